/*
 * Login screen that checks username, password and access id against the web service of the
 * selected environment. onResume restores the saved environment, which sets the logo, the static
 * BASE_URL and a rebuilt Retrofit client, and the mode dialog switches and saves it. The login
 * button validates the fields, sends the request, and successResponse routes the reply to
 * parseUserValidate. On a true result, DeviceSaveInfoWS is started with the loading dialog still
 * open. The public methods showInvalidCredentials, showErrorMessage and navigateToDashboard each
 * begin by hiding that dialog.
 */
package com.elnenia.waveservice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.databinding.ActivityLoginBinding;
import com.elnenia.waveservice.dialog.DialogUtils;
import com.elnenia.waveservice.listener.IParseListener;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.StaticUtils;
import com.elnenia.waveservice.views.AppTextView;
import com.elnenia.waveservice.wsutils.DeviceSaveInfoWS;
import com.elnenia.waveservice.wsutils.RequestBody;
import com.elnenia.waveservice.wsutils.RequestEnvelope;
import com.elnenia.waveservice.wsutils.WSClient;
import com.elnenia.waveservice.wsutils.WSUtils;
import com.elnenia.waveservice.wsutils.request.UserValidateRequest;
import com.elnenia.waveservice.wsutils.response.UserValidateResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginActivity extends BaseActivity implements IParseListener {

    private ActivityLoginBinding binding;
    /**
     * Looked up by id rather than through the binding. It shows "V " followed by the app version.
     */
    private AppTextView txtAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setContext(this);
        StaticUtils.setScreenSize(this);
        txtAppVersion = findViewById(R.id.txtAppVersion);
        txtAppVersion.setText("V " + StaticUtils.getAppVersion());
    }

    /**
     * Each environment setter runs the same steps: set the logo, save the environment, set
     * BASE_URL, then rebuild Retrofit. The rebuild comes after BASE_URL changes so it sees the new
     * value.
     */
    private void setProductionEndPoint() {
        binding.imgLogo.setImageResource(R.drawable.login_repair_logo);
        AppPreferences.getInstance(this).setInt("ENVIRONMENT", StaticUtils.ENVIRONMENT_PRODUCTION);
        WSUtils.BASE_URL = "https://prod.service.example/webservice/";
        GlobalContext.getInstance().initRetroFit();
    }

    private void setQAEndPoint() {
        binding.imgLogo.setImageResource(R.drawable.login_repair_logo_qa);
        AppPreferences.getInstance(this).setInt("ENVIRONMENT", StaticUtils.ENVIRONMENT_QA);
        WSUtils.BASE_URL = "https://qa.service.example/webservice/";
        GlobalContext.getInstance().initRetroFit();
    }

    private void setDevelopmentEndPoint() {
        binding.imgLogo.setImageResource(R.drawable.login_repair_logo_dev);
        AppPreferences.getInstance(this).setInt("ENVIRONMENT", StaticUtils.ENVIRONMENT_DEVELOPMENT);
        WSUtils.BASE_URL = "https://dev.service.example/dev/webservice/";
        GlobalContext.getInstance().initRetroFit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showEndPoint();
    }

    /**
     * Restores the saved environment: its logo, BASE_URL and Retrofit, so that the login goes to
     * the server the logo shows after a restart.
     */
    private void showEndPoint() {
        // Any saved value other than QA or development, including one never set, falls through to
        // production.
        if (AppPreferences.getInstance(this).getInt("ENVIRONMENT") == StaticUtils.ENVIRONMENT_QA) {
            setQAEndPoint();
        } else if (AppPreferences.getInstance(this).getInt("ENVIRONMENT") == StaticUtils.ENVIRONMENT_DEVELOPMENT) {
            setDevelopmentEndPoint();
        } else {
            setProductionEndPoint();
        }
    }

    /**
     * Click handler for the layout. The binding gets this activity through setContext in onCreate.
     */
    public void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.rlMainLayout:
                StaticUtils.hideKeyBoard(this);
                break;

            case R.id.imgMode:
                // The three listeners are, in order, production, development and QA. Each choice
                // is saved, so onResume keeps it.
                DialogUtils.showModeDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setProductionEndPoint();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setDevelopmentEndPoint();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setQAEndPoint();
                    }
                });
                break;

            case R.id.txtLogin:
                // An empty string means every field is filled. Anything else is the message to
                // show.
                String message = checkBusinessLogic();
                if (TextUtils.isEmpty(message)) {
                    requestForValidateUser();
                } else {
                    DialogUtils.showFailureDialog(this, message, null);
                }
                break;


            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Fields are checked in order, and only the first empty one is focused and reported. For
     * example, with the password and access id both blank, the password message is returned and
     * the password field is focused.
     */
    private String checkBusinessLogic() {
        if (binding.edtUserName.getTrimText().length() == 0) {
            binding.edtUserName.requestFocus();
            return getString(R.string.please_enter_username);
        } else if (binding.edtPassword.getTrimText().length() == 0) {
            binding.edtPassword.requestFocus();
            return getString(R.string.please_enter_password);
        } else if (binding.edtAccessId.getTrimText().length() == 0) {
            binding.edtAccessId.requestFocus();
            return getString(R.string.please_enter_access_id);
        }
        return "";
    }

    private void requestForValidateUser() {
        // The dialog stays open until a failure path hides it, or until one of the public methods
        // does after a true result.
        showLoadingDialog(getString(R.string.loading), false);
        // UserValidate Request
        UserValidateRequest userValidateRequest = new UserValidateRequest();
        // Trimmed text is sent, matching the checks in checkBusinessLogic.
        userValidateRequest.accessCode = binding.edtAccessId.getTrimText();
        userValidateRequest.userName = binding.edtUserName.getTrimText();
        userValidateRequest.password = binding.edtPassword.getTrimText();
        userValidateRequest.message = "";
        // The module name and creator are fixed strings, not user input.
        userValidateRequest.moduleName = "Login_Mobile";
        userValidateRequest.createdBy = "Login_Mobile";

        // request body
        RequestBody requestBody = new RequestBody();
        requestBody.setUserValidateRequest(userValidateRequest);

        // request envelope
        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> responseBodyCall = GlobalContext.wsEndPointListener.request(requestEnvelope);
        // Request code REQ_VALIDATE_USER routes the reply to parseUserValidate.
        WSClient.request(this, WSUtils.REQ_VALIDATE_USER, responseBodyCall, this);

    }

    @Override
    public void successResponse(int requestCode, Object object) {
        switch (requestCode) {
            case WSUtils.REQ_VALIDATE_USER:
                try {
                    // A parse failure is caught so that the loading dialog does not stay open, and
                    // is shown like a failed request.
                    parseUserValidate(object);
                } catch (Exception e) {
                    hideLoadingDialog();
                    DialogUtils.showFailureDialog(this, e.getMessage(), null);
                    e.printStackTrace();
                }
                break;
        }
    }

    private void parseUserValidate(Object object) {
        UserValidateResponse response = new UserValidateResponse((String) object);
        // On a true result the loading dialog is not hidden here. The device-info call gets the
        // access id, the user name and mCurrentLocation from BaseActivity.
        if (response.result) {
            new DeviceSaveInfoWS(LoginActivity.this, binding.edtAccessId.getTrimText(), binding.edtUserName.getTrimText(), mCurrentLocation);
        } else {
            hideLoadingDialog();
            // When the server gives no message, a generic invalid-credentials text is shown
            // instead.
            if (TextUtils.isEmpty(response.message)) {
                DialogUtils.showFailureDialog(this, getString(R.string.invalid_credetial), null);
            } else {
                DialogUtils.showFailureDialog(this, response.message, null);
            }
        }
    }

    @Override
    public void errorResponse(int requestCode, Throwable throwable) {
        // The try keeps an exception while hiding or showing the dialog from escaping this
        // callback. Such an exception is only printed.
        try {
            hideLoadingDialog();
            DialogUtils.showFailureDialog(this, throwable.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noInternetConnection(int requestCode) {
        hideLoadingDialog();
        Toast.makeText(this, getString(R.string.internet_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * When the dialog is dismissed, all three fields are cleared and focus goes back to the
     * username so the user can start over.
     */
    public void showInvalidCredentials() {
        hideLoadingDialog();
        DialogUtils.showFailureDialog(this, getString(R.string.you_dont_have_the_correct_permissions), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtUserName.setText("");
                binding.edtPassword.setText("");
                binding.edtAccessId.setText("");
                binding.edtUserName.requestFocus();
            }
        });
    }

    public void showErrorMessage(String message) {
        hideLoadingDialog();
        DialogUtils.showFailureDialog(this, message, null);
    }

    /**
     * setLocal runs before navigation, and finish removes the login screen so Back does not return
     * to it.
     */
    public void navigateToDashboard() {
        GlobalContext.getInstance().setLocal();
        hideLoadingDialog();
        navigateActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    /**
     * This only calls super.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

}
