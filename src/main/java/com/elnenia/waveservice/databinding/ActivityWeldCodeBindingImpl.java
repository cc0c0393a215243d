/*
 * Binds activity_weld_code by mapping its six identified views and its root into a seven-slot
 * array with one mapBindings walk. It then casts each slot to the type its base field expects. A
 * single dirty-flag long, locked on this object, connects the three methods: invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it, and executeBindings zeroes it.
 */
package com.elnenia.waveservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

public class ActivityWeldCodeBindingImpl extends ActivityWeldCodeBinding {

    /**
     * Null because activity_weld_code includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root. Example: R.id.recyclerView maps to 5,
        // which becomes the recyclerView field.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.llCheckRti, 2);
        sViewsWithIds.put(R.id.edtCode, 3);
        sViewsWithIds.put(R.id.imgScanner, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.txtStart, 6);
    }

    public ActivityWeldCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six table ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWeldCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to RelativeLayout, so the layout's root must be one. Every other
        // cast must likewise match its view, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.elnenia.waveservice.views.AppEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.elnenia.waveservice.views.AppTextView) bindings[6]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.rlMainLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that hasPendingBindings is true until a pass runs.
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
        // The count passed up is 0, so no field id reaches a case and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock; with no expressions in the layout this is the whole
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
