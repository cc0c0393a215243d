/*
 * Declares one Retrofit call that POSTs a RequestEnvelope as text/xml to reusables.asmx, relative
 * to the client's base URL.
 */
package com.elnenia.waveservice.wsutils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WSEndPointListener
{

    @Headers({
            "Content-Type: text/xml"
    })
    @POST("reusables.asmx?")
    Call<ResponseBody> request(@Body RequestEnvelope requestEnvelope);




}
