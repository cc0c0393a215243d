package com.elnenia.waveservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.activity.LoginActivity;
import com.elnenia.waveservice.views.AppEditText;
import com.elnenia.waveservice.views.AppTextView;

/**
 * Binding for the activity_login layout; one final field per view that has an id, plus the
 * bindable LoginActivity variable used for click handling.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  /**
   * One field per view with an id in activity_login, each assigned once in the constructor.
   */
  @NonNull
  public final AppEditText edtAccessId;

  @NonNull
  public final AppEditText edtPassword;

  @NonNull
  public final AppEditText edtUserName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final AppTextView txtLogin;

  /**
   * Written only through setContext in the subclass, so changes mark the binding dirty and trigger
   * a rebind.
   */
  @Bindable
  protected LoginActivity mContext;

  /**
   * Views arrive in field-name order, not layout order; the subclass picks each from its slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppEditText edtAccessId, AppEditText edtPassword, AppEditText edtUserName, ImageView imgLogo,
      ImageView imgMode, RelativeLayout rlMainLayout, AppTextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAccessId = edtAccessId;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.imgLogo = imgLogo;
    this.imgMode = imgMode;
    this.rlMainLayout = rlMainLayout;
    this.txtLogin = txtLogin;
  }

  /**
   * Passing null clears the listeners on rlMainLayout, imgMode and txtLogin at the next rebind.
   */
  public abstract void setContext(@Nullable LoginActivity context);

  @Nullable
  public LoginActivity getContext() {
    return mContext;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root for layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root RelativeLayout's layout params are ignored until it is added to a
    // container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of the activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_login tells the mapper which binding class to build for this view.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
