/*
 * Concrete binding for activity_dashboard. It finds the layout's views once into a slot array,
 * keeps a two-bit dirty mask, and on each executeBindings rebuilds llFunction's click listener
 * from the current DashboardActivity. setContext sets bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes a snapshot of the mask under the lock and clears it. If
 * either bit was set, it installs a listener that forwards clicks to the activity's onActionClick,
 * or null when the activity is null.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elnenia.waveservice.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array, for example R.id.viewPager to slot 3. Slots 0
    // (root) and 1 (llFunction) are absent because mapBindings finds those views by their binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topbar, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.horizontalScrollView, 4);
    sViewsWithIds.put(R.id.txtFunction, 5);
    sViewsWithIds.put(R.id.txtFunctionCount, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // variables
  private OnClickListenerImpl mContextOnActionClickAndroidViewViewOnClickListener;

  public ActivityDashboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 must cover the highest slot, which is 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (com.elnenia.waveservice.views.AppTextView) bindings[5]
        , (com.elnenia.waveservice.views.AppTextView) bindings[6]
        , (android.support.v4.view.ViewPager) bindings[3]
        );
    // Clears the binding tags used to locate these views in mapBindings, so the views end up with
    // no tag.
    this.llFunction.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first executeBindings with bit 0x2, so llFunction gets a listener, or null, even if
    // setContext is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 1 is the context variable, the same id passed to notifyPropertyChanged. Any
    // other id returns false. A value that is not a DashboardActivity throws ClassCastException.
    if (1 == variableId) {
      setContext((com.elnenia.waveservice.activity.DashboardActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContext(@Nullable com.elnenia.waveservice.activity.DashboardActivity Context) {
    this.mContext = Context;
    synchronized(this) {
      // The bit is ORed in so a pending full invalidate (0x2) is kept. Both bits are handled by
      // the same branch anyway.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elnenia.waveservice.activity.DashboardActivity context = mContext;
    android.view.View.OnClickListener contextOnActionClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers both flags. For example, after setContext only, the mask is 0x1, and 0x1 &
    // 0x3 = 1, so the listener is recomputed. With a mask of 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {

        // read Context != null
        boolean contextJavaLangObjectNull = false;

        contextJavaLangObjectNull = (context) != (null);
        if (contextJavaLangObjectNull) {


            // Creates the listener once and reuses it on later rebinds, only swapping its target
            // activity.
            contextOnActionClickAndroidViewViewOnClickListener = (((mContextOnActionClickAndroidViewViewOnClickListener == null) ? (mContextOnActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnActionClickAndroidViewViewOnClickListener).setValue(context));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.llFunction.setOnClickListener(contextOnActionClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.elnenia.waveservice.activity.DashboardActivity value;
    public OnClickListenerImpl setValue(com.elnenia.waveservice.activity.DashboardActivity value) {
      this.value = value;
      // Returning null for a null target means callers that chain on the result install no
      // listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Delegates to the activity captured at the last rebind. executeBindings installs this
      // listener only when that activity is non-null.
      this.value.onActionClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Context
      flag 1 (0x2L): null
    flag mapping end*/
}
