/*
 * Concrete binding for activity_general_code that only locates views. mapBindings fills a ten-slot
 * array once, the slots are cast into the parent's final fields, and with no variables
 * executeBindings merely clears the dirty mask.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elnenia.waveservice.R;

public class ActivityGeneralCodeBindingImpl extends ActivityGeneralCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 are looked up by id; slot 0 is the root, found by its binding tag.
    sViewsWithIds.put(R.id.topbar, 1);
    sViewsWithIds.put(R.id.llCheckRti, 2);
    sViewsWithIds.put(R.id.edtCode, 3);
    sViewsWithIds.put(R.id.imgScanner, 4);
    sViewsWithIds.put(R.id.imgDropdownSkuGrid, 5);
    sViewsWithIds.put(R.id.spinnerAuditType, 6);
    sViewsWithIds.put(R.id.imgDownArrow, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.txtStart, 9);
  }

  public ActivityGeneralCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 10 must exceed the highest slot, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityGeneralCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's alphabetical order, so slot numbers appear out of
    // sequence. For example, imgDownArrow comes second but reads slot 7.
    super(bindingComponent, root, 0
        , (com.elnenia.waveservice.views.AppEditText) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.support.v7.widget.AppCompatSpinner) bindings[6]
        , (android.view.View) bindings[1]
        , (com.elnenia.waveservice.views.AppTextView) bindings[9]
        );
    this.rlMainLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame runs executeBindings, which here only resets the
    // mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock makes hasPendingBindings false after this pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
