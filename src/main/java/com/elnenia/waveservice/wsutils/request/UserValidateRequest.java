/*
 * Describes the UserValidate request body: six optional string elements, all set directly, with no
 * audit model and no setter.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://tempuri.org/")
@Root(name = "UserValidate" , strict = false)
public class UserValidateRequest {

    public static final String ROOT_NAME = "UserValidate";

    /**
     * The Java names drop the str prefix that the element names keep, so for example userName is
     * written as strUserName.
     */
    @Element(name = "strUserName" , required = false)
    public String userName;

    @Element(name = "strPassword" , required = false)
    public String password;

    @Element(name = "strAccessCode" , required = false)
    public String accessCode;

    @Element(name = "strMessage" , required = false)
    public String message;

    @Element(name = "strCreatedBy" , required = false)
    public String createdBy;

    @Element(name = "strModuleName" , required = false)
    public String moduleName;


    public UserValidateRequest() {

    }


}
