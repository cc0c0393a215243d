/*
 * Binds the ticket-service layout by finding its 22 identified views, plus the root, in one pass
 * of mapBindings. It then passes them, cast to their view types, to the base constructor. One long
 * of dirty flags, read and written only under this object's lock, tracks whether a rebind is
 * pending. invalidateAll raises it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings resets it. The layout declares no variables or observable fields, so binding
 * work reduces to clearing that flag.
 */
package com.elnenia.waveservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

public class ActivityTicketServiceBindingImpl extends ActivityTicketServiceBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is taken by the
        // root. Adding a view means a new slot number here and a larger count in the constructor.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tvEmployee, 2);
        sViewsWithIds.put(R.id.txtEmployee, 3);
        sViewsWithIds.put(R.id.tvTicket, 4);
        sViewsWithIds.put(R.id.txtTicket, 5);
        sViewsWithIds.put(R.id.tvRTI, 6);
        sViewsWithIds.put(R.id.txtRTI, 7);
        sViewsWithIds.put(R.id.tvNote, 8);
        sViewsWithIds.put(R.id.edtNotes, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.txtTime, 11);
        sViewsWithIds.put(R.id.tvEstTime, 12);
        sViewsWithIds.put(R.id.txtEstTime, 13);
        sViewsWithIds.put(R.id.llPausedTimer, 14);
        sViewsWithIds.put(R.id.tvPauseTimer, 15);
        sViewsWithIds.put(R.id.txtPauseTimer, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.llPause, 18);
        sViewsWithIds.put(R.id.tvButton3, 19);
        sViewsWithIds.put(R.id.llPauseNew, 20);
        sViewsWithIds.put(R.id.tvButton4, 21);
        sViewsWithIds.put(R.id.llCompleted, 22);
    }

    public ActivityTicketServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTicketServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are consumed in the base class's alphabetical parameter order, not in slot order.
        // Example: txtTime is the last parameter, mapped by R.id.txtTime to 11, so bindings[11] is
        // passed last. Several parameters share the AppTextView type, so swapping two slots
        // compiles and runs but wires the wrong views.
        super(bindingComponent, root, 0
            , (com.elnenia.waveservice.views.AppEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.elnenia.waveservice.views.AppTextView) bindings[19]
            , (com.elnenia.waveservice.views.AppTextView) bindings[21]
            , (com.elnenia.waveservice.views.AppTextView) bindings[2]
            , (com.elnenia.waveservice.views.AppTextView) bindings[12]
            , (com.elnenia.waveservice.views.AppTextView) bindings[8]
            , (com.elnenia.waveservice.views.AppTextView) bindings[15]
            , (com.elnenia.waveservice.views.AppTextView) bindings[6]
            , (com.elnenia.waveservice.views.AppTextView) bindings[4]
            , (com.elnenia.waveservice.views.AppTextView) bindings[10]
            , (com.elnenia.waveservice.views.AppTextView) bindings[3]
            , (com.elnenia.waveservice.views.AppTextView) bindings[13]
            , (com.elnenia.waveservice.views.AppTextView) bindings[16]
            , (com.elnenia.waveservice.views.AppTextView) bindings[7]
            , (com.elnenia.waveservice.views.AppTextView) bindings[5]
            , (com.elnenia.waveservice.views.AppTextView) bindings[11]
            );
        // Clears the plain tag on the root before setRootTag stores this binding on it.
        this.rlMainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables or fields exist to need other bits.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule an executeBindings pass.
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
        // No local fields are registered, since the count passed up is 0, so this switch has no
        // cases and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen together under the lock, so a concurrent invalidateAll is
        // either cleared here or seen by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
