package com.elnenia.waveservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenia.waveservice.R;

/**
 * Binding for the activity_list layout; it has no views with ids and no variables.
 */
public abstract class ActivityListBinding extends ViewDataBinding {

  /**
   * The Impl subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not applied until it is added to one.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  /**
   * The view must be the root of the activity_list layout.
   */
  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_list tells the mapper which binding class to build for this view.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
