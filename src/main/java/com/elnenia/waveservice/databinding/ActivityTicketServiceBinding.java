/*
 * Holds final, typed references to the views of the activity_ticket_service layout, so callers
 * reach them as fields rather than by id lookups. A subclass fills every field through the
 * protected constructor. The static factories either inflate the layout or wrap a view already
 * inflated from it, then cast the library's result to this type. Each overload without a component
 * argument delegates to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). As a
 * result, the layout id appears only in the two inflateInternal calls and the one bind call.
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

/**
 * Abstract, so instances come only from a subclass. ViewDataBinding supplies inflateInternal, bind
 * and the rebind scheduling used here.
 */
public abstract class ActivityTicketServiceBinding extends ViewDataBinding {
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
    /**
     * The only list view in this layout; callers attach its adapter and layout manager themselves.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as a LinearLayout. The subclass passes slot 0, the root view of the inflated tree.
     */
    @NonNull
    public final LinearLayout rlMainLayout;
    /**
     * Typed only as View, so callers must cast to reach anything more specific.
     */
    @NonNull
    public final View topbar;
    @NonNull
    public final AppTextView tvButton3;
    @NonNull
    public final AppTextView tvButton4;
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
    public final AppTextView tvTicket;
    @NonNull
    public final AppTextView tvTime;
    @NonNull
    public final AppTextView txtEmployee;
    @NonNull
    public final AppTextView txtEstTime;
    @NonNull
    public final AppTextView txtPauseTimer;
    @NonNull
    public final AppTextView txtRTI;
    @NonNull
    public final AppTextView txtTicket;
    @NonNull
    public final AppTextView txtTime;

    /**
     * Parameters are in alphabetical field order, and the subclass must pass views in that same
     * order. _localFieldCount tells the base class how many observable fields it will track.
     */
    protected ActivityTicketServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppEditText edtNotes
        , LinearLayout llCompleted
        , LinearLayout llPause
        , LinearLayout llPauseNew
        , LinearLayout llPausedTimer
        , RecyclerView recyclerView
        , LinearLayout rlMainLayout
        , View topbar
        , AppTextView tvButton3
        , AppTextView tvButton4
        , AppTextView tvEmployee
        , AppTextView tvEstTime
        , AppTextView tvNote
        , AppTextView tvPauseTimer
        , AppTextView tvRTI
        , AppTextView tvTicket
        , AppTextView tvTime
        , AppTextView txtEmployee
        , AppTextView txtEstTime
        , AppTextView txtPauseTimer
        , AppTextView txtRTI
        , AppTextView txtTicket
        , AppTextView txtTime
    ) {
        // The base constructor runs first, so the fields below are still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNotes = edtNotes;
        this.llCompleted = llCompleted;
        this.llPause = llPause;
        this.llPauseNew = llPauseNew;
        this.llPausedTimer = llPausedTimer;
        this.recyclerView = recyclerView;
        this.rlMainLayout = rlMainLayout;
        this.topbar = topbar;
        this.tvButton3 = tvButton3;
        this.tvButton4 = tvButton4;
        this.tvEmployee = tvEmployee;
        this.tvEstTime = tvEstTime;
        this.tvNote = tvNote;
        this.tvPauseTimer = tvPauseTimer;
        this.tvRTI = tvRTI;
        this.tvTicket = tvTicket;
        this.tvTime = tvTime;
        this.txtEmployee = txtEmployee;
        this.txtEstTime = txtEstTime;
        this.txtPauseTimer = txtPauseTimer;
        this.txtRTI = txtRTI;
        this.txtTicket = txtTicket;
        this.txtTime = txtTime;
    }

    /**
     * With a non-null root, root supplies layout params for the new tree. attachToRoot decides
     * whether the tree is also added to root.
     */
    @NonNull
    public static ActivityTicketServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTicketServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this class.
        return (ActivityTicketServiceBinding)inflateInternal(inflater, R.layout.activity_ticket_service, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the new tree is left detached and its root's
     * layout params are not resolved against a parent.
     */
    @NonNull
    public static ActivityTicketServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTicketServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ActivityTicketServiceBinding)inflateInternal(inflater, R.layout.activity_ticket_service, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view from this layout rather than inflating a new one.
     */
    public static ActivityTicketServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTicketServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can choose the binding for it; the cast then narrows
        // the result to this type.
        return (ActivityTicketServiceBinding) bind(bindingComponent, view, R.layout.activity_ticket_service);
    }
}
