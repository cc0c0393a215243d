/*
 * Opens the app's SQLite database through one process-wide helper and one static connection that
 * serves both reads and writes. getInstance builds the helper lazily and close() discards it, so
 * the next call builds a fresh one; either getter reopens the connection when it is missing or
 * closed. The table and row helpers act on that static connection directly, so one of the getters
 * must have run first. Any schema upgrade drops and recreates the table.
 */
package com.elnenia.waveservice.dbutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseMain extends SQLiteOpenHelper {

    public static DatabaseMain mInstance = null;
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "elnenia";
    /**
     * Static, so it outlives a helper discarded by close(); the getters check isOpen before they
     * reuse it.
     */
    private static SQLiteDatabase writableDb = null;
    private Context myContext = null;

    private DatabaseMain(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DatabaseMain getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseMain(context);
        }
        return mInstance;
    }


    @Override
    public void close() {
        super.close();
        // Cleared so that getInstance builds a new helper; handlers holding the old one re-fetch
        // it only when opening the database fails during a write.
        mInstance = null;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(RTITransactionTable.CREATE_TABLE);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any older schema version is discarded: the table is dropped and recreated, which loses
        // all rows, offline ones included; errors are only printed.
        if (oldVersion != DATABASE_VERSION) {
            try {
                db.execSQL("DROP TABLE IF EXISTS " + RTITransactionTable.TABLENAME);
                onCreate(db);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Clears the table from the database.
    public void clearDb(SQLiteDatabase db) {
        try {
            String strQuery = "DELETE FROM " + RTITransactionTable.TABLENAME;
            db.execSQL(strQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // returns the SQL writeable database instance.
    @Override
    public SQLiteDatabase getWritableDatabase() {
        if (writableDb == null || !writableDb.isOpen()) {
            writableDb = super.getWritableDatabase();
        }
        return writableDb;
    }

    // returns the shared writable database instance, which is also used for reads.
    @Override
    public SQLiteDatabase getReadableDatabase() {
        if (writableDb == null || !writableDb.isOpen()) {
            writableDb = super.getWritableDatabase();
        }
        return writableDb;
    }

    public synchronized int clearTable(String tblname) {
        // Deletes every row of the named table and returns how many rows were removed.
        return (writableDb.delete(tblname, null, null));
    }

    public long insertData(String tblname, ContentValues values) {
        return writableDb.insert(tblname, null, values);
    }

    public int updateData(String tblname, ContentValues values, String strWhere,
                          String[] whereArgs) {
        return writableDb.update(tblname, values, strWhere, whereArgs);
    }

    public int deleteData(String tblname, String strWhere, String[] whereArgs) {
        return writableDb.delete(tblname, strWhere, whereArgs);
    }

    public Cursor selectData(String tblname) {
        return (writableDb.query(tblname, null, null, null, null, null, null));
    }

    public Cursor selectData(String tblname, String orderBy) {
        return (writableDb.query(tblname, null, null, null, null, null, orderBy));
    }

    public Cursor selectData(String tblname, String strWhere, String[] whereArgs) {
        return (writableDb.query(tblname, null, strWhere, whereArgs, null, null,
                null));
    }

    public Cursor selectData(String tblname, String strWhere,
                             String[] whereArgs, String orderBy) {
        return (writableDb.query(tblname, null, strWhere, whereArgs, null, null,
                orderBy));
    }

    public Cursor selectData(String tblname, String strWhere,
                             String[] whereArgs, String groupBy, String orderBy) {
        return (writableDb.query(tblname, null, strWhere, whereArgs, groupBy,
                null, orderBy));
    }

    public Cursor selectData(String tblname, String strWhere, String[] whereArgs,
                             String groupBy, String having, String orderBy) {
        return (writableDb.query(tblname, null, strWhere, whereArgs, groupBy,
                having, orderBy));
    }

    /**
     * Unlike the overloads above, the first argument is a full SQL statement run with no bound
     * arguments; the boolean is not read.
     */
    public Cursor selectData(String query, boolean test) {
        return (writableDb.rawQuery(query, null));
    }
}
