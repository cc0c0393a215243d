/*
 * Binds the activity_login layout and routes taps on its root, the mode image and the login text
 * to the LoginActivity set as context. setContext, or setVariable with id 1, stores the activity,
 * raises dirty bit 0x1 and requests a rebind; invalidateAll raises bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock. If either bit was set, it wraps the
 * activity in one reused OnClickListenerImpl and puts that listener on all three views, or null
 * when there is no activity.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

/**
 * Concrete login binding; wires rlMainLayout, imgMode and txtLogin clicks to
 * LoginActivity.onActionClick whenever a context is set. Slot 0 is the root rlMainLayout, slots 1
 * and 2 the views tagged binding_1 and binding_2, slots 3 to 6 the ids below.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.edtUserName, 4);
        sViewsWithIds.put(R.id.edtPassword, 5);
        sViewsWithIds.put(R.id.edtAccessId, 6);
    }
    // variables
    private OnClickListenerImpl mContextOnActionClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root, the two tagged views and the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example,
        // edtAccessId is slot 6 and imgMode is slot 1.
        super(bindingComponent, root, 0
            , (com.elnenia.waveservice.views.AppEditText) bindings[6]
            , (com.elnenia.waveservice.views.AppEditText) bindings[5]
            , (com.elnenia.waveservice.views.AppEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elnenia.waveservice.views.AppTextView) bindings[2]
            );
        // These three views were located by their layout tags, which are cleared here; setRootTag
        // then attaches this binding to the root.
        this.imgMode.setTag(null);
        this.rlMainLayout.setTag(null);
        this.txtLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit; a fresh binding starts here with no context, so its
                // first pass sets null listeners.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the context variable (BR.context).
        if (1 == variableId) {
            setContext((com.elnenia.waveservice.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContext(@Nullable com.elnenia.waveservice.activity.LoginActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the context property id, the same one setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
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
        com.elnenia.waveservice.activity.LoginActivity context = mContext;
        android.view.View.OnClickListener contextOnActionClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the context bit and the full-rebind bit. For example, after setContext
        // alone the bits are 0x1, and 0x1 & 0x3 = 0x1, so the listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no activity the listener stays null, so the calls below remove any earlier
                // click listeners.
                if (context != null) {
                    // read context::onActionClick
                    contextOnActionClickAndroidViewViewOnClickListener = (((mContextOnActionClickAndroidViewViewOnClickListener == null) ? (mContextOnActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnActionClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.imgMode.setOnClickListener(contextOnActionClickAndroidViewViewOnClickListener);
            this.rlMainLayout.setOnClickListener(contextOnActionClickAndroidViewViewOnClickListener);
            this.txtLogin.setOnClickListener(contextOnActionClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elnenia.waveservice.activity.LoginActivity value;
        public OnClickListenerImpl setValue(com.elnenia.waveservice.activity.LoginActivity value) {
            this.value = value;
            // Returning null for a null activity means an instance that holds no activity is never
            // handed to a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue returns this only for a non-null activity.
            // The instance is reused, so a later setContext changes the target of the listeners
            // already on the views.
            this.value.onActionClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
