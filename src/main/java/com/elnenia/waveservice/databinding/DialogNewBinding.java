/*
 * Exposes the close icon, title, message and OK views of the dialog_new layout as typed final
 * fields. It offers static factories that inflate R.layout.dialog_new or bind to a view already
 * inflated from it. All factories end in the base class's inflateInternal or bind, and the
 * variants without a component argument fall back to DataBindingUtil's default component. The
 * concrete subclass fills the fields once through the protected constructor.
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
import com.elnenia.waveservice.views.AppTextView;

public abstract class DialogNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppTextView txtMessage;

  @NonNull
  public final AppTextView txtOk;

  @NonNull
  public final AppTextView txtTitle;

  /**
   * The view parameters come in field-name order. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected DialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, AppTextView txtMessage, AppTextView txtOk, AppTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout parameters.
    return ViewDataBinding.<DialogNewBinding>inflateInternal(inflater, R.layout.dialog_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewBinding>inflateInternal(inflater, R.layout.dialog_new, null, false, component);
  }

  public static DialogNewBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_new.
    return (DialogNewBinding)bind(component, view, R.layout.dialog_new);
  }
}
