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
 * Binding for the dialog_three_option layout; it has no views with ids and no variables.
 */
public abstract class DialogThreeOptionBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0 because this layout
   * observes none.
   */
  protected DialogThreeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static DialogThreeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static DialogThreeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library build the matching Impl and map its views.
    return ViewDataBinding.<DialogThreeOptionBinding>inflateInternal(inflater, R.layout.dialog_three_option, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to resolve against
   * until the caller adds the view.
   */
  @NonNull
  public static DialogThreeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static DialogThreeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogThreeOptionBinding>inflateInternal(inflater, R.layout.dialog_three_option, null, false, component);
  }

  /**
   * The view must be the root of the dialog_three_option layout.
   */
  public static DialogThreeOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static DialogThreeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_three_option.
    return (DialogThreeOptionBinding)bind(component, view, R.layout.dialog_three_option);
  }
}
