/*
 * Finds the two spinners by id in a given root view and assigns them to the activity's fields,
 * failing if either is missing or has another type; unbind clears them.
 */
package com.elnenia.waveservice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.waveservice.R;

public class TicketMaterialActivity_ViewBinding implements Unbinder {
  private TicketMaterialActivity target;

  @UiThread
  public TicketMaterialActivity_ViewBinding(TicketMaterialActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketMaterialActivity_ViewBinding(TicketMaterialActivity target, View source) {
    this.target = target;

    target.spinnerAuditType = Utils.findRequiredViewAsType(source, R.id.spinnerAuditType, "field 'spinnerAuditType'", AppCompatSpinner.class);
    target.spinnerSubCategory = Utils.findRequiredViewAsType(source, R.id.spinnerSubCategory, "field 'spinnerSubCategory'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketMaterialActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerAuditType = null;
    target.spinnerSubCategory = null;
  }
}
