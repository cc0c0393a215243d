package com.elnenia.waveservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppEditText;
import com.elnenia.waveservice.views.AppTextView;

/**
 * Binding for activity_ticket_check_ticket; exposes its views only and declares no data
 * variables.
 */
public abstract class ActivityTicketCheckTicketBinding extends ViewDataBinding {

  /**
   * Each field is a view from activity_ticket_check_ticket, assigned once by the constructor.
   */
  @NonNull
  public final AppEditText edtTicket;

  @NonNull
  public final ImageView imgScanner;

  @NonNull
  public final LinearLayout llCheckTicket;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topbar;

  @NonNull
  public final AppTextView txtNext;

  /**
   * Views arrive in field-name order; a subclass supplies each one.
   */
  protected ActivityTicketCheckTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppEditText edtTicket, ImageView imgScanner, LinearLayout llCheckTicket,
      RelativeLayout rlMainLayout, View topbar, AppTextView txtNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTicket = edtTicket;
    this.imgScanner = imgScanner;
    this.llCheckTicket = llCheckTicket;
    this.rlMainLayout = rlMainLayout;
    this.topbar = topbar;
    this.txtNext = txtNext;
  }

  @NonNull
  public static ActivityTicketCheckTicketBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityTicketCheckTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityTicketCheckTicketBinding>inflateInternal(inflater, R.layout.activity_ticket_check_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketCheckTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static ActivityTicketCheckTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout params wait until a container adds it.
    return ViewDataBinding.<ActivityTicketCheckTicketBinding>inflateInternal(inflater, R.layout.activity_ticket_check_ticket, null, false, component);
  }

  /**
   * The view must be the root of the activity_ticket_check_ticket layout.
   */
  public static ActivityTicketCheckTicketBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static ActivityTicketCheckTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_ticket_check_ticket tells the mapper which binding class to build for this
    // view.
    return (ActivityTicketCheckTicketBinding)bind(component, view, R.layout.activity_ticket_check_ticket);
  }
}
