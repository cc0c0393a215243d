/*
 * Shows the running timer of one repair ticket and lets the user pause, resume, start a new ticket
 * or complete it. Every onResume fetches the ticket detail; parseDetail stores it, and setData
 * fills the views and starts a one-second CountDownTimer, either for working time or, while
 * paused, for pause time. onPause cancels the timers, so the totals are rebuilt from fresh detail
 * whenever the screen returns. The isPause flag comes from the intent and is updated by the detail
 * and resume replies, and it decides what the pause and new buttons do.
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
import com.elnenia.waveservice.databinding.ActivityTicketServiceBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.models.TicketDetail;
import com.elnenia.waveservice.models.TicketDetailImage;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_CompleteTicketRequest;
import com.elnenia.waveservice.wsutils.request.Repair_ResumeRequest;
import com.elnenia.waveservice.wsutils.request.Repair_TicketDetailRequest;
import com.elnenia.waveservice.wsutils.response.CommonResponse;
import com.elnenia.waveservice.wsutils.response.Repair_TicketDetailResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TicketServiceActivity extends BaseActivity {

    ActivityTicketServiceBinding binding;

    private TrackerServiceImageAdapter imageAdapter;
    private ArrayList<TicketDetailImage> ticketDetailImageArrayList;
    private TicketDetail ticketDetail;
    private String moduleName, pageName;
    /**
     * Both ids come from the intent and are reused for every request and every screen opened from
     * here.
     */
    private String ticketId, rtiId;
    /**
     * setData starts one of these per load; cancelTimers stops both.
     */
    private CountDownTimer startCountDown, pauseCountDown;
    /**
     * Running totals shared with the timers' onTick, which shows a value and then adds 1000 each
     * second; setData resets them from the detail.
     */
    private long totalMilliSeconds = 0, totalPauseMilliSeconds = 0;
    private boolean isPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TicketServiceActivity.this, R.layout.activity_ticket_service);
        init();
    }

    private void init(){
        moduleName = "Wave Repair Ticket";
        pageName = "Wave Repair Service";

        initTopbar();

        ticketId = getIntent().getStringExtra("ticketId");
        rtiId = getIntent().getStringExtra("rtiId");

        // Only overwritten when the extra is present, so isPause otherwise keeps its default
        // false.
        if(getIntent().hasExtra("isPause")) {
            isPause = getIntent().getBooleanExtra("isPause",false);
        }

        ticketDetailImageArrayList = new ArrayList<>();
        imageAdapter = new TrackerServiceImageAdapter(this, ticketDetailImageArrayList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(imageAdapter);
        binding.llPause.setOnClickListener(this);
        binding.llPauseNew.setOnClickListener(this);
        binding.llCompleted.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume restarts the timer that onPause cancelled, including on return
        // from another screen.
        requestForDetail();
    }

    private void requestForDetail() {
        showLoadingDialog(false);

        Repair_TicketDetailRequest requestPayload = new Repair_TicketDetailRequest();
        requestPayload.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        // The detail is fetched by ticket id, with rti sent as an empty string.
        requestPayload.rti = "";
        requestPayload.ticketID = ticketId;

        RequestBody requestBody = new RequestBody();
        requestBody.setGetTime_Tickettracking_detailsByIdRequest(requestPayload);
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(requestEnvelope);
        // Ids REQ_GETTIME_TICKETTRACKING_DETAILSBYID, REQ_RESUME_TIME_TRACKING_TICKET and
        // REQ_COMPLETE_TIME_TRACKING_TICKET must match the branches in successResponse.
        WSClient.request(this, WSUtils.REQ_GETTIME_TICKETTRACKING_DETAILSBYID, request, this);
    }

    private void requestForResumeTicket() {
        showLoadingDialog(false);

        Repair_ResumeRequest requestPayload = new Repair_ResumeRequest();
        requestPayload.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        requestPayload.ticketID = ticketId;
        // Resume sends both ids, while the complete request sends only the ticket id.
        requestPayload.rtiID = rtiId;

        RequestBody requestBody = new RequestBody();
        requestBody.setResumeTimeTrackingTicketRequest(requestPayload);
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_RESUME_TIME_TRACKING_TICKET, request, this);
    }

    private void requestForCompleteTicket() {
        showLoadingDialog(false);

        Repair_CompleteTicketRequest requestPayload = new Repair_CompleteTicketRequest();
        requestPayload.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, moduleName, pageName));
        requestPayload.ticketID = ticketId;

        RequestBody requestBody = new RequestBody();
        requestBody.setCompleteTimeTrackingTicketRequest(requestPayload);
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> request = GlobalContext.wsEndPointListener.request(requestEnvelope);
        WSClient.request(this, WSUtils.REQ_COMPLETE_TIME_TRACKING_TICKET, request, this);
    }

    @Override
    public void successResponse(int requestId, Object object) {
        super.successResponse(requestId, object);
        if(requestId == WSUtils.REQ_RESUME_TIME_TRACKING_TICKET) {
            parseResume(object);
        } else if(requestId == WSUtils.REQ_COMPLETE_TIME_TRACKING_TICKET) {
            parseComplete(object);
        } else if(requestId == WSUtils.REQ_GETTIME_TICKETTRACKING_DETAILSBYID) {
            parseDetail(object);
        }
    }

    private void parseDetail(Object objResponse) {
        hideLoadingDialog();
        Repair_TicketDetailResponse response = new Repair_TicketDetailResponse((String) objResponse);
        if (TextUtils.isEmpty(response.message)) {
            // Clearing before adding keeps repeated onResume reloads from duplicating images;
            // ticketDetail is replaced each time as well.
            ticketDetailImageArrayList.clear();
            ticketDetail = response.ticketDetail;
            ticketDetailImageArrayList.addAll(response.imageArrayList);
            imageAdapter.notifyDataSetChanged();
            // setData must come after ticketDetail is set, since it reads every value from it.
            setData();
        } else {
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    private void parseResume(Object objResponse) {
        // The loading dialog stays up while the detail is reloaded
        CommonResponse response = new CommonResponse((String) objResponse);
        if (TextUtils.isEmpty(response.message)) {
            // Clearing isPause before the reload matters: setData only ever sets it to true, so a
            // resumed ticket with an empty endTime then takes the working branch.
            isPause = false;
            pref.setBoolean("PAUSE_COMPLETE_CLICK",false);
            requestForDetail();
        } else {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, response.message);
        }
    }

    private void parseComplete(Object objResponse) {
        hideLoadingDialog();
        CommonResponse response = new CommonResponse((String) objResponse);
        if (TextUtils.isEmpty(response.message)) {
            // The notes screen opens only when the success dialog's button is pressed; this screen
            // is not finished, and no isPause extra is passed.
            DialogUtils.showSuccessDialog(this, getString(R.string.service_completed_successfully), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pref.setBoolean("PAUSE_COMPLETE_CLICK",true);
                    Intent intent = new Intent(TicketServiceActivity.this, TicketNotesActivity.class);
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

    private void setData() {
        binding.txtEmployee.setText(ticketDetail.userName);
        binding.txtRTI.setText(ticketDetail.rti);
        binding.txtTicket.setText(ticketId);
        binding.edtNotes.setText(ticketDetail.notes);
        binding.txtEstTime.setText(ticketDetail.estimatedTime);

        // isPause is only ever set to true here; with an empty endTime it keeps its value from the
        // intent or from parseResume. Both branches clear PAUSE_COMPLETE_CLICK.
        if(!TextUtils.isEmpty(ticketDetail.endTime)) {
            isPause = true;
            pref.setBoolean("PAUSE_COMPLETE_CLICK",false);
        } else {
            pref.setBoolean("PAUSE_COMPLETE_CLICK",false);
        }

        try {
            // Reset before parsing so a reload does not add to the previous totals, and the timers
            // of an earlier setData are stopped so that only the new one ticks.
            cancelTimers();
            totalMilliSeconds = 0;
            totalPauseMilliSeconds = 0;
            // Times are split on ':' and indexes 1..3 hold hours, minutes and seconds
            if(isPause) {
                String[] endTime = ticketDetail.endTime.split(":");
                String[] startTime = ticketDetail.startTime.split(":");
                // For an end time split into [_, "01", "30", "15"], the total is 3600000 + 1800000
                // + 15000 = 5415000 ms.
                totalPauseMilliSeconds += Integer.parseInt(endTime[1]) * 60 * 60 * 1000;
                totalPauseMilliSeconds += Integer.parseInt(endTime[2]) * 60 * 1000;
                totalPauseMilliSeconds += Integer.parseInt(endTime[3]) * 1000;

                binding.tvButton3.setText(getString(R.string.resume));
                binding.tvButton4.setText(getString(R.string.new_));
                // While paused, the working time is shown fixed from startTime and only the pause
                // timer counts.
                binding.txtTime.setText(startTime[1]+":"+startTime[2]+":"+startTime[3]);
                binding.llPausedTimer.setVisibility(View.VISIBLE);

                // Long.MAX_VALUE makes the timer tick every second with no practical end, so
                // onFinish is empty and only cancelTimers stops it.
                pauseCountDown = new CountDownTimer(Long.MAX_VALUE, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // For 5415000 ms: 5415 s, minute (5415 / 60) % 60 = 30, hour 90 / 60 = 1,
                        // seconds 15, shown as 01:30:15. Hours do not wrap, so the count can pass
                        // 24.
                        long seconds = (totalPauseMilliSeconds / 1000);
                        long minute = (seconds / 60) % 60;
                        long hour = (seconds / 60) / 60;
                        seconds = seconds % 60;
                        binding.txtPauseTimer.setText(String.format("%02d:%02d:%02d", hour, minute, seconds));
                        // The value is shown before the increment, so the first tick displays the
                        // parsed total itself.
                        totalPauseMilliSeconds += 1000;
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                pauseCountDown.start();
            } else {
                String[] startTime = ticketDetail.startTime.split(":");
                // The working total is built from startTime in the same way the pause total is
                // built from endTime.
                totalMilliSeconds += Integer.parseInt(startTime[1]) * 60 * 60 * 1000;
                totalMilliSeconds += Integer.parseInt(startTime[2]) * 60 * 1000;
                totalMilliSeconds += Integer.parseInt(startTime[3]) * 1000;

                binding.tvButton3.setText(getString(R.string.pause));
                binding.tvButton4.setText(getString(R.string.pause_new));
                // The paused row is hidden while the ticket is being worked.
                binding.llPausedTimer.setVisibility(View.GONE);

                // A new timer is made on each setData, after the last one was cancelled above.
                startCountDown = new CountDownTimer(Long.MAX_VALUE, 1000) {
                    public void onTick(long millisUntilFinished) {
                        long seconds = (totalMilliSeconds / 1000);
                        long minute = (seconds / 60);
                        long hour = (seconds / 60) / 60;
                        minute = minute % 60;
                        seconds = seconds % 60;
                        binding.txtTime.setText(String.format("%02d:%02d:%02d", hour, minute, seconds));
                        totalMilliSeconds += 1000;
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                startCountDown.start();
            }
        } catch (Exception e) {
            // A time with too few ':' parts or a non-numeric part throws during parsing; the
            // exception is only logged, views not yet updated stay as they were, and no timer
            // runs.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llPause:
                // While paused, this button resumes in place; otherwise it opens the reason screen
                // for a plain pause and finishes, since the reason screen returns by opening a new
                // service screen.
                if(isPause) {
                    requestForResumeTicket();
                } else {
                    Intent intent = new Intent(TicketServiceActivity.this, TicketReasonActivity.class);
                    intent.putExtra("isPauseAndNew" , false);
                    intent.putExtra("ticketDetail", ticketDetail);
                    intent.putExtra("ticketId" ,ticketId);
                    intent.putExtra("rtiId" ,rtiId);
                    navigateActivity(intent);
                    finish();
                }
                break;

            case R.id.llPauseNew:
                // While paused, this opens TicketActivity to start another ticket; otherwise it
                // goes through the reason screen with isPauseAndNew true.
                if(isPause) {
                    pref.setBoolean("PAUSE_COMPLETE_CLICK",false);
                    navigateActivity(new Intent(TicketServiceActivity.this, TicketActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent(TicketServiceActivity.this, TicketReasonActivity.class);
                    intent.putExtra("isPauseAndNew" , true);
                    intent.putExtra("ticketDetail", ticketDetail);
                    intent.putExtra("ticketId" ,ticketId);
                    intent.putExtra("rtiId" ,rtiId);
                    navigateActivity(intent);
                    finish();
                }
                break;

            case R.id.llCompleted:
                // Completion needs confirmation; the No handler is empty, so declining sends
                // nothing.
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

            default:
                // Any other clicked view is handled by the base class.
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Timers stop while the screen is in the background; the reload in onResume starts a fresh
        // one.
        cancelTimers();
    }

    private void cancelTimers() {
        // The null checks are needed because each timer exists only after setData has created it.
        if(startCountDown != null) {
            startCountDown.cancel();
        }
        if(pauseCountDown != null) {
            pauseCountDown.cancel();
        }
    }

}
