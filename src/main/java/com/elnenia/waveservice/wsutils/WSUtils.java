package com.elnenia.waveservice.wsutils;

public class WSUtils
{

    /**
     * Each URL ends with '/', which Retrofit requires of a base URL so relative paths append after
     * it.
     */
    public static final String DEVELOPMENT_URL = "https://dev.service.example/dev/webservice/";
    public static final String QA_URL = "https://qa.service.example/webservice/";
    public static final String PRODUCTION_URL = "https://prod.service.example/webservice/";
    /**
     * Not final and null until assigned; it must hold a value before any client is built from it.
     */
    public static String BASE_URL;
    public static final long CONNECTION_TIMEOUT = 120;


    /**
     * Request codes are handed back to IParseListener unchanged; constants sharing a value are
     * indistinguishable in its callbacks.
     */
    public final static int REQ_CHECK_RTI_EXIST = 227;

    public  final static int REQ_PO_SERVICE = 228;  // REQUEST CONSTANT FOR  SERVICE CODE BASED ON PO  VALUE
    public  final static int REQ_SAVE_TIME_TRACKING_SCREENS = 229; // REQUEST CONSTANT FOR  SAVE THE TIME TRACING FROM SCREEN
    public  final static int REQ_TIMETRACKING_MATERIAL_SAVE = 236; // REQUEST CONSTANT FOR  SAVE MATERIAL
    public final static int REQ_TIMETRACKING_MATERIAL_ISVALID = 265;
    public static final int REQ_PO_LIST_SERVICE = 261;
    public static final int REQ_MATERIAL_CATEGORY = 940; // REQUEST CONSTANT FOR FETCH  MATERIAL CATEGORY
    public static final int REQ_MATERIAL_SUBCATEGORY = 941; // REQUEST CONSTANT FOR FETCH  MATERIAL Sub CATEGORY


    public final static int REQ_WELD_CODE_LIST = 230;  // REQUEST CONSTANT FOR  WELD CODE VALUE

    public  final static int REQ_WELD_MATERIAL_LIST= 231;   //MATERIAL LIST FOR WELD BROAD ON AND CONSUMABLES
    public static final int REQ_GETTIME_TRACKING_DETAILSBYID = 230;
    public static final int REQ_DEVICE_SAVE_INFO = 902;
    public static final int REQ_GET_REASON_CODE = 232;  // REQUEST CONSTANT FOR REASON CODE VALUES
    public static final int REQ_PAUSE_TICKET_TIME = 233;
    public static final int REQ_RESUME_TIME_TRACKING_TICKET = 234;
    public static final int REQ_COMPLETE_TIME_TRACKING_TICKET = 235;
    public static final int REQ_TIMETRACKING_MATERIAL_GRIDVIEW = 237;
    public static final int REQ_GET_ALL_MATERIALS = 238;
    public static final int REQ_TIMETRACKING_MATERIAL_DELETE = 240;
    public static final int REQ_GETTIME_TICKETTRACKING_DETAILSBYID = 267;


    public static final int REQ_TIMETRACKING_NOTES_LIST = 262;
    public static final int REQ_TIMETRACKING_NOTES_SAVE = 263;
    public static final int REQ_TIMETRACKING_NOTES_DELETE = 264;
    public static final int REQ_CHECK_TICKET_EXIST = 266;

    public static final int REQ_PAUSE_COUNT = 268;
    public static final int REQ_PAUSE_LIST = 269;
    public static final int REQ_UPDATE_NOTES_TIME_TRACKING_SCREENS = 231;
    public static final int REQ_VALIDATE_USER= 901;
    public static final int REQ_SAVE_TICKETTIME_TRACKING_SCREENS = 229;
    public static final int REQ_GET_RESOURCES_BY_CULTURE_CODE = 213;

}
