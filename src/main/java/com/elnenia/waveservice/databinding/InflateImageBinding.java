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
 * Binding for an inflate_image grid cell holding a single image view.
 */
public abstract class InflateImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0 because this cell
   * observes none.
   */
  protected InflateImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static InflateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static InflateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library build the matching Impl and find imageView in the inflated
    // tree.
    return ViewDataBinding.<InflateImageBinding>inflateInternal(inflater, R.layout.inflate_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the cell's layout_ attributes are not resolved until the caller
   * adds it.
   */
  @NonNull
  public static InflateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static InflateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateImageBinding>inflateInternal(inflater, R.layout.inflate_image, null, false, component);
  }

  /**
   * The view must be the root of the inflate_image layout.
   */
  public static InflateImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static InflateImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of inflate_image.
    return (InflateImageBinding)bind(component, view, R.layout.inflate_image);
  }
}
