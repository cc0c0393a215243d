/*
 * Exposes the views of the activity_general_check_rti layout as typed, non-null final fields for
 * an activity to read and wire up itself. The binding has no layout variables. Instances come only
 * from the static inflate and bind factories, which pass R.layout.activity_general_check_rti to
 * the ViewDataBinding helpers. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityGeneralCheckRtiBindingImpl fills the fields, with
 * rlMainLayout being the layout's root view.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppEditText;
import com.elnenia.waveservice.views.AppTextView;

public abstract class ActivityGeneralCheckRtiBinding extends ViewDataBinding {

  @NonNull
  public final AppEditText edtRTI;

  @NonNull
  public final ImageView imgScanner;

  @NonNull
  public final LinearLayout llCheckRti;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final View topbar;

  @NonNull
  public final AppTextView txtNext;

  /**
   * The arguments are stored in declaration order. The subclass passes 0 observable fields, since
   * nothing here is observed.
   */
  protected ActivityGeneralCheckRtiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppEditText edtRTI, ImageView imgScanner, LinearLayout llCheckRti,
      RelativeLayout rlMainLayout, View topbar, AppTextView txtNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRTI = edtRTI;
    this.imgScanner = imgScanner;
    this.llCheckRti = llCheckRti;
    this.rlMainLayout = rlMainLayout;
    this.topbar = topbar;
    this.txtNext = txtNext;
  }

  /**
   * root only supplies layout params unless attachToRoot is true. When attachToRoot is false, the
   * caller must add the root view itself.
   */
  @NonNull
  public static ActivityGeneralCheckRtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralCheckRtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGeneralCheckRtiBinding) ViewDataBinding.<ActivityGeneralCheckRtiBinding>inflateInternal(inflater, R.layout.activity_general_check_rti, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityGeneralCheckRtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralCheckRtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGeneralCheckRtiBinding) ViewDataBinding.<ActivityGeneralCheckRtiBinding>inflateInternal(inflater, R.layout.activity_general_check_rti, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated activity_general_check_rti layout, because
   * binding lookup is keyed by that layout id.
   */
  public static ActivityGeneralCheckRtiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityGeneralCheckRtiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGeneralCheckRtiBinding)bind(component, view, R.layout.activity_general_check_rti);
  }
}
