/*
 * Connects the views of the material screen layout to the fields of
 * ActivityGeneralMaterialBinding. A static table gives each view id a slot, and the constructor
 * has mapBindings fill a slot array from the view tree. The constructor then passes the cast views
 * to the parent, tags the root and marks the binding dirty. The layout binds no variables, so
 * invalidateAll, requestRebind and executeBindings only raise and clear a dirty flag.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

public class ActivityGeneralMaterialBindingImpl extends ActivityGeneralMaterialBinding {

    /**
     * No included layouts, so mapBindings matches only the views listed in the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id owns a fixed slot in the bindings array, and the table fills slots 1 to 13. Slot
        // 0 holds the view tagged as the layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.llCheckRti, 2);
        sViewsWithIds.put(R.id.edtMatireal, 3);
        sViewsWithIds.put(R.id.imgScanner, 4);
        sViewsWithIds.put(R.id.rvMaterialUsed, 5);
        sViewsWithIds.put(R.id.imgDropdownSkuGrid, 6);
        sViewsWithIds.put(R.id.spinnerAuditType, 7);
        sViewsWithIds.put(R.id.imgDownArrow, 8);
        sViewsWithIds.put(R.id.imgDropdownSubCategoryGrid, 9);
        sViewsWithIds.put(R.id.spinnerSubCategory, 10);
        sViewsWithIds.put(R.id.imgDownArrowSubCategory, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.txtSave, 13);
    }

    public ActivityGeneralMaterialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the 13 id slots plus slot 0. mapBindings walks the view tree once and
        // returns the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralMaterialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its view from the slot the table gave that id. For example,
        // R.id.edtMatireal maps to 3, so bindings[3] is cast to AppEditText. A view whose type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.elnenia.waveservice.views.AppEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.AppCompatSpinner) bindings[7]
            , (android.support.v7.widget.AppCompatSpinner) bindings[10]
            , (android.view.View) bindings[1]
            , (com.elnenia.waveservice.views.AppTextView) bindings[13]
            );
        // Clears the tag the library put on this view for mapping, now that the field holds it.
        this.rlMainLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it marks the whole layout for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so every id is reported as accepted and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset under one lock, so an invalidateAll on another thread
            // cannot fall between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
