/*
 * Fills the two spinner fields of GeneralMaterialActivity from its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view, and
 * findRequiredViewAsType looks up each id and casts it to AppCompatSpinner. unbind nulls the
 * stored target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.elnenia.waveservice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenia.waveservice.R;

public class GeneralMaterialActivity_ViewBinding implements Unbinder {
  private GeneralMaterialActivity target;

  @UiThread
  public GeneralMaterialActivity_ViewBinding(GeneralMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralMaterialActivity_ViewBinding(GeneralMaterialActivity target, View source) {
    this.target = target;

    target.spinnerAuditType = Utils.findRequiredViewAsType(source, R.id.spinnerAuditType, "field 'spinnerAuditType'", AppCompatSpinner.class);
    target.spinnerSubCategory = Utils.findRequiredViewAsType(source, R.id.spinnerSubCategory, "field 'spinnerSubCategory'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerAuditType = null;
    target.spinnerSubCategory = null;
  }
}
