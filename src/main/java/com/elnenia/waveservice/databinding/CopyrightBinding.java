package com.elnenia.waveservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppTextView;

public abstract class CopyrightBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView copyright;

  @NonNull
  public final AppTextView txtAppVersion;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected CopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView copyright, AppTextView txtAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyright = copyright;
    this.txtAppVersion = txtAppVersion;
  }

  @NonNull
  public static CopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false only borrows root's
    // layout parameters.
    return ViewDataBinding.<CopyrightBinding>inflateInternal(inflater, R.layout.copyright, root, attachToRoot, component);
  }

  @NonNull
  public static CopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<CopyrightBinding>inflateInternal(inflater, R.layout.copyright, null, false, component);
  }

  public static CopyrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopyrightBinding bind(@NonNull View view, @Nullable Object component) {
    return (CopyrightBinding)bind(component, view, R.layout.copyright);
  }
}
