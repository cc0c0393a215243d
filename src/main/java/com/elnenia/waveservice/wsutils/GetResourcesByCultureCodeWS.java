/*
 * Downloads the localized resource set for the stored culture code, then opens the dashboard,
 * refreshes the dashboard's labels, or reports success to a fragment. The constructor resolves the
 * caller as DeviceSaveInfoWS does and sends the request at once, reading access code, user name
 * and culture code from AppPreferences, so those must be stored before construction. The raw reply
 * is saved under CULTURE_CODE_RESPONSE, parsed, and routed by caller type through the
 * IParseListener callbacks.
 */
package com.elnenia.waveservice.wsutils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.activity.DashboardActivity;
import com.elnenia.waveservice.activity.LoginActivity;
import com.elnenia.waveservice.fragments.FunctionFragment;
import com.elnenia.waveservice.listener.IParseListener;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.wsutils.request.GetResourcesByCultureCodeRequest;
import com.elnenia.waveservice.wsutils.response.GetResourcesByCultureCodeResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * This class is for Call the WS GetResourcesByCultureCode during login and When dashboard is needed to update the values and images of XML based on culture Code.<br/>
 * We are also sending CultureCode, UserName, AccessId.<br/>
 * Context is use for Showing the Alert or Making intent.<br/>
 * On success we store the response and navigate to Dashboard for Login or Update the XML values in activity or fragment
 */

public class GetResourcesByCultureCodeWS implements IParseListener{
    /**
     * Only one of activity and functionFragment is non-null, depending on what the constructor
     * received; the callbacks branch on which one.
     */
    private Activity activity;
    private FunctionFragment functionFragment;
	private Context context;
	
	/**
	 * object must be an Activity or a FunctionFragment; any other type fails the cast.
	 */
	public GetResourcesByCultureCodeWS(Object object){
		if(object instanceof Activity){
			activity=(Activity)object;
			context=activity;
		}else{
			functionFragment=(FunctionFragment)object;
			context=functionFragment.getContext();
		}

        requestGetResourcesByCultureCode();
	}

    private void requestGetResourcesByCultureCode(){
        GetResourcesByCultureCodeRequest getResourcesByCultureCodeRequest=new GetResourcesByCultureCodeRequest();
        // Values come from preferences, not parameters, so the request reflects the last saved
        // login and culture code.
        getResourcesByCultureCodeRequest.accessCode=AppPreferences.getInstance(context).getString("ACCESS_ID");
        getResourcesByCultureCodeRequest.message="";
        // Fixed module name sent with every call of this request.
        getResourcesByCultureCodeRequest.moduleName="GetResourcesByCultureCode_Mobile";
        getResourcesByCultureCodeRequest.userName=AppPreferences.getInstance(context).getString("USER_NAME");
        getResourcesByCultureCodeRequest.cultureCode=AppPreferences.getInstance(context).getString("CULTURE_CODE");

        RequestBody requestBody=new RequestBody();
        requestBody.setGetResourcesByCultureCodeRequest(getResourcesByCultureCodeRequest);

        RequestEnvelope requestEnvelope=new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        Call<ResponseBody> call= GlobalContext.wsEndPointListener.request(requestEnvelope);
        // Request code REQ_GET_RESOURCES_BY_CULTURE_CODE is passed to the listener callbacks for
        // this call.
        WSClient.request(context, WSUtils.REQ_GET_RESOURCES_BY_CULTURE_CODE, call, GetResourcesByCultureCodeWS.this);
    }

	@Override
	public void successResponse(int requestCode, Object response) {
		// The raw reply is stored before parsing and before the message is checked, so it is kept
		// even when the server returns an error.
		AppPreferences.getInstance(context).setString("CULTURE_CODE_RESPONSE", (String)response);

        GetResourcesByCultureCodeResponse getResourcesByCultureCodeResponse=new GetResourcesByCultureCodeResponse((String)response);

        // An empty message means success.
        if(TextUtils.isEmpty(getResourcesByCultureCodeResponse.message)){
            if(activity!=null && activity instanceof LoginActivity) {
                ((LoginActivity)activity).navigateToDashboard();
            }if(activity!=null && activity instanceof DashboardActivity) {
                // setLocal runs before initXMLLabel rebuilds the labels.
                GlobalContext.getInstance().setLocal();
                ((DashboardActivity)activity).initXMLLabel();
            }else if(functionFragment!=null){
                functionFragment.showSuccessMessage();
            }
		}else{
            if(activity!=null && activity instanceof LoginActivity) {
                ((LoginActivity) activity).showErrorMessage(getResourcesByCultureCodeResponse.message);
            }
            if(activity!=null && activity instanceof DashboardActivity) {
                ((DashboardActivity)activity).showErrorMessage(getResourcesByCultureCodeResponse.message);
            }else if(functionFragment!=null){
                functionFragment.showErrorMessage(getResourcesByCultureCodeResponse.message);
            }
		}
    }

    @Override
    public void errorResponse(int requestCode, Throwable t) {
        // A LoginActivity gets the Throwable; Dashboard and fragment callers only get its message
        // text.
        if(activity!=null && activity instanceof LoginActivity) {
            ((LoginActivity) activity).errorResponse(requestCode, t);
        }else if(activity!=null && activity instanceof DashboardActivity) {
            ((DashboardActivity)activity).showErrorMessage(t.getMessage());
        }else if(functionFragment!=null){
            functionFragment.showErrorMessage(t.getMessage());
        }
	}

    @Override
    public void noInternetConnection(int requestCode) {
        // The fragment is tested before the Dashboard here; both get the
        // internet_connection_not_available string, while LoginActivity handles the case itself.
        if(activity!=null && activity instanceof LoginActivity) {
            ((LoginActivity) activity).noInternetConnection(requestCode);
        }else if(functionFragment!=null){
            functionFragment.showErrorMessage(context.getString(R.string.internet_connection_not_available));
        }else if(activity!=null && activity instanceof DashboardActivity) {
            ((DashboardActivity)activity).showErrorMessage(activity.getString(R.string.internet_connection_not_available));
        }
    }

}
