/*
 * Holds user, access code, module name, culture code and message strings that Simple XML writes as
 * a GetResourcesByCultureCode element with str-prefixed child names.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = GetResourcesByCultureCodeRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class GetResourcesByCultureCodeRequest
{
    public static final String ROOT_NAME = "GetResourcesByCultureCode";
    /**
     * All five elements are optional, so any field left null is not written.
     */
    @Element(name = "strUsername", required = false)
    public String userName;

    @Element(name = "strAccessCode", required = false)
    public String accessCode;

    @Element(name = "strModuleName", required = false)
    public String moduleName;

    @Element(name = "strCultureCode", required = false)
    public String cultureCode;

    @Element(name = "strMessage", required = false)
    public String message;


    public GetResourcesByCultureCodeRequest()
    {

    }




}
