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
 * Binding for the toast_message layout; it has no views with ids and no variables.
 */
public abstract class ToastMessageBinding extends ViewDataBinding {

  /**
   * The layout has no views with ids, so the binding holds nothing beyond the root.
   */
  protected ToastMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When root is given, it supplies layout params even if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, always with R.layout.toast_message.
    return ViewDataBinding.<ToastMessageBinding>inflateInternal(inflater, R.layout.toast_message, root, attachToRoot, component);
  }

  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ params are not applied.
    return ViewDataBinding.<ToastMessageBinding>inflateInternal(inflater, R.layout.toast_message, null, false, component);
  }

  /**
   * The view must be the root of the toast_message layout.
   */
  public static ToastMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ToastMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of toast_message.
    return (ToastMessageBinding)bind(component, view, R.layout.toast_message);
  }
}
