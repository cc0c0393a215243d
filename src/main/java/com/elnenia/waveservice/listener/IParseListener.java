package com.elnenia.waveservice.listener;

/**
 * Interface for the custom listeners of the method execution
 */
public interface IParseListener<T> {

    /**
     * method called when the request is success
     *
     * @param requestCode user Defined Request code
     * @param response    Object response of the request
     */
    void successResponse(int requestCode, T response);

    /**
     * method called when the request failed
     *
     * @param requestCode   user Defined Error Request code
     * @param errorResponse Error response object of the error
     */
    void errorResponse(int requestCode, Throwable errorResponse);

    /**
     * method called when the request have no  Internet connection available while making request
     *
     * @param requestCode user Defined request Code
     */
    void noInternetConnection(int requestCode);
}
