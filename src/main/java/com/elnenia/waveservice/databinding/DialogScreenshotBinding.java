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

/**
 * Binding for dialog_screenshot: the image view the full-size picture is loaded into.
 */
public abstract class DialogScreenshotBinding extends ViewDataBinding {

  /**
   * The only view with an id; the root LinearLayout has no field here.
   */
  @NonNull
  public final ImageView ivScreenshot;

  /**
   * The subclass passes the image from slot 1.
   */
  protected DialogScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScreenshot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScreenshot = ivScreenshot;
  }

  @NonNull
  public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<DialogScreenshotBinding>inflateInternal(inflater, R.layout.dialog_screenshot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so a dialog that sets this as content view decides the layout params.
    return ViewDataBinding.<DialogScreenshotBinding>inflateInternal(inflater, R.layout.dialog_screenshot, null, false, component);
  }

  /**
   * The view must be the root of the dialog_screenshot layout.
   */
  public static DialogScreenshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static DialogScreenshotBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.dialog_screenshot tells the mapper which binding class to build for this view.
    return (DialogScreenshotBinding)bind(component, view, R.layout.dialog_screenshot);
  }
}
