/*
 * Gives typed access to the 23 views of the service layout, and creates the binding by inflation
 * or from an existing view. The text fields come in pairs, such as tvTime and txtTime, alongside
 * several LinearLayout containers, one edit field and one list. The implementing subclass finds
 * the views and passes them through the constructor, which assigns them once. The inflate and bind
 * overloads all reach inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_general_service, and the variants without a component argument pass
 * DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppEditText;
import com.elnenia.waveservice.views.AppTextView;

public abstract class ActivityGeneralServiceBinding extends ViewDataBinding {
    @NonNull
    public final AppEditText edtNotes;
    @NonNull
    public final LinearLayout llCompleted;
    @NonNull
    public final LinearLayout llPause;
    @NonNull
    public final LinearLayout llPauseNew;
    @NonNull
    public final LinearLayout llPausedTimer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rlMainLayout;
    @NonNull
    public final View topbar;
    @NonNull
    public final AppTextView tvButton3;
    @NonNull
    public final AppTextView tvButton4;
    @NonNull
    public final AppTextView tvCode;
    @NonNull
    public final AppTextView tvEmployee;
    @NonNull
    public final AppTextView tvEstTime;
    @NonNull
    public final AppTextView tvNote;
    @NonNull
    public final AppTextView tvPauseTimer;
    @NonNull
    public final AppTextView tvRTI;
    @NonNull
    public final AppTextView tvTime;
    @NonNull
    public final AppTextView txtCode;
    @NonNull
    public final AppTextView txtEmployee;
    @NonNull
    public final AppTextView txtEstTime;
    @NonNull
    public final AppTextView txtPauseTimer;
    @NonNull
    public final AppTextView txtRTI;
    @NonNull
    public final AppTextView txtTime;
    /**
     * The 23 view parameters are in alphabetical field order. The caller must pass them in exactly
     * this order. Of them, 16 are AppTextView, so a misplaced pair such as tvTime and txtTime
     * still compiles, and each field then points at the other's view.
     */
    protected ActivityGeneralServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppEditText edtNotes, LinearLayout llCompleted, LinearLayout llPause,
        LinearLayout llPauseNew, LinearLayout llPausedTimer, RecyclerView recyclerView,
        LinearLayout rlMainLayout, View topbar, AppTextView tvButton3, AppTextView tvButton4,
        AppTextView tvCode, AppTextView tvEmployee, AppTextView tvEstTime, AppTextView tvNote,
        AppTextView tvPauseTimer, AppTextView tvRTI, AppTextView tvTime, AppTextView txtCode,
        AppTextView txtEmployee, AppTextView txtEstTime, AppTextView txtPauseTimer,
        AppTextView txtRTI, AppTextView txtTime) {
        // The superclass keeps the root view and the count of observed fields, which is 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNotes = edtNotes;
        this.llCompleted = llCompleted;
        this.llPause = llPause;
        this.llPauseNew = llPauseNew;
        this.llPausedTimer = llPausedTimer;
        this.recyclerView = recyclerView;
        // rlMainLayout is the layout's root view, even though it is assigned partway through the
        // list.
        this.rlMainLayout = rlMainLayout;
        this.topbar = topbar;
        this.tvButton3 = tvButton3;
        this.tvButton4 = tvButton4;
        this.tvCode = tvCode;
        this.tvEmployee = tvEmployee;
        this.tvEstTime = tvEstTime;
        this.tvNote = tvNote;
        this.tvPauseTimer = tvPauseTimer;
        this.tvRTI = tvRTI;
        this.tvTime = tvTime;
        this.txtCode = txtCode;
        this.txtEmployee = txtEmployee;
        this.txtEstTime = txtEstTime;
        this.txtPauseTimer = txtPauseTimer;
        this.txtRTI = txtRTI;
        this.txtTime = txtTime;
    }
    @NonNull
    public static ActivityGeneralServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the tree is added under root. If it is false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGeneralServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the view tree and its binding together from the service layout.
        return ViewDataBinding.<ActivityGeneralServiceBinding>inflateInternal(inflater, R.layout.activity_general_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGeneralServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGeneralServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the inflated root carries no parent layout parameters.
        return ViewDataBinding.<ActivityGeneralServiceBinding>inflateInternal(inflater, R.layout.activity_general_service, null, false, component);
    }
    public static ActivityGeneralServiceBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_general_service layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGeneralServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this binding class, and the result is cast to the abstract type.
        return (ActivityGeneralServiceBinding)bind(component, view, R.layout.activity_general_service);
    }
}
