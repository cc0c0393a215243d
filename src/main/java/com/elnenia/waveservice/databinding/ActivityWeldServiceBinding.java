/*
 * Exposes the views of the activity_weld_service layout as typed final fields, and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the base class's inflateInternal or bind, with R.layout.activity_weld_service as
 * the layout id. The concrete subclass supplies the view references through the protected
 * constructor. The fields are set once there, so callers read views such as recyclerView or tvTime
 * directly instead of looking them up by id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppTextView;

/**
 * Declared abstract because it holds only the view references. Dirty tracking and rebinding are
 * done in ActivityWeldServiceBindingImpl.
 */
public abstract class ActivityWeldServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCompleted;

  @NonNull
  public final LinearLayout llPausedTimer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlMainLayout;

  /**
   * Typed as a plain View, so a caller needing a more specific type must cast it.
   */
  @NonNull
  public final View topbar;

  @NonNull
  public final AppTextView tvCode;

  @NonNull
  public final AppTextView tvEmployee;

  @NonNull
  public final AppTextView tvEstTime;

  @NonNull
  public final AppTextView tvPauseTimer;

  @NonNull
  public final AppTextView tvRTI;

  @NonNull
  public final AppTextView tvTime;

  @NonNull
  public final AppTextView txtCode;

  @NonNull
  public final AppTextView txtEmployee;

  @NonNull
  public final AppTextView txtEstTime;

  @NonNull
  public final AppTextView txtPauseTimer;

  @NonNull
  public final AppTextView txtRTI;

  @NonNull
  public final AppTextView txtTime;

  /**
   * The view parameters arrive in field-name order, not layout order. _localFieldCount is passed
   * to ViewDataBinding as the number of observable fields it tracks for this binding.
   */
  protected ActivityWeldServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCompleted, LinearLayout llPausedTimer, RecyclerView recyclerView,
      LinearLayout rlMainLayout, View topbar, AppTextView tvCode, AppTextView tvEmployee,
      AppTextView tvEstTime, AppTextView tvPauseTimer, AppTextView tvRTI, AppTextView tvTime,
      AppTextView txtCode, AppTextView txtEmployee, AppTextView txtEstTime,
      AppTextView txtPauseTimer, AppTextView txtRTI, AppTextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompleted = llCompleted;
    this.llPausedTimer = llPausedTimer;
    this.recyclerView = recyclerView;
    this.rlMainLayout = rlMainLayout;
    this.topbar = topbar;
    this.tvCode = tvCode;
    this.tvEmployee = tvEmployee;
    this.tvEstTime = tvEstTime;
    this.tvPauseTimer = tvPauseTimer;
    this.tvRTI = tvRTI;
    this.tvTime = tvTime;
    this.txtCode = txtCode;
    this.txtEmployee = txtEmployee;
    this.txtEstTime = txtEstTime;
    this.txtPauseTimer = txtPauseTimer;
    this.txtRTI = txtRTI;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ActivityWeldServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeldServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityWeldServiceBinding>inflateInternal(inflater, R.layout.activity_weld_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeldServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned binding's root is detached and has no container layout
    // parameters, so the caller must place it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeldServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the view is neither attached nor given layout parameters
    // here.
    return ViewDataBinding.<ActivityWeldServiceBinding>inflateInternal(inflater, R.layout.activity_weld_service, null, false, component);
  }

  public static ActivityWeldServiceBinding bind(@NonNull View view) {
    // Attaches to an existing view rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeldServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_weld_service.
    return (ActivityWeldServiceBinding)bind(component, view, R.layout.activity_weld_service);
  }
}
