/*
 * Exposes the views of the dialog_materialcode layout, including the editable edtQuantity field,
 * as typed final fields. It offers static factories that inflate that layout or bind to a view
 * already inflated from it. Every factory ends in the base class's inflateInternal or bind with
 * R.layout.dialog_materialcode. The variants without a component argument supply DataBindingUtil's
 * default component. The concrete subclass passes the views to the protected constructor once, and
 * the fields are not reassigned.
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

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppEditText;
import com.elnenia.waveservice.views.AppTextView;

public abstract class DialogMaterialcodeBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnOk;

  /**
   * The only editable view here; callers read the entered text from it directly.
   */
  @NonNull
  public final AppEditText edtQuantity;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppTextView txtTitle;

  /**
   * The view parameters are in field-name order. _localFieldCount sizes the base class's set of
   * observed fields.
   */
  protected DialogMaterialcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView btnOk, AppEditText edtQuantity, ImageView imageView, ImageView imgClose,
      AppTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.edtQuantity = edtQuantity;
    this.imageView = imageView;
    this.imgClose = imgClose;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogMaterialcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMaterialcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<DialogMaterialcodeBinding>inflateInternal(inflater, R.layout.dialog_materialcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaterialcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout parameters, as dialog content typically
    // needs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMaterialcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMaterialcodeBinding>inflateInternal(inflater, R.layout.dialog_materialcode, null, false, component);
  }

  public static DialogMaterialcodeBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaterialcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_materialcode.
    return (DialogMaterialcodeBinding)bind(component, view, R.layout.dialog_materialcode);
  }
}
