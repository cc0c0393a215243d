/*
 * Exposes the ten views of the activity_general_code layout as typed final fields, including an
 * edit text, two image views, a spinner and a RecyclerView. The binding holds no layout variables,
 * so populating the spinner and list and handling clicks is left to whatever owns the binding.
 * Instances come only from the static inflate and bind factories, which pass
 * R.layout.activity_general_code to the ViewDataBinding helpers. Overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent(). ActivityGeneralCodeBindingImpl
 * supplies the views, with rlMainLayout as the root.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppEditText;
import com.elnenia.waveservice.views.AppTextView;

public abstract class ActivityGeneralCodeBinding extends ViewDataBinding {

  @NonNull
  public final AppEditText edtCode;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final LinearLayout imgDropdownSkuGrid;

  @NonNull
  public final ImageView imgScanner;

  @NonNull
  public final LinearLayout llCheckRti;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final AppCompatSpinner spinnerAuditType;

  @NonNull
  public final View topbar;

  @NonNull
  public final AppTextView txtStart;

  /**
   * Parameters are in alphabetical field order, not layout order. The subclass maps each to its
   * slot, so reordering here requires the same change in the Impl's super call.
   */
  protected ActivityGeneralCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppEditText edtCode, ImageView imgDownArrow, LinearLayout imgDropdownSkuGrid,
      ImageView imgScanner, LinearLayout llCheckRti,
      RecyclerView recyclerView, RelativeLayout rlMainLayout,
      AppCompatSpinner spinnerAuditType, View topbar, AppTextView txtStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.imgDownArrow = imgDownArrow;
    this.imgDropdownSkuGrid = imgDropdownSkuGrid;
    this.imgScanner = imgScanner;
    this.llCheckRti = llCheckRti;
    this.recyclerView = recyclerView;
    this.rlMainLayout = rlMainLayout;
    this.spinnerAuditType = spinnerAuditType;
    this.topbar = topbar;
    this.txtStart = txtStart;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root; with false, root only provides
   * layout params.
   */
  @NonNull
  public static ActivityGeneralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGeneralCodeBinding) ViewDataBinding.<ActivityGeneralCodeBinding>inflateInternal(inflater, R.layout.activity_general_code, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, giving a detached view with no parent
   * layout params.
   */
  @NonNull
  public static ActivityGeneralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGeneralCodeBinding) ViewDataBinding.<ActivityGeneralCodeBinding>inflateInternal(inflater, R.layout.activity_general_code, null, false, component);
  }

  /**
   * The view must be the root of an activity_general_code layout, since lookup is done by that
   * layout id.
   */
  public static ActivityGeneralCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityGeneralCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGeneralCodeBinding)bind(component, view, R.layout.activity_general_code);
  }
}
