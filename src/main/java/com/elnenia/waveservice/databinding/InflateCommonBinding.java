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
 * Binding for an inflate_common list row: the clickable llMain root and its txtName label.
 */
public abstract class InflateCommonBinding extends ViewDataBinding {

  /**
   * llMain is the root view itself, so this field and getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppTextView txtName;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0 because this row observes
   * none.
   */
  protected InflateCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, AppTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.txtName = txtName;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static InflateCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static InflateCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateCommonBinding>inflateInternal(inflater, R.layout.inflate_common, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row's layout_ attributes are not resolved until the caller
   * adds it. A list adapter usually passes its parent with attachToRoot false instead.
   */
  @NonNull
  public static InflateCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static InflateCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateCommonBinding>inflateInternal(inflater, R.layout.inflate_common, null, false, component);
  }

  /**
   * The view must be the root of the inflate_common layout.
   */
  public static InflateCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static InflateCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of inflate_common.
    return (InflateCommonBinding)bind(component, view, R.layout.inflate_common);
  }
}
