/*
 * Concrete binding for the dialog_new layout. It collects the root and four child views into a
 * five-slot array, passes the children to the parent's fields, and keeps the root privately. With
 * no variables or observable fields, a rebind does no view updates and only resets mDirtyFlags,
 * which is guarded by the instance lock. invalidateAll sets the flag, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

public class DialogNewBindingImpl extends DialogNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root; txtTitle, imgClose, txtMessage and txtOk take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.txtMessage, 3);
        sViewsWithIds.put(R.id.txtOk, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, the root plus four ids. For example, the view with R.id.txtOk ends up in
        // bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the parent's parameter order: imgClose from bindings[2], then
        // txtMessage, txtOk and txtTitle from bindings[3], [4] and [1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.elnenia.waveservice.views.AppTextView) bindings[3]
            , (com.elnenia.waveservice.views.AppTextView) bindings[4]
            , (com.elnenia.waveservice.views.AppTextView) bindings[1]
            );
        // The unmapped root LinearLayout is held privately. Its tag is cleared before setRootTag
        // attaches this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one bit; any non-zero value reports as
                // pending.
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
            // The flags are copied and reset under one lock so that a later invalidateAll remains
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
