/*
 * Maps the 23 views of the service layout into ActivityGeneralServiceBinding. A static table
 * assigns 22 ids to slots 1 to 22, mapBindings fills a 23-slot array with the root at slot 0, and
 * the private constructor casts each slot and passes it in the parent's alphabetical parameter
 * order. After that, the constructor clears the root's mapping tag, stores the binding on the root
 * and requests a rebind. The layout binds no variables, so the whole binding state is one dirty
 * flag.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

public class ActivityGeneralServiceBindingImpl extends ActivityGeneralServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the views in the layout. The casts in the private constructor
        // must use these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tvEmployee, 2);
        sViewsWithIds.put(R.id.txtEmployee, 3);
        sViewsWithIds.put(R.id.tvRTI, 4);
        sViewsWithIds.put(R.id.txtRTI, 5);
        sViewsWithIds.put(R.id.tvCode, 6);
        sViewsWithIds.put(R.id.txtCode, 7);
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

    public ActivityGeneralServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the 22 table ids plus the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slot indexes jump around.
        // edtNotes comes first from bindings[9], and tvButton3 comes from bindings[19]. A view
        // whose type differs from its cast throws ClassCastException during construction.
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
            , (com.elnenia.waveservice.views.AppTextView) bindings[6]
            , (com.elnenia.waveservice.views.AppTextView) bindings[2]
            , (com.elnenia.waveservice.views.AppTextView) bindings[12]
            , (com.elnenia.waveservice.views.AppTextView) bindings[8]
            , (com.elnenia.waveservice.views.AppTextView) bindings[15]
            , (com.elnenia.waveservice.views.AppTextView) bindings[4]
            , (com.elnenia.waveservice.views.AppTextView) bindings[10]
            , (com.elnenia.waveservice.views.AppTextView) bindings[7]
            , (com.elnenia.waveservice.views.AppTextView) bindings[3]
            , (com.elnenia.waveservice.views.AppTextView) bindings[13]
            , (com.elnenia.waveservice.views.AppTextView) bindings[16]
            , (com.elnenia.waveservice.views.AppTextView) bindings[5]
            , (com.elnenia.waveservice.views.AppTextView) bindings[11]
            );
        // The root, taken from bindings[0] as rlMainLayout, has its mapping tag removed now that
        // the field references it.
        this.rlMainLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields and tags are in place, and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, because there are no per-variable
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables belong to this layout, so any id is accepted and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the result is always false and nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending state under the lock. No views are updated because no expressions
            // are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
