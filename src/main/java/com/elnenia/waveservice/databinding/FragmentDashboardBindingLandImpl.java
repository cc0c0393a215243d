package com.elnenia.waveservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elnenia.waveservice.R;

/**
 * Binding for the res/layout-land/fragment_dashboard.xml variant. The root LinearLayout takes
 * slot 0, the included copyright binding slot 1 and the tiles slots 2 to 7.
 */
public class FragmentDashboardBindingLandImpl extends FragmentDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds one entry per slot, so its size must match the eight slots passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) includes the copyright layout, whose binding takes slot 1.
        sIncludes.setIncludes(0,
            new String[] {"copyright"},
            new int[] {1},
            new int[] {R.layout.copyright});
        // Each id maps to the slot that the constructor casts; for example R.id.imgTicketOverlay
        // goes to slot 5, which becomes the imgTicketOverlay argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTimeTracking, 2);
        sViewsWithIds.put(R.id.imgTimeTrackingOverlay, 3);
        sViewsWithIds.put(R.id.txtTicket, 4);
        sViewsWithIds.put(R.id.imgTicketOverlay, 5);
        sViewsWithIds.put(R.id.txtPlasticWeld, 6);
        sViewsWithIds.put(R.id.imgPlasticWeldOverlay, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDashboardBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elnenia.waveservice.databinding.CopyrightBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.elnenia.waveservice.views.AppTextView) bindings[6]
            , (com.elnenia.waveservice.views.AppTextView) bindings[4]
            , (com.elnenia.waveservice.views.AppTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.copyrightview);
        setRootTag(root);
        // Runs after setContainedBinding, so the child invalidation inside invalidateAll already
        // goes through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        copyrightview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (copyrightview.hasPendingBindings()) {
            return true;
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
        // The bit is cleared before the child runs, so an invalidateAll that arrives meanwhile
        // sets it again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included copyright binding is run as part of this one.
        executeBindingsOn(copyrightview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
