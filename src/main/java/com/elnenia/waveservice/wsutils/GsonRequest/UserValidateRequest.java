/*
 * Holds the fields posted as JSON to the LoginUser endpoint by WSEndPointListnerRetrofit. Gson
 * writes each public field under the capitalized key named in its SerializedName annotation.
 */
package com.elnenia.waveservice.wsutils.GsonRequest;

import com.google.gson.annotations.SerializedName;

public class UserValidateRequest
{
    @SerializedName("UserName")
    public String userName;
    @SerializedName("Password")
    public String password;
    @SerializedName("CreatedBy")
    public String createdBy;
    @SerializedName("AccessCode")
    public String accessCode;
    @SerializedName("ModuleName")
    public String moduleName;
    @SerializedName("Message")
    public String message;

}
