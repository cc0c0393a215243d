/*
 * Binds activity_weld_material by collecting its seven identified views, plus the root, into an
 * eight-slot array with one mapBindings walk. It then casts each slot to the type its base-class
 * field expects. One dirty-flag long, used only under this object's lock, is set by invalidateAll,
 * which also requests a rebind. hasPendingBindings reads it and executeBindings clears it. No
 * variables or observable fields exist, so binding does nothing beyond clearing the flag.
 */
package com.elnenia.waveservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

public class ActivityWeldMaterialBindingImpl extends ActivityWeldMaterialBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root view. Note that rvMaterialUsed takes slot 5 and recyclerView
        // slot 6.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.llCheckRti, 2);
        sViewsWithIds.put(R.id.edtMatireal, 3);
        sViewsWithIds.put(R.id.imgScanner, 4);
        sViewsWithIds.put(R.id.rvMaterialUsed, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.txtSave, 7);
    }

    public ActivityWeldMaterialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven table ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWeldMaterialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView receives bindings[6] and rvMaterialUsed receives bindings[5]. Both casts
        // are to RecyclerView, so swapping the indexes would not throw; it would silently exchange
        // the two lists.
        super(bindingComponent, root, 0
            , (com.elnenia.waveservice.views.AppEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.elnenia.waveservice.views.AppTextView) bindings[7]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.rlMainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so the empty switch always falls
        // through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; the layout binds no expressions, so
        // nothing else follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
