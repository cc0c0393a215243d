/*
 * Registers the current device with the server for a user and, when the server accepts it, stores
 * the returned device and location settings and starts the culture-code resource download.
 * Constructing the object is the whole API: each constructor resolves the caller into an Activity
 * or a FunctionFragment plus a Context, then at once builds a DeviceSaveInfo SOAP request and
 * hands it to WSClient with this object as listener. Results come back through the IParseListener
 * callbacks, which route messages to a LoginActivity or the fragment. Credentials reach
 * AppPreferences only after a successful non-driver reply, and they must be stored before
 * GetResourcesByCultureCodeWS is created because that class reads them from preferences.
 */
package com.elnenia.waveservice.wsutils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.elnenia.waveservice.GlobalContext;
import com.elnenia.waveservice.activity.LoginActivity;
import com.elnenia.waveservice.fragments.FunctionFragment;
import com.elnenia.waveservice.listener.IParseListener;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.utils.StaticUtils;
import com.elnenia.waveservice.wsutils.request.DeviceSaveInfoRequest;
import com.elnenia.waveservice.wsutils.response.DeviceSaveInfoResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * This Class is use for requesting the WS of DeviceSaveInfo with accessCode, userName, fcm_token(used as hardwareId), appVersion,
 * hardwareName, manufacturerName, serialNumber, modelNumber, osVersion, cfVersion, CoordinateX, CoordinateY and message.<br/>
 * After the response we can get message, isDriver, deviceId, locationName, locationId, cultureCode, s3BucketName and ISWasabi<br/>
 * Context is for Showing the Alert or Making Intent.
 * On success the values are saved and GetResourcesByCultureCodeWS is called
 */

public class DeviceSaveInfoWS implements IParseListener{
	/**
	 * The caller as given, kept so the same Activity or fragment can be handed to
	 * GetResourcesByCultureCodeWS after success.
	 */
	private Object object;
    /**
     * A constructor sets exactly one of activity and functionFragment; the callbacks test which
     * one is set to decide where results are reported.
     */
    private Activity activity;
	private Context context;
	private AppPreferences pref;
	private FunctionFragment functionFragment;
    /**
     * Credentials sent in the request and, on success, written back to preferences; with the first
     * constructor they are the stored values themselves.
     */
    private String userName;
    private String accessId;

	/**
	 * Re-sends device info with the ACCESS_ID and USER_NAME already in preferences. object must be
	 * an Activity or a FunctionFragment, since any other type fails the cast in the else branch.
	 */
	public DeviceSaveInfoWS(Object object,Location location){
		this.object=object;
        if(object instanceof Activity){
            activity=(Activity)object;
            context=activity;
        }else{
            functionFragment=(FunctionFragment)object;
            context=functionFragment.getContext();
        }
        pref = AppPreferences.getInstance(context);
		accessId = pref.getString("ACCESS_ID");
        userName = pref.getString("USER_NAME");
            requestForDeviceSaveInfo(accessId, userName, location);
	}

    /**
     * Takes credentials from the caller, such as a login form; they stay in fields and reach
     * preferences only if the server accepts them, so a rejected login leaves the previously
     * stored values untouched.
     */
    public DeviceSaveInfoWS(Object object, String accessCode, String userName, Location location){
        this.object=object;
        if(object instanceof Activity){
            activity=(Activity)object;
            context=activity;
        }else{
            functionFragment=(FunctionFragment)object;
            context=functionFragment.getContext();
        }
        pref = AppPreferences.getInstance(context);
        this.accessId = accessCode;
        this.userName = userName;
        requestForDeviceSaveInfo(accessId, userName, location);
    }

