/*
 * Holds device and app details that Simple XML writes as a DeviceSaveInfo element. Each String
 * field becomes a child element under the str-prefixed name in its annotation. Nothing is checked
 * or filled here; callers set the public fields directly.
 */
package com.elnenia.waveservice.wsutils.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Every element is optional, so a null field is left out on writing and a missing element leaves
 * the field null on reading. strict = false also ignores unknown elements.
 */
@Root(name = DeviceSaveInfoRequest.ROOT_NAME, strict = false)
@Namespace(reference = "http://tempuri.org/")
public class DeviceSaveInfoRequest
{
    public static final String ROOT_NAME = "DeviceSaveInfo";
    @Element(name = "strUsername", required = false)
    public String userName;

    @Element(name = "strAccessCode", required = false)
    public String accessCode;

    @Element(name = "strModelNumber", required = false)
    public String modelNumber;

    @Element(name = "strXCoordinate", required = false)
    public String xCoordinate;

    @Element(name = "strYCoordinate", required = false)
    public String yCoordinate;

    @Element(name = "strSerialNumber", required = false)
    public String serialNumber;

    @Element(name = "strMessage", required = false)
    public String message;

    @Element(name = "strHardwareID", required = false)
    public String hardwareID;

    @Element(name = "strHardwareName", required = false)
    public String hardwareName;

    @Element(name = "strManufacturer", required = false)
    public String manufacturer;

    @Element(name = "strCFVersion", required = false)
    public String CFVersion;

    @Element(name = "strOSVersion", required = false)
    public String OSVersion;

    @Element(name = "strAppVersion", required = false)
    public String appVersion;



    public DeviceSaveInfoRequest()
    {

    }




}
