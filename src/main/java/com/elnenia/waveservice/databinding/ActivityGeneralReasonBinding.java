/*
 * Gives typed access to the seven views of the reason layout, and builds the binding either by
 * inflating R.layout.activity_general_reason or by wrapping an existing view. All overloads
 * converge on inflateInternal or ViewDataBinding.bind with that layout id. The overloads without a
 * component argument pass DataBindingUtil's default component. The implementing subclass fills the
 * final fields once through the constructor.
 */
package com.elnenia.waveservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppEditText;
import com.elnenia.waveservice.views.AppTextView;

public abstract class ActivityGeneralReasonBinding extends ViewDataBinding {
    @NonNull
    public final AppEditText edtReason;
    @NonNull
    public final ImageView imgScanner;
    @NonNull
    public final LinearLayout llCheckRti;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rlMainLayout;
    @NonNull
    public final View topbar;
    @NonNull
    public final AppTextView txtSave;
    /**
     * The parameters are in alphabetical field order, not layout order. The subclass has to match
     * that order: rlMainLayout is fifth here even though it is the layout root.
     */
    protected ActivityGeneralReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppEditText edtReason, ImageView imgScanner, LinearLayout llCheckRti,
        RecyclerView recyclerView, LinearLayout rlMainLayout, View topbar, AppTextView txtSave) {
        // The superclass stores the root and the observed field count, which is 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtReason = edtReason;
        this.imgScanner = imgScanner;
        this.llCheckRti = llCheckRti;
        this.recyclerView = recyclerView;
        this.rlMainLayout = rlMainLayout;
        this.topbar = topbar;
        this.txtSave = txtSave;
    }
    @NonNull
    public static ActivityGeneralReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGeneralReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the tree and creates the binding together, so the fields are set as soon as
        // this returns.
        return ViewDataBinding.<ActivityGeneralReasonBinding>inflateInternal(inflater, R.layout.activity_general_reason, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGeneralReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGeneralReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root means the returned tree has no layout parameters from a parent.
        return ViewDataBinding.<ActivityGeneralReasonBinding>inflateInternal(inflater, R.layout.activity_general_reason, null, false, component);
    }
    public static ActivityGeneralReasonBinding bind(@NonNull View view) {
        // For a view inflated earlier from activity_general_reason. The binding is looked up or
        // created for that view and cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGeneralReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view.
        return (ActivityGeneralReasonBinding)bind(component, view, R.layout.activity_general_reason);
    }
}