	/**
	 * Gives every request field a value, using empty strings where data is missing.
	 */
	private void requestForDeviceSaveInfo(String accessCode, String userName, Location location){
        DeviceSaveInfoRequest deviceSaveInfoRequest=new DeviceSaveInfoRequest();

        deviceSaveInfoRequest.accessCode=accessCode;
        deviceSaveInfoRequest.appVersion=StaticUtils.getAppVersion();
        try{
            // String concatenation turns a null fingerprint into the text "null"; the catch falls
            // back to an empty string.
            deviceSaveInfoRequest.CFVersion=""+Build.FINGERPRINT;
        } catch (Exception e){
            deviceSaveInfoRequest.CFVersion="";
            e.printStackTrace();
        }

        // The FCM registration token is sent as the hardware ID; when isValueNull reports it
        // missing, an empty string is sent instead.
        String fcmToken=pref.getString("REGISTRATION_TOKEN_FCM");
        if(!StaticUtils.isValueNull(fcmToken)){
            deviceSaveInfoRequest.hardwareID=fcmToken;
        }else{
            deviceSaveInfoRequest.hardwareID="";
        }

        deviceSaveInfoRequest.hardwareName=StaticUtils.getHardwareName();
        deviceSaveInfoRequest.manufacturer=StaticUtils.getManufacturer();
        deviceSaveInfoRequest.message="";
        deviceSaveInfoRequest.modelNumber=StaticUtils.getModelNumber();
        deviceSaveInfoRequest.OSVersion=StaticUtils.getOSNameAndNumber();

        // Devices for which isSamsungDevice is true use the manufacturer serial number getter; all
        // others use the generic one.
        if(StaticUtils.isSamsungDevice()){
            deviceSaveInfoRequest.serialNumber= StaticUtils.getManufacturerSerialNumber();
        }else{
            deviceSaveInfoRequest.serialNumber=StaticUtils.getSerialNumber();
        }

        deviceSaveInfoRequest.userName=userName;

        // Latitude goes in xCoordinate and longitude in yCoordinate as decimal text, e.g. latitude
        // 51.5 becomes "51.5"; with no location both are empty strings.
        if(location!=null){
            deviceSaveInfoRequest.xCoordinate=""+location.getLatitude();
            deviceSaveInfoRequest.yCoordinate=""+location.getLongitude();
        }else{
            deviceSaveInfoRequest.xCoordinate="";
            deviceSaveInfoRequest.yCoordinate="";
        }

        // Only the DeviceSaveInfo element of the body is set, so the envelope carries that single
        // operation.
        RequestBody requestBody=new RequestBody();
        requestBody.setDeviceSaveInfoRequest(deviceSaveInfoRequest);

        RequestEnvelope requestEnvelope=new RequestEnvelope();
        requestEnvelope.setBody(requestBody);

        // GlobalContext.wsEndPointListener turns the envelope into a Retrofit call, which
        // WSClient.request receives together with this listener.
        Call<ResponseBody> call= GlobalContext.wsEndPointListener.request(requestEnvelope);
        // Request code REQ_DEVICE_SAVE_INFO is passed to the listener callbacks for this call.
        WSClient.request(context, WSUtils.REQ_DEVICE_SAVE_INFO, call, DeviceSaveInfoWS.this);
    }

	@Override
	public void successResponse(int requestCode, Object response) {
        // The raw reply arrives as a String; an empty message means success, any text is an error
        // to show.
        DeviceSaveInfoResponse deviceSaveInfoResponse=new DeviceSaveInfoResponse((String)response);

        if(TextUtils.isEmpty(deviceSaveInfoResponse.message)){
            // A driver account is refused here: only a LoginActivity caller is told the
            // credentials are invalid, and nothing is saved or requested further.
            if (deviceSaveInfoResponse.isDriver){
                if (activity!=null && activity instanceof LoginActivity){
                    ((LoginActivity)activity).showInvalidCredentials();
                }
            }else{
                // Credentials are persisted only now, after acceptance, together with the server's
                // device and location settings.
                pref.setString("USER_NAME", userName);
                pref.setString("ACCESS_ID", accessId);

                pref.setString("LOCATION_ID",deviceSaveInfoResponse.locationId);
                pref.setString("DEVICE_ID",deviceSaveInfoResponse.deviceId);
                pref.setString("LOCATION_NAME",deviceSaveInfoResponse.locationName);
                pref.setString("CULTURE_CODE",deviceSaveInfoResponse.cultureCode);
                pref.setBoolean("IS_WASABI", deviceSaveInfoResponse.ISWasabi);
                pref.setString("S3BUCKETNAME",deviceSaveInfoResponse.s3bucketName);

                // Must stay after the preference writes: the next request reads ACCESS_ID,
                // USER_NAME and CULTURE_CODE from preferences, so moving it earlier would send old
                // or empty values.
                new GetResourcesByCultureCodeWS(object);
            }
        }else{
            // Server error text goes to the login screen or the fragment; any other Activity
            // caller gets no message.
            if (activity!=null && activity instanceof LoginActivity){
                ((LoginActivity)activity).showErrorMessage(deviceSaveInfoResponse.message);
            }else if(functionFragment!=null){
                functionFragment.showErrorMessage(deviceSaveInfoResponse.message);
            }
        }
    }

    @Override
    public void errorResponse(int requestCode, Throwable t) {
        // LoginActivity handles the Throwable itself, while a fragment only gets its message text.
        if (activity!=null && activity instanceof LoginActivity){
            ((LoginActivity)activity).errorResponse(requestCode, t);
        }else if(functionFragment!=null){
            functionFragment.showErrorMessage(t.getMessage());
        }
	}

    @Override
    public void noInternetConnection(int requestCode) {
        // No null check is needed because instanceof is false for a null activity.
        if (activity instanceof LoginActivity){
            ((LoginActivity)activity).noInternetConnection(requestCode);
        }else if (functionFragment!=null){
            functionFragment.noInternetConnection(requestCode);
        }
    }

}
