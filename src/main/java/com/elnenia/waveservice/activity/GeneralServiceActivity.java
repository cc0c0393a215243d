/*
 * Shows one repair ticket with a live elapsed-time counter and lets the user pause,
 * pause-and-start-new, resume or complete it. Each onResume sends a detail request, and
 * successResponse routes each reply by request code to a parse method. parseDetail refills the
 * image list and calls setData, which picks paused or running mode and starts a one-second
 * CountDownTimer. isPause, the two millisecond totals and the two timers are shared by setData,
 * onClick and cancelTimers. The "PAUSE_COMPLETE_CLICK" preference is set false by the detail,
 * resume and pause-new paths, and true only when the completion success dialog is clicked.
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
import com.elnenia.waveservice.databinding.ActivityGeneralServiceBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.models.ServiceTicket;
import com.elnenia.waveservice.models.TicketDetail;
import com.elnenia.waveservice.models.TicketDetailImage;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_CompleteTicketRequest;
import com.elnenia.waveservice.wsutils.request.Repair_GeneralDetailRequest;
import com.elnenia.waveservice.wsutils.request.Repair_ResumeRequest;
import com.elnenia.waveservice.wsutils.response.CommonResponse;
import com.elnenia.waveservice.wsutils.response.Repair_GeneralDetailResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GeneralServiceActivity extends BaseActivity {


    ActivityGeneralServiceBinding binding;
    private ServiceTicket serviceTicket;
    private TicketDetail ticketDetail;

    /**
     * Both ids are read from the intent in init. getStringExtra returns null when an extra is
     * absent, so these defaults are then lost.
     */
    private String ticketId = "", rtiId = "";
    /**
     * True while the ticket is paused. It comes from the "isPause" extra, is set true by setData
     * when endTime is non-empty, and is cleared only by parseResume. It picks what both buttons do
     * in onClick.
     */
    private boolean isPause;
    private ArrayList<TicketDetailImage> ticketDetailImageArrayList;
    private TrackerServiceImageAdapter imageAdapter;
    private String pageName;
    private String moduleName;
    /**
     * Drives txtTime in running mode, while pauseCountDown drives txtPauseTimer in paused mode.
     * Each setData creates at most one of them.
     */
    private CountDownTimer startCountDown;
    private CountDownTimer pauseCountDown;

    /**
     * Elapsed running time in milliseconds. setData seeds it from startTime, and each tick adds
     * 1000.
     */
    private long totalMilliSeconds = 0l;
    /**
     * Elapsed pause time, seeded from endTime and advanced the same way by the pause timer.
     */
    private long totalPauseMilliSeconds = 0l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_service);
        init();
    }

    private void init() {
        moduleName = "Wave Repair General";
        pageName = "Wave Repair Service";

        initTopbar();

        // The "serviceTicket" extra must be present, because the next line dereferences it.
        ticketId = getIntent().getStringExtra("ticketId");
        rtiId = getIntent().getStringExtra("rtiId");
        serviceTicket = getIntent().getParcelableExtra("serviceTicket");
        // This replaces the ticket's code, so requestForDetail always sends "NO Code" as the
        // service code.
        serviceTicket.code = "NO Code";

        // Without the extra, isPause keeps its false default.
        if (getIntent().hasExtra("isPause")) {
            isPause = getIntent().getBooleanExtra("isPause", false);
        }

        // The adapter holds this same list instance, so parseDetail changes it in place and then
        // notifies the adapter instead of replacing it.
        ticketDetailImageArrayList = new ArrayList<>();
        imageAdapter = new TrackerServiceImageAdapter(this, ticketDetailImageArrayList);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(imageAdapter);

        // The activity is the click listener for all three buttons. onClick tells them apart by
        // view id.
        binding.llPause.setOnClickListener(this);
        binding.llPauseNew.setOnClickListener(this);
        binding.llCompleted.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are fetched on every resume, so coming back from another screen reloads the
        // ticket and restarts the timer that onPause cancelled.
        requestForDetail();
    }

    private void requestForDetail() {
        showLoadingDialog(false);

        Repair_GeneralDetailRequest request = new Repair_GeneralDetailRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));

        // Repair_GeneralDetailRequest data
        request.rti = "";
        // This is the fixed value set in init, not a value from the server.
        request.serviceCode = serviceTicket.code;
        request.ticketID = ticketId;

        // request body
        RequestBody requestBody = new RequestBody();
        requestBody.setGetTime_tracking_detailsByIdRequest(request);

        // request envelope
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        // The parse methods cast the reply object to String before they build a response from it.
        Call<ResponseBody> responseBodyCall = GlobalContext.wsEndPointListener.request(requestEnvelope);
        // Request code REQ_GETTIME_TRACKING_DETAILSBYID routes the reply to parseDetail in
        // successResponse. It must match the case there.
        WSClient.request(this, WSUtils.REQ_GETTIME_TRACKING_DETAILSBYID, responseBodyCall, this);
    }

    /**
     * Resumes the paused ticket by ticketId and rtiId. The loading dialog stays open on success
     * until the follow-up detail reply closes it.
     */
    private void requestForResumeTicket() {
        showLoadingDialog(false);

        Repair_ResumeRequest request = new Repair_ResumeRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.ticketID = ticketId;
        request.rtiID = rtiId;

        // request body
        RequestBody requestBody = new RequestBody();
        requestBody.setResumeTimeTrackingTicketRequest(request);

        // request envelope
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> responseBodyCall = GlobalContext.wsEndPointListener.request(requestEnvelope);
        // Code REQ_RESUME_TIME_TRACKING_TICKET routes the reply to parseResume.
        WSClient.request(this, WSUtils.REQ_RESUME_TIME_TRACKING_TICKET, responseBodyCall, this);
    }

    /**
     * Reached only through the Yes button of the completion confirmation in onClick.
     */
    private void requestForCompleteTicket() {
        showLoadingDialog(false);

        Repair_CompleteTicketRequest request = new Repair_CompleteTicketRequest();
        request.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        request.ticketID = ticketId;

        // request body
        RequestBody requestBody = new RequestBody();
        requestBody.setCompleteTimeTrackingTicketRequest(request);

        // request envelope
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> responseBodyCall = GlobalContext.wsEndPointListener.request(requestEnvelope);
        // Code REQ_COMPLETE_TIME_TRACKING_TICKET routes the reply to parseComplete.
        WSClient.request(this, WSUtils.REQ_COMPLETE_TIME_TRACKING_TICKET, responseBodyCall, this);
    }

    @Override
    public void successResponse(int requestCode, Object object) {
        // BaseActivity handles the reply first. Codes not listed here are ignored.
        super.successResponse(requestCode, object);
        switch (requestCode) {
            case WSUtils.REQ_GETTIME_TRACKING_DETAILSBYID:
                parseDetail(object);
                break;

            case WSUtils.REQ_RESUME_TIME_TRACKING_TICKET:
                parseResume(object);
                break;

            case WSUtils.REQ_COMPLETE_TIME_TRACKING_TICKET:
                parseComplete(object);
                break;
        }
    }

    private void parseDetail(Object object) {
        hideLoadingDialog();
        // An empty message means success, and any text is shown as the failure.
        Repair_GeneralDetailResponse response = new Repair_GeneralDetailResponse((String) object);
        if (TextUtils.isEmpty(response.message)) {
            // Clearing before addAll keeps repeated fetches on each resume from stacking duplicate
            // images.
            ticketDetailImageArrayList.clear();
            ticketDetail = response.ticketDetail;
            ticketDetailImageArrayList.addAll(response.imageArrayList);
            imageAdapter.notifyDataSetChanged();

            // This must run after ticketDetail is assigned, because setData reads every field from
            // it.
            setData();
        } else {
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    /**
     * On success the loading dialog is not hidden here, because requestForDetail shows it again
     * and parseDetail hides it.
     */
    private void parseResume(Object object) {
        CommonResponse response = new CommonResponse((String) object);
        if (TextUtils.isEmpty(response.message)) {

            // isPause is cleared before the refresh so setData can go into running mode. If
            // endTime still comes back non-empty, setData sets it true again.
            isPause = false;
            pref.setBoolean("PAUSE_COMPLETE_CLICK", false);

            requestForDetail();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    private void parseComplete(Object object) {
        hideLoadingDialog();
        CommonResponse response = new CommonResponse((String) object);
        if (TextUtils.isEmpty(response.message)) {
            // The dialog's click sets the preference flag and opens the notes screen with the
            // ticket detail and both ids.
            DialogUtils.showSuccessDialog(GeneralServiceActivity.this, getString(R.string.service_completed_successfully), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pref.setBoolean("PAUSE_COMPLETE_CLICK", true);

                    Intent intent = new Intent(GeneralServiceActivity.this, GeneralNotesActivity.class);
                    intent.putExtra("ticketDetail", ticketDetail);
                    intent.putExtra("ticketId", ticketId);
                    intent.putExtra("rtiId", rtiId);
                    navigateActivity(intent);
                }
            });
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    /**
     * Fills the text fields and then chooses a mode. A non-empty endTime means paused, which
     * freezes txtTime at startTime and counts pause time in txtPauseTimer. Otherwise txtTime
     * counts up from startTime.
     */
    private void setData() {

        binding.txtEmployee.setText(ticketDetail.userName);
        binding.txtRTI.setText(ticketDetail.rti);
        binding.txtCode.setText(ticketDetail.code + ": " + ticketDetail.poService);
        binding.edtNotes.setText(ticketDetail.notes);
        binding.txtEstTime.setText(ticketDetail.estimatedTime);
        if (!TextUtils.isEmpty(ticketDetail.endTime)) {
            isPause = true;

            pref.setBoolean("PAUSE_COMPLETE_CLICK", false);
        } else {
            pref.setBoolean("PAUSE_COMPLETE_CLICK", false);
        }

        try {
            // The timers of an earlier setData are stopped so that only the new one ticks.
            cancelTimers();
            totalMilliSeconds = 0;
            totalPauseMilliSeconds = 0;
            if (isPause) {
                // Each time string is split on ':' and needs at least four fields. Fields 1, 2 and
                // 3 are read as hours, minutes and seconds, and field 0 is ignored.
                String[] endTime = ticketDetail.endTime.split(":");
                String[] startTime = ticketDetail.startTime.split(":");

                // Worked example: fields 01, 02 and 03 give 1*3,600,000 + 2*60,000 + 3*1,000 =
                // 3,723,000 ms.
                totalPauseMilliSeconds = Integer.parseInt(endTime[1]) * 60 * 60 * 1000;
                totalPauseMilliSeconds += Integer.parseInt(endTime[2]) * 60 * 1000;
                totalPauseMilliSeconds += Integer.parseInt(endTime[3]) * 1000;

                binding.tvButton3.setText(getString(R.string.resume));
                binding.tvButton4.setText(getString(R.string.new_));

                // In paused mode the main time is shown once from startTime and does not tick.
                binding.txtTime.setText(startTime[1] + ":" + startTime[2] + ":" + startTime[3]);

                binding.llPausedTimer.setVisibility(View.VISIBLE);

                // A duration of Long.MAX_VALUE means the timer never finishes on its own, so only
                // cancelTimers stops it. The time is formatted before 1000 is added, so the first
                // tick shows the seeded value.
                pauseCountDown = new CountDownTimer(Long.MAX_VALUE, 1000) {
                    public void onTick(long millisUntilFinished) {
                        long seconds = totalPauseMilliSeconds / 1000;
                        long minutes = seconds / 60;
                        // Hours are not wrapped. 3,723,000 ms gives 3723 s, then 62 min, then 1 h,
                        // 2 min and 3 s, shown as "01:02:03". 100 hours shows as "100:00:00".
                        long hours = (minutes / 60);
                        minutes = minutes % 60;
                        seconds = seconds % 60;
                        String time_show = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                        binding.txtPauseTimer.setText(time_show);
                        totalPauseMilliSeconds = (totalPauseMilliSeconds + 1000);
                    }

                    public void onFinish() {
                    }
                }.start();
            } else {

                // Running mode seeds from startTime with the same field layout and arithmetic as
                // the paused branch.
                String[] startTime = ticketDetail.startTime.split(":");

                totalMilliSeconds = Integer.parseInt(startTime[1]) * 60 * 60 * 1000;
                totalMilliSeconds += Integer.parseInt(startTime[2]) * 60 * 1000;
                totalMilliSeconds += Integer.parseInt(startTime[3]) * 1000;

                // These labels match onClick: when running, the buttons pause or
                // pause-and-start-new.
                binding.tvButton3.setText(getString(R.string.pause));
                binding.tvButton4.setText(getString(R.string.pause_new));

                binding.llPausedTimer.setVisibility(View.GONE);

                startCountDown = new CountDownTimer(Long.MAX_VALUE, 1000) {
                    public void onTick(long millisUntilFinished) {
                        long seconds = totalMilliSeconds / 1000;
                        long minutes = seconds / 60;
                        long hours = (minutes / 60);
                        minutes = minutes % 60;
                        seconds = seconds % 60;
                        String time_show = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                        binding.txtTime.setText(time_show);
                        totalMilliSeconds = (totalMilliSeconds + 1000);
                    }

                    public void onFinish() {
                    }
                }.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCompleted:
                // Completion asks first. Yes sends the complete request, and No does nothing.
                DialogUtils.showDialog(this, getString(R.string.are_you_sure_you_wish_to_complete_this_service), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestForCompleteTicket();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, false, getString(R.string.app_name), getString(R.string.yes), getString(R.string.no));
                break;

            case R.id.llPause:
                // When paused this button shows "resume" and resumes in place. Otherwise it opens
                // the reason screen with isPauseAndNew false and closes this one.
                if (isPause) {
                    requestForResumeTicket();
                } else {
                    Intent intent = new Intent(this, GeneralReasonActivity.class);
                    intent.putExtra("isPauseAndNew", false);
                    intent.putExtra("ticketDetail", ticketDetail);
                    intent.putExtra("ticketId", ticketId);
                    intent.putExtra("serviceTicket", serviceTicket);
                    intent.putExtra("rtiId", rtiId);
                    navigateActivity(intent);
                    finish();
                }
                break;

            case R.id.llPauseNew:
                // When paused, a new ticket is started from the RTI screen. When running, the
                // reason screen opens with isPauseAndNew true and this screen closes.
                if (isPause) {

                    pref.setBoolean("PAUSE_COMPLETE_CLICK", false);

                    Intent intent = new Intent(this, GeneralRTIActivity.class);
                    navigateActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, GeneralReasonActivity.class);
                    intent.putExtra("isPauseAndNew", true);
                    intent.putExtra("ticketDetail", ticketDetail);
                    intent.putExtra("ticketId", ticketId);
                    intent.putExtra("serviceTicket", serviceTicket);
                    intent.putExtra("rtiId", rtiId);
                    navigateActivity(intent);
                    finish();
                }
                break;

            default:
                // Any other id goes to BaseActivity's handler.
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Timers are stopped when the screen leaves the foreground. The refresh in onResume
        // re-seeds them from server values.
        cancelTimers();
    }

    private void cancelTimers() {
        // Null checks are needed because a timer exists only after setData has run in its mode.
        if (startCountDown != null) {
            startCountDown.cancel();
        }
        if (pauseCountDown != null) {
            pauseCountDown.cancel();
        }
    }
}
