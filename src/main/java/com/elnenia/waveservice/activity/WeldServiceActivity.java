/*
 * Shows a repair ticket's detail and running service timer, and lets the user mark the service
 * complete. onCreate reads the ticket id, RTI id, ServiceTicket and optional pause flag from the
 * launching Intent and wires up the image list. Each onResume fetches the detail again through
 * WSClient, whose reply comes back to successResponse keyed by request code. parseDetail fills the
 * image list and calls setData, which fills the text views and starts one of two one-second
 * timers; onPause cancels both. Completing goes through a confirm dialog and a complete request,
 * and on success moves to WeldMaterialActivity carrying the last fetched TicketDetail.
 */
package com.elnenia.waveservice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.adapter.TrackerServiceImageAdapter;
import com.elnenia.waveservice.databinding.ActivityWeldServiceBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.models.ServiceTicket;
import com.elnenia.waveservice.models.TicketDetail;
import com.elnenia.waveservice.models.TicketDetailImage;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_CompleteTicketRequest;
import com.elnenia.waveservice.wsutils.request.Repair_GeneralDetailRequest;
import com.elnenia.waveservice.wsutils.response.CommonResponse;
import com.elnenia.waveservice.wsutils.response.Repair_GeneralDetailResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WeldServiceActivity extends BaseActivity {
    /**
     * Elapsed service time in ms, parsed from the detail's start time in setData and then grown by
     * 1000 on each tick of startCountDown.
     */
    private long totalMilliSeconds = 0;
    /**
     * Elapsed pause time in ms, parsed from the detail's end time and grown by 1000 on each tick
     * of pauseCountDown.
     */
    private long totalPauseMilliSeconds = 0;
    private CountDownTimer startCountDown;
    private CountDownTimer pauseCountDown;
    /**
     * Chooses which timer setData starts; it is read from the Intent only when that extra exists,
     * set true by setData when the detail has an end time, and never set back to false here.
     */
    private boolean isPause;
    private ServiceTicket serviceTicket;
    private String ticketId;
    private String rtiId;
    private String moduleName;
    private String pageName;
    private ArrayList<TicketDetailImage> ticketDetailImageArrayList;
    private TrackerServiceImageAdapter imageAdapter;
    private TicketDetail ticketDetail;
    ActivityWeldServiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weld_service);
        init();
    }

    private void init() {
        // Module and page names go into the audit model attached to both web-service requests.
        moduleName = "Wave Repair Plastic Weld";
        pageName = "Wave Repair Service";

        initTopbar();

        ticketId = getIntent().getStringExtra("ticketId");
        rtiId = getIntent().getStringExtra("rtiId");
        serviceTicket = getIntent().getParcelableExtra("serviceTicket");
        // The parcel's code is overwritten before any request, so requestForDetail sends this
        // fixed value as serviceCode.
        serviceTicket.code = "NO Code";
        if (getIntent().hasExtra("isPause")) {
            isPause = getIntent().getBooleanExtra("isPause", false);
        }

        // The adapter holds this same list, so parseDetail changes it in place and calls
        // notifyDataSetChanged instead of replacing the adapter.
        ticketDetailImageArrayList = new ArrayList<>();
        imageAdapter = new TrackerServiceImageAdapter(this, ticketDetailImageArrayList);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(imageAdapter);

        binding.llCompleted.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume rebuilds the timers that onPause cancelled, so they restart
        // from the server times.
        requestForDetail();
    }

    private void requestForDetail() {
        showLoadingDialog(false);
        Repair_GeneralDetailRequest detailRequest = new Repair_GeneralDetailRequest();
        detailRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // RTI is sent empty; the ticket is looked up by ticketID and serviceCode.
        detailRequest.rti = "";
        detailRequest.serviceCode = serviceTicket.code;
        detailRequest.ticketID = ticketId;
        RequestBody body = new RequestBody();
        body.setGetTime_tracking_detailsByIdRequest(detailRequest);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        // Request code REQ_GETTIME_TRACKING_DETAILSBYID routes the reply to parseDetail in
        // successResponse; it must match the case there.
        WSClient.request(this, WSUtils.REQ_GETTIME_TRACKING_DETAILSBYID, call, this);
    }

    private void requestForCompleteTicket() {
        showLoadingDialog(false);
        Repair_CompleteTicketRequest completeRequest = new Repair_CompleteTicketRequest();
        completeRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        completeRequest.ticketID = ticketId;
        RequestBody body = new RequestBody();
        body.setCompleteTimeTrackingTicketRequest(completeRequest);
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(body);
        Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(envelope);
        // Request code REQ_COMPLETE_TIME_TRACKING_TICKET routes the reply to parseComplete; it must
        // match the case there.
        WSClient.request(this, WSUtils.REQ_COMPLETE_TIME_TRACKING_TICKET, call, this);
    }

    @Override
    public void successResponse(int requestCode, Object response) {
        super.successResponse(requestCode, response);
        // Request codes not listed here get only the base class handling.
        switch (requestCode) {
            case WSUtils.REQ_GETTIME_TRACKING_DETAILSBYID:
                parseDetail(response);
                break;
            case WSUtils.REQ_COMPLETE_TIME_TRACKING_TICKET:
                parseComplete(response);
                break;
        }
    }

    private void parseDetail(Object obj) {
        hideLoadingDialog();

        // The raw reply string is parsed by the response class; an empty message means success,
        // and a non-empty one is shown as the failure text.
        Repair_GeneralDetailResponse detailResponse = new Repair_GeneralDetailResponse((String) obj);

        if (TextUtils.isEmpty(detailResponse.message)) {
            // Clearing before addAll keeps repeated resumes from duplicating images.
            ticketDetailImageArrayList.clear();
            ticketDetail = detailResponse.ticketDetail;
            ticketDetailImageArrayList.addAll(detailResponse.imageArrayList);

            imageAdapter.notifyDataSetChanged();

            setData();
        } else {
            DialogUtils.showFailureDialog(WeldServiceActivity.this, detailResponse.message);
        }
    }

    private void parseComplete(Object obj) {
        hideLoadingDialog();

        CommonResponse commonResponse = new CommonResponse((String) obj);

        if (TextUtils.isEmpty(commonResponse.message)) {
            DialogUtils.showSuccessDialog(this, getString(R.string.service_completed_successfully), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set true just before leaving for the material screen; setData
                    // resets it to false on every detail load.
                    pref.setBoolean("PAUSE_COMPLETE_CLICK", true);

                    Intent intent = new Intent(WeldServiceActivity.this, WeldMaterialActivity.class);
                    // Passes the TicketDetail from the most recent successful detail reply; the
                    // field stays null until parseDetail has succeeded once.
                    intent.putExtra("ticketDetail", ticketDetail);
                    intent.putExtra("ticketId", ticketId);
                    intent.putExtra("rtiId", rtiId);
                    navigateActivity(intent);
                }
            });
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(WeldServiceActivity.this, commonResponse.message);
        }

    }

    private void setData() {
        binding.txtEmployee.setText(ticketDetail.userName);
        binding.txtRTI.setText(ticketDetail.rti);
        binding.txtCode.setText(ticketDetail.code + ": " + ticketDetail.poService);
        binding.txtEstTime.setText(ticketDetail.estimatedTime);

        // An end time in the detail switches to paused mode; both branches clear the
        // PAUSE_COMPLETE_CLICK flag.
        if (!TextUtils.isEmpty(ticketDetail.endTime)) {
            isPause = true;
            pref.setBoolean("PAUSE_COMPLETE_CLICK", false);
        } else {
            pref.setBoolean("PAUSE_COMPLETE_CLICK", false);
        }

        try {
            // Totals are reset so that a repeated setData after each resume starts from the server
            // values instead of adding to the old count.
            totalMilliSeconds = 0;
            totalPauseMilliSeconds = 0;
            if (isPause) {
                String[] endTime = ticketDetail.endTime.split(":");
                String[] startTime = ticketDetail.startTime.split(":");

                // Only fields 1 to 3 of the colon-split time are read, as hours, minutes and
                // seconds; fields 01, 30, 15 give 3,600,000 + 1,800,000 + 15,000 = 5,415,000 ms.
                totalPauseMilliSeconds = Integer.parseInt(endTime[1]) * 60 * 60 * 1000;
                totalPauseMilliSeconds += Integer.parseInt(endTime[2]) * 60 * 1000;
                totalPauseMilliSeconds += Integer.parseInt(endTime[3]) * 1000;

                // In paused mode the main time label shows the start time without ticking, and
                // only the pause label counts up.
                binding.txtTime.setText(startTime[1] + ":" + startTime[2] + ":" + startTime[3]);
                binding.llPausedTimer.setVisibility(View.VISIBLE);

                // A Long.MAX_VALUE duration makes the timer tick every second until onPause
                // cancels it, so onFinish has nothing to do.
                pauseCountDown = new CountDownTimer(Long.MAX_VALUE, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Shows the current total and then adds a second, so the first tick shows
                        // the parsed value; 5,415,000 ms shows as 01:30:15.
                        long seconds = (totalPauseMilliSeconds / 1000);
                        long minutes = seconds / 60;
                        seconds = seconds % 60;
                        long hours = minutes / 60;
                        minutes = minutes % 60;
                        binding.txtPauseTimer.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                        totalPauseMilliSeconds += 1000;
                    }

                    public void onFinish() {

                    }
                };
                pauseCountDown.start();
            } else {
                // In running mode only the start time is parsed, using the same field positions as
                // the paused branch.
                String[] startTime = ticketDetail.startTime.split(":");

                totalMilliSeconds = Integer.parseInt(startTime[1]) * 60 * 60 * 1000;
                totalMilliSeconds += Integer.parseInt(startTime[2]) * 60 * 1000;
                totalMilliSeconds += Integer.parseInt(startTime[3]) * 1000;

                binding.llPausedTimer.setVisibility(View.GONE);

                startCountDown = new CountDownTimer(Long.MAX_VALUE, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Same formatting as the pause timer; hours are not wrapped, so 90,000,000
                        // ms shows as 25:00:00.
                        long seconds = (totalMilliSeconds / 1000);
                        long minutes = seconds / 60;
                        long hours = minutes / 60;
                        minutes = minutes % 60;
                        seconds = seconds % 60;
                        binding.txtTime.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                        totalMilliSeconds += 1000;
                    }

                    public void onFinish() {

                    }
                };
                startCountDown.start();
            }
        } catch (Exception e) {
            // A missing, short or non-numeric time string lands here, for example when isPause
            // came from the Intent but the end time is empty; the error is only printed and no
            // timer starts.
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llCompleted: {
                // Completion needs confirmation: only Yes sends the complete request, and No just
                // closes the dialog.
                DialogUtils.showDialog(this, getString(R.string.are_you_sure_you_wish_to_complete_this_service), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestForCompleteTicket();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        return;
                    }
                }, false, getString(R.string.app_name), getString(R.string.yes), getString(R.string.no));

                break;
            }
            default: {
                // Other view ids go to BaseActivity's click handling.
                super.onClick(v);
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null checks are needed because setData creates only one of the two timers, and
        // neither exists before the first detail reply.
        if (startCountDown != null) {
            startCountDown.cancel();
        }
        if (pauseCountDown != null) {
            pauseCountDown.cancel();
        }
    }
}
