package com.elnenia.waveservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppTextView;

/**
 * Binding for a layout_item_tracker_material row: material name and used count.
 */
public abstract class LayoutItemTrackerMaterialBinding extends ViewDataBinding {

  /**
   * llMain is slot 0 in the Impl, the layout's root view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppTextView txtMaterial;

  @NonNull
  public final AppTextView txtMaterialCount;

  /**
   * The fields are set once here. The Impl passes 0 local fields, since this layout observes no
   * data.
   */
  protected LayoutItemTrackerMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, AppTextView txtMaterial, AppTextView txtMaterialCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.txtMaterial = txtMaterial;
    this.txtMaterialCount = txtMaterialCount;
  }

  @NonNull
  public static LayoutItemTrackerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When root is given, it supplies the row's layout params
    // even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static LayoutItemTrackerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, always with R.layout.layout_item_tracker_material.
    return ViewDataBinding.<LayoutItemTrackerMaterialBinding>inflateInternal(inflater, R.layout.layout_item_tracker_material, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemTrackerMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static LayoutItemTrackerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ params are not applied. A row added to a list should use
    // the overload that takes a parent.
    return ViewDataBinding.<LayoutItemTrackerMaterialBinding>inflateInternal(inflater, R.layout.layout_item_tracker_material, null, false, component);
  }

  /**
   * The view must be the root of the layout_item_tracker_material layout.
   */
  public static LayoutItemTrackerMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static LayoutItemTrackerMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of layout_item_tracker_material.
    return (LayoutItemTrackerMaterialBinding)bind(component, view, R.layout.layout_item_tracker_material);
  }
}
