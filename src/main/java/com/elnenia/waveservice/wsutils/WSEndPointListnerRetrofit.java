/*
 * Declares one Retrofit call that POSTs a UserValidateRequest as JSON to LoginUser and returns a
 * raw ResponseBody call, the shape WSClient.request accepts.
 */
package com.elnenia.waveservice.wsutils;

import com.elnenia.waveservice.wsutils.GsonRequest.UserValidateRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WSEndPointListnerRetrofit
{

    @Headers({
            "Content-Type: application/json"
    })
    @POST("LoginUser")
    Call<ResponseBody> request(@Body UserValidateRequest model);




}
