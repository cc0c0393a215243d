/*
 * Concrete binding for the weld service layout. It collects the inflated view tree into a 17-slot
 * array, hands the slots to the parent's fields, and tracks whether a rebind is pending. The
 * layout binds no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings do no per-view work. The only mutable state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

public class ActivityWeldServiceBindingImpl extends ActivityWeldServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, which
        // has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tvEmployee, 2);
        sViewsWithIds.put(R.id.txtEmployee, 3);
        sViewsWithIds.put(R.id.tvRTI, 4);
        sViewsWithIds.put(R.id.txtRTI, 5);
        sViewsWithIds.put(R.id.tvCode, 6);
        sViewsWithIds.put(R.id.txtCode, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.txtTime, 9);
        sViewsWithIds.put(R.id.tvEstTime, 10);
        sViewsWithIds.put(R.id.txtEstTime, 11);
        sViewsWithIds.put(R.id.llPausedTimer, 12);
        sViewsWithIds.put(R.id.tvPauseTimer, 13);
        sViewsWithIds.put(R.id.txtPauseTimer, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.llCompleted, 16);
    }

    public ActivityWeldServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 ids above. mapBindings walks the tree from root and
        // stores each view it finds at its mapped slot; for example, the view with R.id.tvRTI
        // lands in bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWeldServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching the empty switch in onFieldChange. The casts
        // follow the parent's parameter order, so bindings[16] becomes llCompleted and
        // bindings[0], the root, becomes rlMainLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.elnenia.waveservice.views.AppTextView) bindings[6]
            , (com.elnenia.waveservice.views.AppTextView) bindings[2]
            , (com.elnenia.waveservice.views.AppTextView) bindings[10]
            , (com.elnenia.waveservice.views.AppTextView) bindings[13]
            , (com.elnenia.waveservice.views.AppTextView) bindings[4]
            , (com.elnenia.waveservice.views.AppTextView) bindings[8]
            , (com.elnenia.waveservice.views.AppTextView) bindings[7]
            , (com.elnenia.waveservice.views.AppTextView) bindings[3]
            , (com.elnenia.waveservice.views.AppTextView) bindings[11]
            , (com.elnenia.waveservice.views.AppTextView) bindings[14]
            , (com.elnenia.waveservice.views.AppTextView) bindings[5]
            , (com.elnenia.waveservice.views.AppTextView) bindings[9]
            );
        // Clears the root's existing tag before setRootTag registers this binding on the root
        // view.
        this.rlMainLayout.setTag(null);
        setRootTag(root);
        // Starts the binding in the dirty state and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones initial value, with a single
                // bit. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // Copies and resets the flags in one locked step. An invalidateAll that arrives afterward
        // therefore stays pending instead of being wiped by this reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
