/*
 * Gives every screen shared setup, a top bar, one loading dialog, a pause counter fetched from the
 * web service, and back navigation that depends on the subclass type. onCreate builds the helpers
 * and sets isLandscape from the stored WIDTH and HEIGHT, while onResume and onConfigurationChanged
 * call StaticUtils.setScreenSize and fetch preferences again. initTopbar looks views up by id, so
 * it only works after the subclass has set its content view, and showCounter in turn needs
 * initTopbar to have filled llCount and txtCounter. The pause count call reports back through
 * successResponse, errorResponse or noInternetConnection, and each of these paths hides the
 * loading dialog.
 */
package com.elnenia.waveservice;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.elnenia.waveservice.activity.DashboardActivity;
import com.elnenia.waveservice.activity.GeneralRTIActivity;
import com.elnenia.waveservice.activity.GeneralServiceActivity;
import com.elnenia.waveservice.activity.TicketActivity;
import com.elnenia.waveservice.activity.TicketServiceActivity;
import com.elnenia.waveservice.activity.WeldCodeActivity;
import com.elnenia.waveservice.activity.WeldServiceActivity;
import com.elnenia.waveservice.dbutils.DatabaseHandler;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.listener.IParseListener;
import com.elnenia.waveservice.listener.IStringManager;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.MarshMallowPermission;
import com.elnenia.waveservice.utils.StaticUtils;
import com.elnenia.waveservice.utils.StringManager;
import com.elnenia.waveservice.views.AppTextView;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.request.Repair_PauseCountRequest;
import com.elnenia.waveservice.wsutils.response.Repair_PauseCountResponse;
import com.elnenia.waveservice.wsutils.WSUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Base screen for the app; subclasses inherit the top bar, loading dialog, pause counter and back
 * handling, and successResponse routes request code REQ_PAUSE_COUNT to the pause count parser.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, IParseListener, GoogleApiClient.ConnectionCallbacks,
	GoogleApiClient.OnConnectionFailedListener, IStringManager {
	public DatabaseHandler databaseHandler;
	public AppPreferences pref;
	/**
	 * Set only in onCreate, so it reflects the sizes stored when the screen was created.
	 */
	public boolean isLandscape = false;
	public ImageView imgBack;
	public AppTextView txtUserName;
	/**
	 * Loaded in onCreate from this package's raw resource named capture and played by
	 * playCaptureSound.
	 */
	private Ringtone captureSound;
	public AppTextView txtCounter;
	/**
	 * Holds at most one dialog and is reset to null by hideLoadingDialog.
	 */
	private Dialog mProgressDialog;
	public LinearLayout llCount;
	public Vibrator vibrator;
	public AppTextView txtAppVersion;
	public Location mCurrentLocation;
	public StringManager stringManager;
	MarshMallowPermission marshMallowPermission;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		marshMallowPermission = new MarshMallowPermission(this);
		databaseHandler = new DatabaseHandler(this);
		Uri sndUri = Uri.parse("android.resource://" + getPackageName() + "/raw/capture");
		captureSound = RingtoneManager.getRingtone(getApplicationContext(), sndUri);
		pref = AppPreferences.getInstance(this);
		stringManager = StringManager.getInstance();
		int screenWidth = pref.getInt("WIDTH");
		int screenHeight = AppPreferences.getInstance(this).getInt("HEIGHT");
		// For example, a stored width of 1920 and height of 1080 gives landscape, 1080 by 1920
		// gives portrait, and equal sizes also give portrait.
		if (screenWidth > screenHeight) {
			isLandscape = true;
		} else {
			isLandscape = false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StaticUtils.setScreenSize(BaseActivity.this);
		pref = AppPreferences.getInstance(this);
		// Preferences were just fetched again, so the title uses the user and location values
		// stored while this screen was paused.
		showTitle();
	}

	/**
	 * Must run after setContentView with a layout holding imgBack, txtUserName, txtCounter and
	 * llCount; the title reads as the upper-cased user name, a dash and the location name, for
	 * example ADMIN-NORTH.
	 */
	public void initTopbar() {
		imgBack = findViewById(R.id.imgBack);
		txtUserName = findViewById(R.id.txtUserName);
		txtCounter = findViewById(R.id.txtCounter);
		llCount = findViewById(R.id.llCount);
		txtUserName.setText(AppPreferences.getInstance(this).getString("USER_NAME").toUpperCase() + "-" +
			AppPreferences.getInstance(this).getString("LOCATION_NAME"));
		// QA shows the QA icon, development the dev icon, and any other value the app icon.
		if (AppPreferences.getInstance(this).getInt("ENVIRONMENT") == StaticUtils.ENVIRONMENT_QA) {
			imgBack.setImageResource(R.drawable.qa_icon);
		} else if (AppPreferences.getInstance(this).getInt("ENVIRONMENT") == StaticUtils.ENVIRONMENT_DEVELOPMENT) {
			imgBack.setImageResource(R.drawable.dev_icon);
		} else {
			imgBack.setImageResource(R.mipmap.app_icon);
		}
		// The version label is optional in the layout, so a missing view is skipped and any
		// failure is only logged.
		try {
			txtAppVersion = findViewById(R.id.txtAppVersion);
			if (txtAppVersion != null) {
				txtAppVersion.setText("V " + StaticUtils.getAppVersion());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Clicks on the icon go to onClick in this class unless a subclass overrides it.
		imgBack.setOnClickListener(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		StaticUtils.setScreenSize(BaseActivity.this);
		pref = AppPreferences.getInstance(this);
	}

	/**
	 * Any failure to play, including a null ringtone from onCreate, is only logged.
	 */
	public void playCaptureSound() {
		try {
			captureSound.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing until initTopbar has set txtUserName, so onResume can call it on screens
	 * without a top bar.
	 */
	public void showTitle() {
		try {
			if (txtUserName != null) {
				txtUserName.setText(pref.getString("USER_NAME").toUpperCase() + "-" + pref.getString("LOCATION_NAME"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requires initTopbar to have run first, otherwise llCount and txtCounter are null; in this
	 * class onClick acts only on imgBack, so counter clicks do nothing unless a subclass overrides
	 * it.
	 */
	public void showCounter() {
		llCount.setVisibility(View.VISIBLE);
		requestForPauseCount();
		llCount.setOnClickListener(this);
		txtCounter.setOnClickListener(this);
	}

	/***********************
	 * Requesting for pause count
	 *************************/
	private void requestForPauseCount() {
		// The dialog cannot be cancelled, so it stays up until one of the listener callbacks hides
		// it.
		showLoadingDialog(false);
		Repair_PauseCountRequest pauseCountRequest = new Repair_PauseCountRequest();
		pauseCountRequest.setObjSystemAuditModel(WSClient.GetObjSystemAuditModel(pref, "Base", "Base"));
		RequestBody body = new RequestBody();
		body.setPauseCountRequest(pauseCountRequest);
		RequestEnvelope requestenvelope = new RequestEnvelope();
		requestenvelope.setBody(body);
		// The request travels as the body of an envelope; REQ_PAUSE_COUNT tags the call so
		// successResponse routes the reply to parsePauseCount.
		Call<ResponseBody> call = GlobalContext.wsEndPointListener.request(requestenvelope);
		WSClient
			.request(this, WSUtils.REQ_PAUSE_COUNT, call, this);
	}

	/**
	 * Expects the raw reply as a String; an empty message counts as success and puts the count on
	 * the counter, for example 3, while any message is shown in a failure dialog instead.
	 */
	private void parsePauseCount(Object response) {
		hideLoadingDialog();
		Repair_PauseCountResponse pauseCountResponse = new Repair_PauseCountResponse((String) response);
		if (TextUtils.isEmpty(pauseCountResponse.message)) {
			txtCounter.setText("" + pauseCountResponse.pauseCount);
		} else {
			DialogUtils.showFailureDialog(this, pauseCountResponse.message);
		}
	}

	/**
	 * Hides the keyboard, starts the next screen and slides it in from the right; the current
	 * activity is not finished here.
	 */
	public void navigateActivity(Intent intent) {
		StaticUtils.hideKeyBoard(this);
		this.startActivity(intent);
		this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
	}

	/**
	 * GeneralServiceActivity and TicketServiceActivity leave only once PAUSE_COMPLETE_CLICK is
	 * stored as true; GeneralRTIActivity, TicketActivity and WeldCodeActivity open
	 * DashboardActivity instead of going back; all other screens go back and slide out to the
	 * right.
	 */
	@Override
	public void onBackPressed() {
		if (this instanceof GeneralServiceActivity) {
			if (pref.getBoolean("PAUSE_COMPLETE_CLICK")) {
				super.onBackPressed();
				this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
			}
		} else if (this instanceof GeneralRTIActivity) {
			navigateActivity(new Intent(this, DashboardActivity.class));
		} else if (this instanceof TicketActivity) {
			navigateActivity(new Intent(this, DashboardActivity.class));
		} else if (this instanceof WeldCodeActivity) {
			navigateActivity(new Intent(this, DashboardActivity.class));
		} else if (this instanceof TicketServiceActivity) {
			if (pref.getBoolean("PAUSE_COMPLETE_CLICK")) {
				super.onBackPressed();
				this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
			}
		} else if (this instanceof WeldServiceActivity) {
			// back navigation is ignored here
		} else {
			super.onBackPressed();
			this.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
		}

	}

	/**
	 * Same as the two-argument form with no message.
	 */
	public void showLoadingDialog(boolean isCancelable) {
		showLoadingDialog(null, isCancelable);
	}

	public void showLoadingDialog(String message, boolean isCancelable) {
		try {
			// Returning early keeps one dialog on screen when calls repeat, rather than stacking a
			// new one on each call.
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				return;
			}
			mProgressDialog = new Dialog(this, R.style.AlertDialogCustom);
			mProgressDialog.setContentView(R.layout.loading_dialog);
			mProgressDialog.setCancelable(isCancelable);
			mProgressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void hideLoadingDialog() {
		try {
			if (mProgressDialog != null && mProgressDialog.isShowing()) {
				mProgressDialog.dismiss();
			}
			// The field is cleared even when dismiss throws, so the next showLoadingDialog builds
			// a fresh dialog.
			mProgressDialog = null;
		} catch (Exception e) {
			mProgressDialog = null;
		}
	}

	/**
	 * Mirrors onBackPressed for the top-bar icon; TicketServiceActivity falls to the last branch,
	 * where onBackPressed still checks PAUSE_COMPLETE_CLICK.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imgBack) {
			if (this instanceof GeneralServiceActivity) {
				if (pref.getBoolean("PAUSE_COMPLETE_CLICK")) {
					StaticUtils.hideKeyBoard(this);
					onBackPressed();
				}
			} else if (this instanceof GeneralRTIActivity) {
				navigateActivity(new Intent(this, DashboardActivity.class));
			} else if (this instanceof TicketActivity) {
				navigateActivity(new Intent(this, DashboardActivity.class));
			} else if (this instanceof WeldCodeActivity) {
				navigateActivity(new Intent(this, DashboardActivity.class));
			} else {
				StaticUtils.hideKeyBoard(this);
				onBackPressed();
			}
		}
	}

	@Override
	public void errorResponse(int requestCode, Throwable t) {
		// Runs for any request code, ending the loading dialog before the throwable's message is
		// shown.
		hideLoadingDialog();
		DialogUtils.showFailureDialog(this, t.getMessage(), null);
	}

	@Override
	public void noInternetConnection(int requestCode) {
		hideLoadingDialog();
		Toast.makeText(this, getString(R.string.internet_message), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Handles only REQ_PAUSE_COUNT; subclasses that send other requests override this and can call
	 * super to keep the pause count working.
	 */
	@Override
	public void successResponse(int requestCode, Object result) {
		switch (requestCode) {
			case WSUtils.REQ_PAUSE_COUNT:
				parsePauseCount(result);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * The Google API connection callbacks do nothing in this class.
	 */
	@Override
	public void onConnected(@Nullable Bundle bundle) {

	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

	}

	@Override
	public void onConnectionSuspended(int i) {

	}
}
