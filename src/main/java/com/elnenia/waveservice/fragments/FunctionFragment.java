/*
 * Dashboard fragment offering time tracking, ticket and plastic weld entries, each opening its
 * activity through the host's navigateActivity. The binding is built once in onCreateView and then
 * reused, and labels and the app version are filled in onActivityCreated. onResume sets the
 * activity and preferences that navigation and the offline check rely on. When the IS_OFFLINE
 * preference is true, overlay views are shown over the time tracking and ticket entries.
 * successResponse and errorResponse are empty, while the other helpers hide the loading dialog and
 * show feedback.
 */
package com.elnenia.waveservice.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.BaseFragment;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.activity.GeneralRTIActivity;
import com.elnenia.waveservice.activity.TicketActivity;
import com.elnenia.waveservice.activity.WeldCodeActivity;
import com.elnenia.waveservice.databinding.FragmentDashboardBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.listener.IParseListener;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.StaticUtils;

/**
 * Class for Dashboard
 */

public class FunctionFragment extends BaseFragment implements View.OnClickListener, IParseListener {
    /**
     * Kept across view recreation so the inflated layout and its listeners are reused.
     */
    private FragmentDashboardBinding binding;
    private BaseActivity activity;
    private AppPreferences pref;

    public static FunctionFragment getInstance() {
        return new FunctionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and wires listeners only the first time; later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
            setClickListener();
        }

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /**show the Application version */
        binding.copyrightview.txtAppVersion.setText("V " + StaticUtils.getAppVersion());
        initXMLLabel();
    }

    private void initXMLLabel() {
        // Label text comes from the host's stringManager by key rather than from layout resources.
        binding.txtTimeTracking.setText(baseActivity.stringManager.getValue("General"));
        binding.txtTicket.setText(baseActivity.stringManager.getValue("Ticket"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume; the navigate methods use activity, so it has to be set before
        // a click is handled.
        activity = baseActivity;
        pref = AppPreferences.getInstance(baseActivity);
        setDashboardForOffline();
    }

    /**
     * set the dashboard visibility for offline mode
     */
    private void setDashboardForOffline() {
        // Re-read on each resume, so a change of offline mode shows up when the user returns to
        // the dashboard.
        if (pref.getBoolean("IS_OFFLINE")) {
            binding.imgTimeTrackingOverlay.setVisibility(View.VISIBLE);
            binding.imgTicketOverlay.setVisibility(View.VISIBLE);
        } else {
            binding.imgTimeTrackingOverlay.setVisibility(View.GONE);
            binding.imgTicketOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * set the click listener of the Button
     */
    private void setClickListener() {
        binding.txtTimeTracking.setOnClickListener(this);
        binding.imgTimeTrackingOverlay.setOnClickListener(this);
        binding.txtTicket.setOnClickListener(this);
        binding.imgTicketOverlay.setOnClickListener(this);
        binding.txtPlasticWeld.setOnClickListener(this);
        binding.imgPlasticWeldOverlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Overlay views are registered too but match no case, so tapping one does nothing.
        switch (view.getId()) {

            case R.id.txtPlasticWeld:
                navigateToWeldCode();
                break;
            case R.id.txtTicket:
                navigateToTrackerCheckTicket();
                break;

            case R.id.txtTimeTracking:
                navigateToTrackerCheckRTI();
                break;

        }
    }

    /**
     * navigate to Tracker check RTI activity
     */
    private void navigateToTrackerCheckRTI() {
        Intent intent = new Intent(activity, GeneralRTIActivity.class);
        activity.navigateActivity(intent);
    }

    /**
     * navigate to Tracker check ticket activity
     */
    private void navigateToTrackerCheckTicket() {
        Intent intent = new Intent(activity, TicketActivity.class);
        activity.navigateActivity(intent);
    }

    /**
     * navigate to Weld Code activity
     */

    private void navigateToWeldCode() {
        Intent intent = new Intent(activity, WeldCodeActivity.class);
        activity.navigateActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Left empty, so responses routed here are ignored.
     */
    @Override
    public void successResponse(int requestCode, Object response) {

    }

    @Override
    public void errorResponse(int requestCode, Throwable errorResponse) {
    }

    /**
     * Hides the loading dialog before showing the failure dialog, passing null as its last
     * argument.
     */
    public void showErrorMessage(String errorMessage) {
        baseActivity.hideLoadingDialog();
        DialogUtils.showFailureDialog(baseActivity, errorMessage, null);
    }

    @Override
    public void noInternetConnection(int requestCode) {
        // Reports missing connectivity with a snackbar after hiding any loading dialog.
        baseActivity.hideLoadingDialog();
        StaticUtils.showSnackbar(baseActivity, getString(R.string.internet_connection_not_available));
    }

    public void showSuccessMessage() {
        baseActivity.hideLoadingDialog();
        baseActivity.showTitle();
    }
}
