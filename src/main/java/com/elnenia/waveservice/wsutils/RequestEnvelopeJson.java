/*
 * Holds one RequestBodyJson, given through setBody, as its body.
 */
package com.elnenia.waveservice.wsutils;

public class RequestEnvelopeJson {
    private RequestBodyJson body;

    public void setBody(RequestBodyJson body) {
        this.body = body;
    }
}
