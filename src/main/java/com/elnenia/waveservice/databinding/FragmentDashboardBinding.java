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

/**
 * Binding for fragment_dashboard (both the default and the landscape variant): the function
 * tiles with their overlays, and the binding of the included copyright layout.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

  @NonNull
  public final CopyrightBinding copyrightview;

  @NonNull
  public final ImageView imgPlasticWeldOverlay;

  @NonNull
  public final ImageView imgTicketOverlay;

  @NonNull
  public final ImageView imgTimeTrackingOverlay;

  @NonNull
  public final AppTextView txtPlasticWeld;

  @NonNull
  public final AppTextView txtTicket;

  @NonNull
  public final AppTextView txtTimeTracking;

  /**
   * The Impl constructor fills these fields from its binding array. The parameters follow name
   * order, not slot order.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CopyrightBinding copyrightview, ImageView imgPlasticWeldOverlay, ImageView imgTicketOverlay,
      ImageView imgTimeTrackingOverlay, AppTextView txtPlasticWeld, AppTextView txtTicket,
      AppTextView txtTimeTracking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightview = copyrightview;
    this.imgPlasticWeldOverlay = imgPlasticWeldOverlay;
    this.imgTicketOverlay = imgTicketOverlay;
    this.imgTimeTrackingOverlay = imgTimeTrackingOverlay;
    this.txtPlasticWeld = txtPlasticWeld;
    this.txtTicket = txtTicket;
    this.txtTimeTracking = txtTimeTracking;
  }

  /**
   * The default and landscape variants share this layout id. Which Impl comes back depends on the
   * resource chosen for the current configuration.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class. The root of the inflated resource decides between
    // the two variants.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to resolve against
   * until the caller adds the view.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * The view must be the root of the fragment_dashboard layout.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compile time dependencies.
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of either fragment_dashboard variant.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
