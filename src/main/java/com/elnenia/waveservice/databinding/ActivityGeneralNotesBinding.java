/*
 * Gives typed access to the five views of the notes layout, and creates or attaches the binding
 * for it. Each inflate overload ends in inflateInternal with R.layout.activity_general_notes, and
 * each bind overload wraps a view tree that already exists. The overloads without a component
 * argument pass DataBindingUtil's default component. The implementing subclass sets the final
 * fields once in this constructor, and they never change afterwards.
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
import com.elnenia.waveservice.views.AppTextView;

public abstract class ActivityGeneralNotesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlMainLayout;
    @NonNull
    public final RecyclerView rvNotes;
    @NonNull
    public final View topbar;
    @NonNull
    public final AppTextView tvNote;
    @NonNull
    public final AppTextView txtSave;
    protected ActivityGeneralNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rlMainLayout, RecyclerView rvNotes, View topbar, AppTextView tvNote,
        AppTextView txtSave) {
        // _localFieldCount is the number of observed fields. The implementing subclass passes 0
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass must pass the views in this parameter order. A swap of tvNote and txtSave
        // would still compile, because both are AppTextView, and each field would then hold the
        // wrong view.
        this.rlMainLayout = rlMainLayout;
        this.rvNotes = rvNotes;
        this.topbar = topbar;
        this.tvNote = tvNote;
        this.txtSave = txtSave;
    }
    @NonNull
    public static ActivityGeneralNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGeneralNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the matching binding in one step, using component for any
        // binding adapters.
        return ViewDataBinding.<ActivityGeneralNotesBinding>inflateInternal(inflater, R.layout.activity_general_notes, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGeneralNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters until it is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGeneralNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag match the single-argument overload above.
        return ViewDataBinding.<ActivityGeneralNotesBinding>inflateInternal(inflater, R.layout.activity_general_notes, null, false, component);
    }
    public static ActivityGeneralNotesBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_general_notes layout, and the result
        // is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGeneralNotesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGeneralNotesBinding)bind(component, view, R.layout.activity_general_notes);
    }
}
