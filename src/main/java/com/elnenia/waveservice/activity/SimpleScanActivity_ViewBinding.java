/*
 * ButterKnife view binder for SimpleScanActivity: when constructed, it finds the close and torch
 * views in the window's decor view and sends their clicks to the activity's onClick through
 * debouncing listeners. unbind detaches both listeners and drops the references. It can be called
 * once; a second call throws.
 */
package com.elnenia.waveservice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenia.waveservice.R;

public class SimpleScanActivity_ViewBinding implements Unbinder {
  private SimpleScanActivity target;

  private View view2131230880;

  private View view2131231053;

  @UiThread
  public SimpleScanActivity_ViewBinding(SimpleScanActivity target) {
    // Binds against the whole window, so both views must already exist once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleScanActivity_ViewBinding(final SimpleScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the view is absent; the message names the method being bound.
    view = Utils.findRequiredView(source, R.id.txtClose, "method 'onClick'");
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTourch, "method 'onClick'");
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
  }
}
