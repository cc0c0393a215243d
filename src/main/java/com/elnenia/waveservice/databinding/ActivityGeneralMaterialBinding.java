/*
 * Exposes the fourteen views of the activity_general_material layout as typed, non-null final
 * fields, including two spinners, two RecyclerViews, an edit text, a scanner image and a save
 * text. The binding declares no layout variables, so all data and click handling must be wired by
 * the code that holds it. Instances come only from the static inflate and bind factories, which
 * pass R.layout.activity_general_material to the ViewDataBinding helpers. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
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

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppEditText;
import com.elnenia.waveservice.views.AppTextView;

public abstract class ActivityGeneralMaterialBinding extends ViewDataBinding {

  @NonNull
  public final AppEditText edtMatireal;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgDownArrowSubCategory;

  @NonNull
  public final LinearLayout imgDropdownSkuGrid;

  @NonNull
  public final LinearLayout imgDropdownSubCategoryGrid;

  @NonNull
  public final ImageView imgScanner;

  @NonNull
  public final LinearLayout llCheckRti;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a LinearLayout here, unlike the RelativeLayout field of the same name in the other
   * bindings. Casts to another type fail.
   */
  @NonNull
  public final LinearLayout rlMainLayout;

  @NonNull
  public final RecyclerView rvMaterialUsed;

  @NonNull
  public final AppCompatSpinner spinnerAuditType;

  @NonNull
  public final AppCompatSpinner spinnerSubCategory;

  @NonNull
  public final View topbar;

  @NonNull
  public final AppTextView txtSave;

  /**
   * Fourteen view parameters in alphabetical field order. A subclass must pass each view in this
   * exact order, or the casts put views into the wrong fields.
   */
  protected ActivityGeneralMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppEditText edtMatireal, ImageView imgDownArrow,
      ImageView imgDownArrowSubCategory, LinearLayout imgDropdownSkuGrid,
      LinearLayout imgDropdownSubCategoryGrid, ImageView imgScanner, LinearLayout llCheckRti,
      RecyclerView recyclerView, LinearLayout rlMainLayout,
      RecyclerView rvMaterialUsed,
      AppCompatSpinner spinnerAuditType, AppCompatSpinner spinnerSubCategory, View topbar,
      AppTextView txtSave) {
    // Passes the observable field count to ViewDataBinding before the views are stored; final
    // fields cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMatireal = edtMatireal;
    this.imgDownArrow = imgDownArrow;
    this.imgDownArrowSubCategory = imgDownArrowSubCategory;
    this.imgDropdownSkuGrid = imgDropdownSkuGrid;
    this.imgDropdownSubCategoryGrid = imgDropdownSubCategoryGrid;
    this.imgScanner = imgScanner;
    this.llCheckRti = llCheckRti;
    this.recyclerView = recyclerView;
    this.rlMainLayout = rlMainLayout;
    this.rvMaterialUsed = rvMaterialUsed;
    this.spinnerAuditType = spinnerAuditType;
    this.spinnerSubCategory = spinnerSubCategory;
    this.topbar = topbar;
    this.txtSave = txtSave;
  }

  /**
   * root supplies layout params; the inflated view is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityGeneralMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGeneralMaterialBinding) ViewDataBinding.<ActivityGeneralMaterialBinding>inflateInternal(inflater, R.layout.activity_general_material, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller adds the root view and no parent
   * layout params apply.
   */
  @NonNull
  public static ActivityGeneralMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGeneralMaterialBinding) ViewDataBinding.<ActivityGeneralMaterialBinding>inflateInternal(inflater, R.layout.activity_general_material, null, false, component);
  }

  /**
   * Uses the default component; the view must come from an inflated activity_general_material
   * layout.
   */
  public static ActivityGeneralMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityGeneralMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_general_material layout id and casts the result to this
    // type.
    return (ActivityGeneralMaterialBinding)bind(component, view, R.layout.activity_general_material);
  }
}
