/*
 * Exposes the views of the activity_dashboard layout as typed final fields and carries one
 * bindable DashboardActivity variable, mContext. Callers get an instance only through the static
 * inflate and bind factories, which hand the layout id to the ViewDataBinding helpers. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). setContext is
 * abstract; ActivityDashboardBindingImpl implements it and turns the stored activity into the
 * click handler of llFunction.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.activity.DashboardActivity;
import com.elnenia.waveservice.views.AppTextView;

public abstract class ActivityDashboardBinding extends ViewDataBinding {

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final View topbar;

  @NonNull
  public final AppTextView txtFunction;

  @NonNull
  public final AppTextView txtFunctionCount;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DashboardActivity mContext;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   * Each view reference is assigned once here and never changes afterwards.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScrollView, LinearLayout llFunction, View topbar, AppTextView txtFunction,
      AppTextView txtFunctionCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.llFunction = llFunction;
    this.topbar = topbar;
    this.txtFunction = txtFunction;
    this.txtFunctionCount = txtFunctionCount;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mContext and schedule a rebind; passing null is
   * allowed and removes the click handler.
   */
  public abstract void setContext(@Nullable DashboardActivity context);

  @Nullable
  public DashboardActivity getContext() {
    return mContext;
  }

  /**
   * With attachToRoot false, root still supplies layout params, but the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDashboardBinding) ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is left detached.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDashboardBinding) ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_dashboard layout, because the layout
   * id is passed along to pick the binding class.
   */
  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
