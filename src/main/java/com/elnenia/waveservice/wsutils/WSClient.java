/*
 * Runs Retrofit calls behind a connectivity check and reports their outcome to an IParseListener,
 * tagged with the caller's request code. It also builds the audit model that request objects
 * carry. request enqueues a call only when checkInternetConnection returns true, so results arrive
 * asynchronously. GetObjSystemAuditModel fills identity values from AppPreferences.
 */
package com.elnenia.waveservice.wsutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elnenia.waveservice.listener.IParseListener;
import com.elnenia.waveservice.utils.AppPreferences;
import com.elnenia.waveservice.wsutils.request.ObjSystemAuditModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WSClient
{



 /**
  * requestCode is only echoed back, so one listener can tell calls apart, for example by the REQ_
  * codes in WSUtils.
  */
 public static void request(final Context context, final int requestCode, Call<ResponseBody> call, final IParseListener iParserListener)
    {
        try {
            if (!checkInternetConnection(context)) {
                iParserListener.noInternetConnection(requestCode);
            } else {
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        try {
                                // For a non-2xx status Retrofit leaves body() null, so the
                                // resulting NullPointerException is caught and passed to
                                // errorResponse.
                                String responseText = response.body().string();
                                iParserListener.successResponse(requestCode, responseText);
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                                iParserListener.errorResponse(requestCode, e);
                            }


                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t)
                    {
                        // Network failures and cancellations arrive here without a response.
                        iParserListener.errorResponse(requestCode, t);
                    }
                });

            }
        }
        catch (Exception e)
        {
            // Exceptions thrown while checking or enqueuing are only printed, and the listener
            // gets no callback.
            e.printStackTrace();
        }

    }

    public static boolean checkInternetConnection(Context context) {
        // Get Connectivity Manager
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null)
        {
            // A network that is still connecting counts as available.
            return networkInfo.isConnectedOrConnecting();
        }
        return false;

    }

    /**
     * Builds a new model on each call; fields not read from preferences get fixed values.
     */
    public static ObjSystemAuditModel GetObjSystemAuditModel(AppPreferences appPreferences,  String moduleName, String pageName)
    {
        ObjSystemAuditModel model = new ObjSystemAuditModel();
        model.setAccessCode(appPreferences.getString("ACCESS_ID"));
        model.setAction("");
        model.setActionCode("None");
        model.setDescription("");
        model.setErrorMessage("");
        model.setUserName(appPreferences.getString("USER_NAME"));
        model.setSystemMonitorId("0");
        model.setTotalRecord("0");
        model.setModuleName(moduleName);
        model.setPageName(pageName);
        model.setMobile(true);
        model.setDeviceID(appPreferences.getString("DEVICE_ID"));
        return model;



    }
}
