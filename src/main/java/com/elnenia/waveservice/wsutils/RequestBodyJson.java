/*
 * Counterpart of RequestBody holding only a UserValidateRequest from the GsonRequest package, used
 * as the body of RequestEnvelopeJson.
 */
package com.elnenia.waveservice.wsutils;

import com.elnenia.waveservice.wsutils.GsonRequest.UserValidateRequest;

import java.io.Serializable;

public class RequestBodyJson implements Serializable {

    private UserValidateRequest userValidateRequest;

    public void setUserValidateRequest(UserValidateRequest userValidateRequest) {
        this.userValidateRequest = userValidateRequest;
    }
}
