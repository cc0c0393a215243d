/*
 * Defines the RTITransaction schema, its column names and the status codes that DatabaseHandler
 * writes and filters on.
 */
package com.elnenia.waveservice.dbutils;

/**
 * Column names, status values and schema of the rti transaction table
 */
public class RTITransactionTable {
    public final static String TABLENAME = "RTITransaction";

    public static String Z_PK = "_id";
    public static String RTI = "rti";
    public static String MODULE_NAME = "module_name";
    public static String REQUEST = "request";
    public static String COUNT = "count";
    public static String REASON = "reason";
    public static String STATUS = "status";
    public static String QUANTITY = "quantity";
    public static String LAST_UPDATED_TIME = "last_updated_time";

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILURE = 0;
    /**
     * Status 2 marks rows that are kept for later replay; the column default is 0.
     */
    public static final int STATUS_OFFLINE = 2;

    /**
     * The literal table name must match TABLENAME; count defaults to 1, and the handler's insert
     * does not set it.
     */
    public static String CREATE_TABLE = "create table if not exists RTITransaction ( "
            + Z_PK + " INTEGER PRIMARY KEY NOT NULL, "
            + RTI + " TEXT, "
            + MODULE_NAME + " TEXT, "
            + COUNT + " INTEGER DEFAULT "
            + "1," + QUANTITY + " TEXT ,"
            + REQUEST + " TEXT ,"
            + STATUS + " INTEGER DEFAULT "
            + "0," + REASON + " TEXT ,"
            + LAST_UPDATED_TIME + "  TEXT)";

}
