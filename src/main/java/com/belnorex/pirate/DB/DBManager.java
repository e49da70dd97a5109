/*
 * Wraps the app's SQLite database with small query and update helpers for the player table and the
 * word tables that OpenHelper defines. open() must run before any other method, because it creates
 * the helper and fetches the writable database that every method uses. close() releases both.
 * Methods that return a Cursor hand it to the caller, who must close it; the others close their
 * own cursor or return only a row id.
 */
package com.belnorex.pirate.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DBManager {

    private String TAG = "DBManager_log";


    private SQLiteDatabase db;

    private OpenHelper dbHelper;

    private Context context;




    /**
     * Only stores the context; no database is opened until open() is called.
     */
    public DBManager(Context c) {
        context=c;
    }


    /**
     * Returns this so that construction and opening can be chained. On a fresh install the first
     * call triggers OpenHelper.onCreate, which builds and seeds the tables.
     */
    public DBManager open() throws SQLException {
        dbHelper = new OpenHelper(context);
        db = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        db.close();
        dbHelper.close();
    }

    /**
     * Counts by loading every row of tab, so the cost grows with the table. tab is spliced into
     * the SQL, so it must be a real table name.
     */
    public int getCount(String tab) {
        String countQuery = "SELECT  * FROM " + tab;
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Sets rank on the player row with this name. The value is passed as text, but the column's
     * INTEGER affinity stores "5" as the integer 5. An unknown name changes no rows.
     */
    public void GivingPoints(String name, int rank) {

        final ContentValues contVal_GivingPoints = new ContentValues();

        contVal_GivingPoints.put(OpenHelper.COL_RANK_PLAYER, "" + rank);
        db.update(OpenHelper.TBL_PLAYER, contVal_GivingPoints, " name = ?", new String[]{String.valueOf(name)});
    }


    /**
     * Adds a player with status "0" and leaves rank at its default of 0. Returns the new row id,
     * or -1 when the name already exists, because name is unique.
     */
    public long addplayer(String name) {
        ContentValues contentV_addplayer = new ContentValues();
        contentV_addplayer.put(OpenHelper.COL_STATUS_PLAYER, "0");
        contentV_addplayer.put(OpenHelper.COL_NAME_PLAYER, name);
        return db.insert(OpenHelper.TBL_PLAYER, null, contentV_addplayer);
    }

    /**
     * The constants used here equal "status", "name" and "help", the column names every small word
     * table shares, so the same insert works for any of those tables.
     */
    public long addWord(String table,String name,String help) {
        ContentValues contentV_addplayer = new ContentValues();
        contentV_addplayer.put(OpenHelper.COL_STATUS_PLAYER, "0");
        contentV_addplayer.put(OpenHelper.COL_NAME_PLAYER, name);
        contentV_addplayer.put(OpenHelper.COL_HELP_PLACE_EN, help);
        return db.insert(table, null, contentV_addplayer);
    }


    /**
     * Returns every row of the place table.
     */
    public Cursor checklogin() {
        String query = "SELECT * FROM 'place'";
        return db.rawQuery(query, null);
    }

    public Cursor fetch() {
        return null;
    }

    /**
     * Only value is bound as a parameter; table and col are spliced into the SQL text.
     */
    public void delete(String table, String col, String value) {
        db.delete(table, col + " = ?", new String[]{String.valueOf(value)});
    }

    /**
     * Each element becomes one row with status "0". An element missing any key throws, is logged
     * and skipped, and the loop goes on. rowId is the new row id, or -1 when the insert fails, for
     * example on a duplicate unique name.
     */
    public void update_tables(String nameTable, JSONArray jArray_data) {

        for (int i = 0; i < jArray_data.length(); i++) {
            ContentValues contentValue = new ContentValues();
            try {
                JSONObject jsonObj = jArray_data.getJSONObject(i);

                contentValue.put(OpenHelper.COL_NAME, jsonObj.getString("name"));
                contentValue.put(OpenHelper.COL_MISS_NAME2, jsonObj.getString("miss_name2"));
                contentValue.put(OpenHelper.COL_MISS_NAME3, jsonObj.getString("miss_name3"));
                contentValue.put(OpenHelper.COL_MISS_NAME4, jsonObj.getString("miss_name4"));
                contentValue.put(OpenHelper.COL_STATUS, "0");
                contentValue.put(OpenHelper.COL_BLACK_BEARD, jsonObj.getString("black_beard"));
                contentValue.put(OpenHelper.COL_Question_1, jsonObj.getString("question1"));
                contentValue.put(OpenHelper.COL_HELP_1, jsonObj.getString("help1"));
                contentValue.put(OpenHelper.COL_Question_2, jsonObj.getString("question2"));
                contentValue.put(OpenHelper.COL_HELP_2, jsonObj.getString("help2"));
                contentValue.put(OpenHelper.COL_Question_3, jsonObj.getString("question3"));
                contentValue.put(OpenHelper.COL_HELP_3, jsonObj.getString("help3"));
                contentValue.put(OpenHelper.COL_Question_4, jsonObj.getString("question4"));
                contentValue.put(OpenHelper.COL_HELP_4, jsonObj.getString("help4"));
                contentValue.put(OpenHelper.COL_Question_5, jsonObj.getString("question5"));
                contentValue.put(OpenHelper.COL_HELP_5, jsonObj.getString("help5"));
                contentValue.put(OpenHelper.COL_MISTAKE_1, jsonObj.getString("mistake1"));
                contentValue.put(OpenHelper.COL_MIS_HELP_1, jsonObj.getString("mis_help1"));
                contentValue.put(OpenHelper.COL_MISTAKE_2, jsonObj.getString("mistake2"));
                contentValue.put(OpenHelper.COL_MIS_HELP_2, jsonObj.getString("mis_help2"));
                contentValue.put(OpenHelper.COL_MISTAKE_3, jsonObj.getString("mistake3"));
                contentValue.put(OpenHelper.COL_MIS_HELP_3, jsonObj.getString("mis_help3"));
                contentValue.put(OpenHelper.COL_COMMENT, jsonObj.getString("comment"));


                long rowId = db.insert(nameTable, null, contentValue);
                Log.d(TAG, "update_tables: "+rowId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Sets status to val on the row whose name matches. getRowRandom then skips that row whenever
     * val is anything other than 0.
     */
    public void UpdateItemUse(String tableName, String name, String val) {

        final ContentValues contVal_UpdateItemUse = new ContentValues();
        contVal_UpdateItemUse.put(OpenHelper.COL_STATUS, val);
        db.update(tableName, contVal_UpdateItemUse, " name = ?", new String[]{String.valueOf(name)});

    }

    /**
     * A null where clause updates every row. For example, reset_status("place", "status", "0")
     * makes all place rows eligible again for getRowRandom.
     */
    public void reset_status(String tableName, String col, String val) {

        final ContentValues contValreset_status = new ContentValues();
        contValreset_status.put(col, val);
        db.update(tableName, contValreset_status, null,null);

    }

    public Cursor getRowRandom(String Table) {
        // status is a TEXT column, so SQLite compares it with the text "0" and picks one such row
        // at random. The cursor has no rows once every row has another status.
        String query = "SELECT * FROM " + Table + " where status = 0  ORDER BY RANDOM() LIMIT 1";
        return db.rawQuery(query, null);
    }





    public Cursor getSpecifiedRecords(String table,String col, String value)
    {
        Log.d(TAG, "table: "+table);
        Log.d(TAG, "col: "+col);
        Log.d(TAG, "value: "+value);
        // value is placed into the SQL as written, so a text value must carry its own quotes, such
        // as 'anchor', while a number can be passed bare.
        String query = "SELECT * FROM " + table +" where "+col+" = "+value ;
        return db.rawQuery(query, null);
    }
    public Cursor getAllRecords(String table)
    {
        String query = "SELECT * FROM " + table ;
        return db.rawQuery(query, null);
    }

    /**
     * Returns true when at least one row has col_db equal to value. value follows the same quoting
     * rule as in getSpecifiedRecords.
     */
    public boolean CheckItemExist(String TableName, String col_db, String value) {

        String Query = "Select * from " + TableName + " where " + col_db + " = " + value;
        Cursor cursor = db.rawQuery(Query, null);
        if (cursor.getCount() <= 0) {
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * Returns true only when no row has col_db NULL or empty, that is, when every row has that
     * column filled.
     */
    public boolean CheckItem_not_nul(String TableName, String col_db) {

        String Query = "Select * from " + TableName + " where " + col_db + " IS NULL OR "+col_db+" = ''";
        Cursor cursor = db.rawQuery(Query, null);
        if (cursor.getCount() <= 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Writes valueCol1 into col1 for rows whose colName matches number under LIKE. number is
     * spliced in unquoted; with no % or _ in it, LIKE acts as an equality match that ignores ASCII
     * case.
     */
    public void UpdateMain(String tableName, String colName, String number, String col1, String valueCol1) {

        final ContentValues contVal_up = new ContentValues();
        if (valueCol1 != null) {
            contVal_up.put(col1, valueCol1);
        }
        db.update(tableName, contVal_up, colName + " like " + "" + number + "", null);

    }
}
