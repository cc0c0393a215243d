/*
 * Records RTI scans as rows of the RTITransaction table and reads them back per module, on top of
 * the shared DatabaseMain connection. Each write method fetches the writable database, retries
 * once through the current DatabaseMain singleton if that fetch throws, and runs under both the
 * instance monitor and the static lock; the read methods take neither lock. A row's status changes
 * over its life: addRTI stores the caller's status, the updateRTI overloads and
 * updateAuditScanStatus change it later, and offline rows (status 2) are listed for replay and
 * kept when closeDb empties the table. Rows of SCRAP_RTI and SCRAP_RTI_IMAGE are listed and
 * counted together.
 */
package com.elnenia.waveservice.dbutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.elnenia.waveservice.models.RTI;
import com.elnenia.waveservice.utils.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DatabaseHandler {

    /**
     * Not final: the write methods replace it with the current singleton when fetching the
     * database fails, since DatabaseMain.close() drops the old instance.
     */
    DatabaseMain databaseMain;
    private Context context;
    /**
     * Static, so it is one monitor for every handler in the process; only the write methods
     * acquire it.
     */
    public static Object lock = new Object();

    public DatabaseHandler(Context context) {
        this.context = context;
        databaseMain = DatabaseMain.getInstance(context);
    }

    /**
     * deleteData works on DatabaseMain's static connection without opening it, so some getter must
     * have opened that connection earlier.
     */
    public void closeDb() {
        // Empties the table before closing, except offline rows, which still wait to be replayed.
        databaseMain.deleteData(RTITransactionTable.TABLENAME, RTITransactionTable.STATUS + "<>?",
                new String[]{String.valueOf(RTITransactionTable.STATUS_OFFLINE)});
        // Closing also clears DatabaseMain's singleton, so a later getInstance call builds a new
        // helper.
        databaseMain.close();
    }


    /**
     * To add a rti with status to database
     *
     * @param rti
     * @param status
     */
    public synchronized void addRTI(String rti, String quantity, String moduleName, int status) {
        // Delegates with an empty request, because bindString in the full overload does not accept
        // null.
        addRTI(rti, quantity, moduleName, status, "");
    }


    /**
     * To add a rti with status to database
     *
     * @param rti
     * @param status
     */
    public synchronized void addRTI(String rti, String quantity, String moduleName, int status, String request) {
        // Writers lock both this instance and the shared static lock, so handlers built from
        // different Contexts still write one at a time.
        synchronized (lock) {
            SQLiteDatabase db = null;
            // If the first fetch throws, the current singleton is fetched and tried once more; a
            // second failure propagates to the caller.
            try {
                db = databaseMain.getWritableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
                databaseMain = DatabaseMain.getInstance(context);
                db = databaseMain.getWritableDatabase();
            }
            // Only these six columns are set: _id is assigned by SQLite, reason stays NULL and
            // count takes its default of 1.
            String sql = "INSERT INTO " + RTITransactionTable.TABLENAME + " ("
                    + RTITransactionTable.RTI + "," + RTITransactionTable.MODULE_NAME + ","
                    + RTITransactionTable.STATUS + "," + RTITransactionTable.QUANTITY + ","
                    + RTITransactionTable.REQUEST + "," + RTITransactionTable.LAST_UPDATED_TIME
                    + ") VALUES (?,?,?,?,?,?);";
            Log.e("Sql:" + sql);
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();
            try {
                Calendar c = Calendar.getInstance();
                // Month-first, 24-hour local time, logged and stored as text in the same format.
                SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                Log.e("Time", df.format(c.getTime()));
                // bindString throws IllegalArgumentException on null, so rti, moduleName, quantity
                // and request must all be non-null.
                statement.bindString(1, rti);
                statement.bindString(2, moduleName);
                statement.bindLong(3, status);
                statement.bindString(4, quantity);
                statement.bindString(5, request);
                statement.bindString(6, df.format(c.getTime()));
                statement.execute();
                // Without this mark, endTransaction rolls the insert back.
                db.setTransactionSuccessful();
            } finally {
                // Ended and released even when a bind or the insert throws, so the database is
                // not left locked.
                db.endTransaction();
                statement.close();
            }
        }
    }


    /**
     * To update the rti status and reason
     *
     * @param rti
     * @param status   0-> Error 1-> Successful
     * @param errorMsg
     */
    public synchronized void updateRTI(String rti, String moduleName, boolean status, String errorMsg) {
        synchronized (lock) {
            SQLiteDatabase db = null;
            try {
                db = databaseMain.getWritableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
                databaseMain = DatabaseMain.getInstance(context);
                db = databaseMain.getWritableDatabase();
            }
            // Targets only the newest row for this rti and module: if rows with _id 3 and 7 both
            // match, only row 7 changes; with no match nothing is updated.
            String where = RTITransactionTable.Z_PK + " in (select " + RTITransactionTable.Z_PK + " from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.RTI + "=? and " + RTITransactionTable.MODULE_NAME + "=? ORDER BY " + RTITransactionTable.Z_PK + " desc limit 1)";
            ContentValues cv_update = new ContentValues();
            // On success any earlier reason stays in place; on failure reason is overwritten with
            // errorMsg, which may be null.
            if (status)
                cv_update.put(RTITransactionTable.STATUS, RTITransactionTable.STATUS_SUCCESS);
            else {
                cv_update.put(RTITransactionTable.STATUS, RTITransactionTable.STATUS_FAILURE);
                cv_update.put(RTITransactionTable.REASON, errorMsg);
            }
            int updatedCount = db.update(RTITransactionTable.TABLENAME, cv_update, where, new String[]{rti, moduleName});
            Log.e("updated records:" + updatedCount);
        }
    }

    /**
     * Marks every row of the AUDIT module as successful, whatever its current status, offline rows
     * included.
     */
    public synchronized void updateAuditScanStatus() {
        synchronized (lock) {
            SQLiteDatabase db = null;
            try {
                db = databaseMain.getWritableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
                databaseMain = DatabaseMain.getInstance(context);
                db = databaseMain.getWritableDatabase();
            }
            String where = RTITransactionTable.Z_PK + " in (select " + RTITransactionTable.Z_PK + " from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.MODULE_NAME + "=?)";
            ContentValues cv_update = new ContentValues();

            cv_update.put(RTITransactionTable.STATUS, RTITransactionTable.STATUS_SUCCESS);

            int updatedCount = db.update(RTITransactionTable.TABLENAME, cv_update, where, new String[]{"AUDIT"});
            Log.e("updated records:" + updatedCount);
        }
    }

    /**
     * To update the rti status and reason
     *
     * @param id
     * @param status
     * @param errorMsg
     */
    public synchronized void updateRTI(int id, int status, String errorMsg) {
        synchronized (lock) {
            SQLiteDatabase db = null;
            try {
                db = databaseMain.getWritableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
                databaseMain = DatabaseMain.getInstance(context);
                db = databaseMain.getWritableDatabase();
            }
            // The subquery matches _id exactly, so at most one row changes; the ORDER BY and LIMIT
            // do not narrow it any further.
            String where = RTITransactionTable.Z_PK + " in (select " + RTITransactionTable.Z_PK + " from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.Z_PK + "=? ORDER BY " + RTITransactionTable.Z_PK + " desc limit 1)";
            ContentValues cv_update = new ContentValues();
            cv_update.put(RTITransactionTable.STATUS, status);
            // A null or empty errorMsg leaves the stored reason unchanged rather than clearing it.
            if (!TextUtils.isEmpty(errorMsg))
                cv_update.put(RTITransactionTable.REASON, errorMsg);
            // id is bound as text; the integer affinity of _id still lets it match the numeric
            // key.
            int updatedCount = db.update(RTITransactionTable.TABLENAME, cv_update, where, new String[]{id + ""});
            Log.e("updated records:" + updatedCount);
        }
    }

    /**
     * To clear the rti from database
     */
    public synchronized void clearRTI(String moduleName) {
        synchronized (lock) {
            SQLiteDatabase db = null;
            try {
                db = databaseMain.getWritableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
                databaseMain = DatabaseMain.getInstance(context);
                db = databaseMain.getWritableDatabase();
            }
            String where = RTITransactionTable.MODULE_NAME + "=?";
            // Removes every row of the module, whatever its status, offline rows included.
            int deletedCount = db.delete(RTITransactionTable.TABLENAME, where, new String[]{moduleName});
            Log.e("deleted records:" + deletedCount);
        }
    }

    /**
     * To return all the rtis added
     *
     * @return
     */
    public ArrayList<RTI> getRTIList(String moduleName) {
        ArrayList<RTI> rtis = new ArrayList<RTI>();
        SQLiteDatabase db = databaseMain.getReadableDatabase();
        String query = "";
        String[] args = null;
        // The two scrap modules share one list: either name returns rows of both, newest first,
        // using literal SQL with no bound arguments.
        if (!TextUtils.isEmpty(moduleName) && (moduleName.equalsIgnoreCase("SCRAP_RTI") || moduleName.equalsIgnoreCase("SCRAP_RTI_IMAGE")))
            query = "select " + RTITransactionTable.RTI + "," + RTITransactionTable.REASON + "," + RTITransactionTable.STATUS + "," + RTITransactionTable.MODULE_NAME + "," + RTITransactionTable.REQUEST + "," + RTITransactionTable.Z_PK + "," + RTITransactionTable.LAST_UPDATED_TIME + "," + RTITransactionTable.QUANTITY + " from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.MODULE_NAME + "='SCRAP_RTI' OR " + RTITransactionTable.MODULE_NAME + "='SCRAP_RTI_IMAGE' order by " + RTITransactionTable.Z_PK + " desc";
        else {
            query = "select " + RTITransactionTable.RTI + "," + RTITransactionTable.REASON + "," + RTITransactionTable.STATUS + "," + RTITransactionTable.MODULE_NAME + "," + RTITransactionTable.REQUEST + "," + RTITransactionTable.Z_PK + "," + RTITransactionTable.LAST_UPDATED_TIME + "," + RTITransactionTable.QUANTITY + " from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.MODULE_NAME + "=? order by " + RTITransactionTable.Z_PK + " desc";
            // A null moduleName becomes the text "null" here, so only rows stored under that exact
            // name match.
            args = new String[]{String.valueOf(moduleName)};
        }
        Cursor cursor = db.rawQuery(query, args);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Column indices follow the select list: index 5 (_id) is passed first, followed
                // by rti, reason, status, module, request, time and quantity.
                rtis.add(new RTI(cursor.getInt(5), cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(6), cursor.getString(7)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (cursor != null && !cursor.isClosed())
            cursor.close();
        return rtis;
    }

    /**
     * To return all the rtis added in offline mode
     *
     * @return
     */
    public ArrayList<RTI> getOfflineRTIList() {
        ArrayList<RTI> rtis = new ArrayList<RTI>();
        // The result is not used: the call only makes sure DatabaseMain's static connection is
        // open, because selectData reads it without opening it.
        databaseMain.getReadableDatabase();
        String query = "";
        // Ascending _id returns the oldest rows first, in the order they were inserted; AUDIT rows
        // are excluded.
        query = "select " + RTITransactionTable.RTI + "," + RTITransactionTable.REASON + "," + RTITransactionTable.STATUS + "," + RTITransactionTable.MODULE_NAME + "," + RTITransactionTable.REQUEST + "," + RTITransactionTable.Z_PK + "," + RTITransactionTable.LAST_UPDATED_TIME + "," + RTITransactionTable.QUANTITY + " from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.STATUS + "=" + RTITransactionTable.STATUS_OFFLINE + " AND " + RTITransactionTable.MODULE_NAME + "<>'AUDIT' order by " + RTITransactionTable.Z_PK;
        Cursor cursor = databaseMain.selectData(query, true);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                rtis.add(new RTI(cursor.getInt(5), cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4), cursor.getString(6), cursor.getString(7)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (cursor != null && !cursor.isClosed())
            cursor.close();
        return rtis;
    }


    /**
     * Return the list of scanned items count
     *
     * @return
     */
    public int getRTICount(String moduleName) {
        int count = 0;
        SQLiteDatabase db = databaseMain.getReadableDatabase();
        String query;
        String[] args = null;
        // moduleName must be non-null, because equalsIgnoreCase is called on it directly.
        if (moduleName.equalsIgnoreCase("SCRAP_RTI") || moduleName.equalsIgnoreCase("SCRAP_RTI_IMAGE"))
            query = "select count(" + RTITransactionTable.RTI + ") from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.MODULE_NAME + "='SCRAP_RTI' OR " + RTITransactionTable.MODULE_NAME + "='SCRAP_RTI_IMAGE'";
        else {
            // In both queries count(rti) skips rows whose rti is NULL, so the result can be lower
            // than the number of rows.
            query = "select count(" + RTITransactionTable.RTI + ") from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.MODULE_NAME + "=?";
            args = new String[]{moduleName};
        }
        Cursor cursor = db.rawQuery(query, args);
        if (cursor != null && cursor.moveToFirst()) {
            // An aggregate query without GROUP BY yields exactly one row, so this branch returns,
            // and the fallback below returns 0.
            count = cursor.getInt(0);
            cursor.close();
            return count;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return 0;
    }

    /**
     * To clear the rti from database
     */
    public synchronized void deleteRTI(String rti, String moduleName) {
        synchronized (lock) {
            SQLiteDatabase db = null;
            try {
                db = databaseMain.getWritableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
                databaseMain = DatabaseMain.getInstance(context);
                db = databaseMain.getWritableDatabase();
            }
            String where = RTITransactionTable.RTI + "=? AND " + RTITransactionTable.MODULE_NAME + "=?";
            // Unlike updateRTI, this removes every matching row, not just the newest one.
            int deletedCount = db.delete(RTITransactionTable.TABLENAME, where, new String[]{rti, moduleName});
            Log.e("deleted records:" + deletedCount);
        }
    }

    public boolean isOfflineRecordAvailable(String moduleName) {
        SQLiteDatabase db = databaseMain.getReadableDatabase();
        String query;
        String[] args = null;
        // With no module, any offline row outside AUDIT counts; with a module, only that module's
        // offline rows count, AUDIT included when it is named.
        if (TextUtils.isEmpty(moduleName))
            query = "select " + RTITransactionTable.RTI + " from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.STATUS + "=" + RTITransactionTable.STATUS_OFFLINE + " AND " + RTITransactionTable.MODULE_NAME + "<>'AUDIT'";
        else {
            query = "select " + RTITransactionTable.RTI + " from " + RTITransactionTable.TABLENAME + " where " + RTITransactionTable.MODULE_NAME + "=? AND " + RTITransactionTable.STATUS + "=" + RTITransactionTable.STATUS_OFFLINE;
            args = new String[]{moduleName};
        }

        Cursor cursor = db.rawQuery(query, args);
        if (cursor != null) {
            // Only whether any row exists matters here; the RTI values themselves are never read.
            boolean available = cursor.getCount() > 0;
            cursor.close();
            return available;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return false;
    }

}
