/*
 * Holds typed references to the seven views of activity_weld_code: an entry field, a scanner
 * image, a list and a start button, along with the container, bar and root that hold them. A
 * subclass assigns every field through the protected constructor. The static inflate and bind
 * factories produce instances by inflating that layout, or by wrapping a view already inflated
 * from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;

import com.elnenia.waveservice.R;
import com.elnenia.waveservice.views.AppEditText;
import com.elnenia.waveservice.views.AppTextView;

public abstract class ActivityWeldCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppEditText edtCode;
    @NonNull
    public final ImageView imgScanner;
    @NonNull
    public final LinearLayout llCheckRti;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as RelativeLayout, and filled from slot 0, the root view. Callers using it as a
     * LinearLayout, as in other layouts here, would not compile.
     */
    @NonNull
    public final RelativeLayout rlMainLayout;
    /**
     * Typed only as View; callers must cast it to use anything more specific.
     */
    @NonNull
    public final View topbar;
    @NonNull
    public final AppTextView txtStart;

    /**
     * Parameters are in alphabetical field order. The subclass must pass its views in exactly this
     * order.
     */
    protected ActivityWeldCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppEditText edtCode
        , ImageView imgScanner
        , LinearLayout llCheckRti
        , RecyclerView recyclerView
        , RelativeLayout rlMainLayout
        , View topbar
        , AppTextView txtStart
    ) {
        // The base constructor runs before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCode = edtCode;
        this.imgScanner = imgScanner;
        this.llCheckRti = llCheckRti;
        this.recyclerView = recyclerView;
        this.rlMainLayout = rlMainLayout;
        this.topbar = topbar;
        this.txtStart = txtStart;
    }

    @NonNull
    public static ActivityWeldCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeldCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this class.
        return (ActivityWeldCodeBinding)inflateInternal(inflater, R.layout.activity_weld_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeldCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWeldCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWeldCodeBinding)inflateInternal(inflater, R.layout.activity_weld_code, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_weld_code rather than inflating again.
     */
    public static ActivityWeldCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWeldCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding; the cast narrows the result.
        return (ActivityWeldCodeBinding) bind(bindingComponent, view, R.layout.activity_weld_code);
    }
}
