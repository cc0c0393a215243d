/*
 * Holds typed references to the eight views of activity_weld_material. These are an entry field, a
 * scanner image, a container, two separate lists and a save button, plus the bar and the root. A
 * subclass fills them through the protected constructor. The static factories build instances
 * either by inflating that layout or by wrapping an already inflated view. Each one without a
 * component argument forwards to its deprecated twin using DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityWeldMaterialBinding extends ViewDataBinding {
    /**
     * The field keeps the spelling of its view id, so renaming it means changing the id in the
     * layout as well.
     */
    @NonNull
    public final AppEditText edtMatireal;
    @NonNull
    public final ImageView imgScanner;
    @NonNull
    public final LinearLayout llCheckRti;
    /**
     * Distinct from rvMaterialUsed below; both are RecyclerViews, so a mix-up still compiles.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A LinearLayout filled from slot 0, the root of the inflated tree.
     */
    @NonNull
    public final LinearLayout rlMainLayout;
    @NonNull
    public final RecyclerView rvMaterialUsed;
    /**
     * Typed only as View; callers must cast to use anything more specific.
     */
    @NonNull
    public final View topbar;
    @NonNull
    public final AppTextView txtSave;

    /**
     * Parameters are in alphabetical field order, so recyclerView comes before rvMaterialUsed
     * whatever their slot numbers.
     */
    protected ActivityWeldMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppEditText edtMatireal
        , ImageView imgScanner
        , LinearLayout llCheckRti
        , RecyclerView recyclerView
        , LinearLayout rlMainLayout
        , RecyclerView rvMaterialUsed
        , View topbar
        , AppTextView txtSave
    ) {
        // The base constructor runs before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtMatireal = edtMatireal;
        this.imgScanner = imgScanner;
        this.llCheckRti = llCheckRti;
        this.recyclerView = recyclerView;
        this.rlMainLayout = rlMainLayout;
        this.rvMaterialUsed = rvMaterialUsed;
        this.topbar = topbar;
        this.txtSave = txtSave;
    }

    @NonNull
    public static ActivityWeldMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeldMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this class.
        return (ActivityWeldMaterialBinding)inflateInternal(inflater, R.layout.activity_weld_material, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeldMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeldMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWeldMaterialBinding)inflateInternal(inflater, R.layout.activity_weld_material, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view from activity_weld_material instead of inflating a new tree.
     */
    public static ActivityWeldMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeldMaterialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding; the cast narrows the result.
        return (ActivityWeldMaterialBinding) bind(bindingComponent, view, R.layout.activity_weld_material);
    }
}
