/*
 * Binds the ticket-check layout to the fields of its base class. The public constructor walks the
 * inflated tree once with mapBindings, filling a six-slot array from the static id table. The
 * private constructor casts each slot and hands it to the base class. One dirty-flag word, guarded
 * by this object's lock, is shared by three methods: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.elnenia.waveservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

public class ActivityTicketCheckTicketBindingImpl extends ActivityTicketCheckTicketBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so numbering starts at 1. Example: R.id.edtTicket maps
        // to 3, so bindings[3] becomes edtTicket.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.llCheckTicket, 2);
        sViewsWithIds.put(R.id.edtTicket, 3);
        sViewsWithIds.put(R.id.imgScanner, 4);
        sViewsWithIds.put(R.id.txtNext, 5);
    }

    public ActivityTicketCheckTicketBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five ids in the table plus the root slot. It must stay in step with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTicketCheckTicketBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. Each cast must match the view's
        // real type, or construction throws ClassCastException. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.elnenia.waveservice.views.AppEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.elnenia.waveservice.views.AppTextView) bindings[5]
            );
        // Clears the root view's plain tag. setRootTag then records this binding on that view.
        this.rlMainLayout.setTag(null);
        setRootTag(root);
        // Starting dirty makes hasPendingBindings report true until the first executeBindings
        // pass.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
