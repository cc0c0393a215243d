/*
 * Binds the activity_ticket_check_rti layout, which holds six views and no data. The public
 * constructor maps the tree into a six-slot array, and the private constructor passes the views to
 * the superclass and requests a first pass. The dirty bit in mDirtyFlags, guarded by this object's
 * lock, is the only state: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

/**
 * Slot 0 is the root rlMainLayout; slots 1 to 5 come from the ids below. No variables, so
 * executeBindings only clears the dirty flags.
 */
public class ActivityTicketCheckRtiBindingImpl extends ActivityTicketCheckRtiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 holds the root, so the numbering
        // starts at 1.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.llCheckRti, 2);
        sViewsWithIds.put(R.id.edtRTI, 3);
        sViewsWithIds.put(R.id.imgScanner, 4);
        sViewsWithIds.put(R.id.txtNext, 5);
    }

    public ActivityTicketCheckRtiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTicketCheckRtiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order; for example, edtRTI is slot 3, and
        // topbar is slot 1 and is kept as a plain View.
        super(bindingComponent, root, 0
            , (com.elnenia.waveservice.views.AppEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.elnenia.waveservice.views.AppTextView) bindings[5]
            );
        // Only the root has its layout tag cleared before setRootTag attaches this binding to it.
        this.rlMainLayout.setTag(null);
        setRootTag(root);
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
            // Any id is reported as set, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags under the lock leaves hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
