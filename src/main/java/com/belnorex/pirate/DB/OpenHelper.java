/*
 * Defines the schema of the db_pirate SQLite database and fills it the first time it is opened.
 * The constants name the tables, their columns and the CREATE TABLE statements. Many constants
 * share one string, for example every status constant is "status", so code written for one table
 * works on the others. When SQLiteOpenHelper finds no database, onCreate creates the place and
 * player tables and inserts one place row per element of a bundled JSON array, each with status
 * "0". ArrayToDB is a general loader for the smaller tables that hold only status, help and name.
 */
package com.belnorex.pirate.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belnorex.pirate.code.JsonName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenHelper extends SQLiteOpenHelper {

    /**
     * Changing the name opens a different file. Raising VERSION makes SQLiteOpenHelper call
     * onUpgrade, not onCreate, on devices that already have the database.
     */
    public static final String DATABASE_NAME = "db_pirate";
    public static final int VERSION = 1;

    /**
     * place holds the full question rows and player holds a rank per name. The remaining tables
     * share the small status/help/name layout.
     */
    public static final String TBL_PLACE = "place";
    public static final String TBL_PLACE_EN = "place_en";
    public static final String TBL_EVERY_EN = "every_en";
    public static final String TBL_FOOD_EN = "food_en";
    public static final String TBL_JOB_EN = "job_en";
    public static final String TBL_THINGS_EN = "things_en";
    public static final String TBL_PLAYER = "player";
    public static final String TBL_EVERY = "every";
    public static final String TBL_FOOD = "food";
    public static final String TBL_JOB = "job";
    public static final String TBL_THINGS = "things";

    /**
     * Every id constant resolves to "id", the AUTOINCREMENT key of each table, so these constants
     * are interchangeable in queries.
     */
    public static final String COL_ID_PLAYER = "id";
    public static final String COL_ID_EVERY = "id";
    public static final String COL_ID_EVERY_EN = "id";
    public static final String COL_ID_FOOD = "id";
    public static final String COL_ID_FOOD_EN = "id";
    public static final String COL_ID_JOB = "id";
    public static final String COL_ID_JOB_EN = "id";
    public static final String COL_ID_THINGS = "id";
    public static final String COL_ID_PLACE_EN = "id";
    public static final String COL_ID_THINGS_EN = "id";
    public static final String COL_ID = "id";

    /**
     * Every status constant is "status". Rows are inserted with "0", and DBManager.getRowRandom
     * draws only rows whose status is still 0.
     */
    public static final String COL_STATUS_PLAYER = "status";
    public static final String COL_STATUS_EVERY = "status";
    public static final String COL_STATUS_EVERY_EN = "status";
    public static final String COL_STATUS_FOOD = "status";
    public static final String COL_STATUS_FOOD_EN = "status";
    public static final String COL_STATUS_JOB = "status";
    public static final String COL_STATUS_JOB_EN = "status";
    public static final String COL_STATUS_THINGS = "status";
    public static final String COL_STATUS_THINGS_EN = "status";
    public static final String COL_STATUS_PLACE_EN = "status";
    public static final String COL_STATUS = "status";

    /**
     * Every name constant is "name", which each table declares unique, so an insert that repeats a
     * name is rejected.
     */
    public static final String COL_NAME_THINGS = "name";
    public static final String COL_NAME_THINGS_EN = "name";
    public static final String COL_NAME_PLAYER = "name";
    public static final String COL_NAME_EVERY = "name";
    public static final String COL_NAME_EVERY_EN = "name";
    public static final String COL_NAME_FOOD = "name";
    public static final String COL_NAME_FOOD_EN = "name";
    public static final String COL_NAME_JOB = "name";
    public static final String COL_NAME_JOB_EN = "name";
    public static final String COL_NAME_PLACE_EN = "name";
    public static final String COL_NAME = "name";

    /**
     * Every help constant is "help", the hint-text column of the small word tables.
     */
    public static final String COL_HELP_THINGS = "help";
    public static final String COL_HELP_THINGS_EN = "help";
    public static final String COL_HELP_EVERY = "help";
    public static final String COL_HELP_EVERY_EN = "help";
    public static final String COL_HELP_FOOD = "help";
    public static final String COL_HELP_FOOD_EN = "help";
    public static final String COL_HELP_JOB = "help";
    public static final String COL_HELP_JOB_EN = "help";
    public static final String COL_HELP_PLACE_EN = "help";

    public static final String COL_RANK_PLAYER = "rank";

    /**
     * These columns exist only in the place table. Both onCreate and DBManager.update_tables copy
     * each one from the JSON key with the same spelling.
     */
    public static final String COL_MISS_NAME2 = "miss_name2";
    public static final String COL_MISS_NAME3 = "miss_name3";
    public static final String COL_MISS_NAME4 = "miss_name4";
    public static final String COL_MISTAKE_1 = "mistake1";
    public static final String COL_MISTAKE_2 = "mistake2";
    public static final String COL_MISTAKE_3 = "mistake3";
    public static final String COL_MIS_HELP_1 = "mis_help1";
    public static final String COL_MIS_HELP_2 = "mis_help2";
    public static final String COL_MIS_HELP_3 = "mis_help3";

    public static final String COL_BLACK_BEARD = "black_beard";
    public static final String COL_Question_1 = "question1";
    public static final String COL_HELP_1 = "help1";
    public static final String COL_Question_2 = "question2";
    public static final String COL_HELP_2 = "help2";
    public static final String COL_Question_3 = "question3";
    public static final String COL_HELP_3 = "help3";
    public static final String COL_Question_4 = "question4";
    public static final String COL_HELP_4 = "help4";
    public static final String COL_Question_5 = "question5";
    public static final String COL_HELP_5 = "help5";
    /**
     * The place schema declares question6, help6, question7 and help7, but neither onCreate nor
     * DBManager.update_tables fills them, so they stay NULL in rows those inserts add.
     */
    public static final String COL_Question_6 = "question6";
    public static final String COL_HELP_6 = "help6";
    public static final String COL_Question_7 = "question7";
    public static final String COL_HELP_7 = "help7";
    public static final String COL_COMMENT = "comment";


    /**
     * IF NOT EXISTS lets the statement run again on an existing database without error. The unique
     * name column makes a second insert of the same name fail rather than duplicate the row.
     */
    public static final String QUERY_PLACE = " CREATE TABLE IF NOT EXISTS "
            + TBL_PLACE + " ( "
            + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ,"

            + COL_STATUS + " TEXT ,"
            + COL_MISS_NAME2 + " TEXT ,"
            + COL_MISS_NAME3 + " TEXT ,"
            + COL_MISS_NAME4 + " TEXT ,"
            + COL_BLACK_BEARD + " TEXT ,"
            + COL_Question_1 + " TEXT ,"
            + COL_HELP_1 + " TEXT ,"
            + COL_Question_2 + " TEXT ,"
            + COL_HELP_2 + " TEXT ,"
            + COL_Question_3 + " TEXT ,"
            + COL_HELP_3 + " TEXT ,"
            + COL_Question_4 + " TEXT ,"
            + COL_HELP_4 + " TEXT ,"
            + COL_Question_5 + " TEXT ,"
            + COL_HELP_5 + " TEXT ,"
            + COL_Question_6 + " TEXT ,"
            + COL_HELP_6 + " TEXT ,"
            + COL_Question_7 + " TEXT ,"
            + COL_HELP_7 + " TEXT ,"
            + COL_MISTAKE_1 + " TEXT ,"
            + COL_MIS_HELP_1 + " TEXT ,"
            + COL_MISTAKE_2 + " TEXT ,"
            + COL_MIS_HELP_2 + " TEXT ,"
            + COL_MISTAKE_3 + " TEXT ,"
            + COL_MIS_HELP_3 + " TEXT ,"
            + COL_COMMENT + " TEXT ,"

            + COL_NAME + " TEXT unique );";


    /**
     * Uses the same four-column layout as the other small tables: an id key, status, help and a
     * unique name.
     */
    public static final String QUERY_PLACE_EN = " CREATE TABLE IF NOT EXISTS "
            + TBL_PLACE_EN + " ( "
            + COL_ID_PLACE_EN + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_PLACE_EN + " TEXT ,"
            + COL_HELP_PLACE_EN + " TEXT ,"
            + COL_NAME_PLACE_EN + " TEXT unique );";

    public static final String QUERY_EVERY_EN = " CREATE TABLE IF NOT EXISTS "
            + TBL_EVERY_EN + " ( "
            + COL_ID_EVERY_EN + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_EVERY_EN + " TEXT ,"
            + COL_HELP_EVERY_EN + " TEXT ,"
            + COL_NAME_EVERY_EN + " TEXT unique );";

    public static final String QUERY_FOOD_EN = " CREATE TABLE IF NOT EXISTS "
            + TBL_FOOD_EN + " ( "
            + COL_ID_FOOD_EN + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_FOOD_EN + " TEXT ,"
            + COL_HELP_FOOD_EN + " TEXT ,"
            + COL_NAME_FOOD_EN + " TEXT unique );";

    public static final String QUERY_JOB_EN = " CREATE TABLE IF NOT EXISTS "
            + TBL_JOB_EN + " ( "
            + COL_ID_JOB_EN + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_JOB_EN + " TEXT ,"
            + COL_HELP_JOB_EN + " TEXT ,"
            + COL_NAME_JOB_EN + " TEXT unique );";

    public static final String QUERY_THINGS_EN = " CREATE TABLE IF NOT EXISTS "
            + TBL_THINGS_EN + " ( "
            + COL_ID_THINGS_EN + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_THINGS_EN + " TEXT ,"
            + COL_HELP_THINGS_EN + " TEXT ,"
            + COL_NAME_THINGS_EN + " TEXT unique );";

    /**
     * rank defaults to 0, so DBManager.addplayer can leave it out and GivingPoints later
     * overwrites it.
     */
    public static final String QUERY_PLAYER = " CREATE TABLE IF NOT EXISTS "
            + TBL_PLAYER + " ( "
            + COL_ID_PLAYER + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_PLAYER + " TEXT  ,"
            + COL_RANK_PLAYER + " INTEGER DEFAULT 0 ,"
            + COL_NAME_PLAYER + " TEXT unique );";

    public static final String QUERY_EVERY = " CREATE TABLE IF NOT EXISTS "
            + TBL_EVERY + " ( "
            + COL_ID_EVERY + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_EVERY + " TEXT ,"
            + COL_HELP_EVERY + " TEXT ,"
            + COL_NAME_EVERY + " TEXT unique );";

    public static final String QUERY_FOOD = " CREATE TABLE IF NOT EXISTS "
            + TBL_FOOD + " ( "
            + COL_ID_FOOD + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_FOOD + " TEXT ,"
            + COL_HELP_FOOD + " TEXT ,"
            + COL_NAME_FOOD + " TEXT unique );";

    public static final String QUERY_JOB = " CREATE TABLE IF NOT EXISTS "
            + TBL_JOB + " ( "
            + COL_ID_JOB + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_JOB + " TEXT ,"
            + COL_HELP_JOB + " TEXT ,"
            + COL_NAME_JOB + " TEXT unique );";
    public static final String QUERY_THINGS = " CREATE TABLE IF NOT EXISTS "
            + TBL_THINGS + " ( "
            + COL_ID_THINGS + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + COL_STATUS_THINGS + " TEXT ,"
            + COL_HELP_THINGS + " TEXT ,"
            + COL_NAME_THINGS + " TEXT unique );";

    /**
     * context is passed to SQLiteOpenHelper and to the DBManager built in the constructor, and
     * both fields are kept for the helper's lifetime.
     */
    Context context;
    DBManager dbManager;
    private String TAG = "OpenHelper_tag";

    /**
     * The null cursor factory selects the default cursor. The database file is not opened here but
     * on the first getWritableDatabase or getReadableDatabase call.
     */
    public OpenHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
        this.context = context;
        dbManager = new DBManager(context);
    }

    /**
     * Runs once, when no database exists yet. It executes only QUERY_PLACE and QUERY_PLAYER, so
     * the other CREATE strings take effect only where other code runs them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate: ");
        JSONArray jsonArr;

        // Table creation has its own try, so a failure there is logged and seeding is still
        // attempted.
        try {
            db.execSQL(QUERY_PLACE);
            db.execSQL(QUERY_PLAYER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The whole loop sits inside one try, so seeding stops at the first element that lacks a
        // key. Rows inserted before that element stay, and later elements are skipped.
        try {

/** start place */
            Log.d(TAG, "jsonArr: ");
            // One ContentValues object is reused for all rows. This works because every key is set
            // again on each pass, so no value carries over from one row to the next.
            ContentValues values = new ContentValues();
            Log.d(TAG, "jsonArr2: ");
            jsonArr = new JSONArray(JsonName.place_array);
            Log.d(TAG, "jsonArr3: " + jsonArr);
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jsonObj = jsonArr.getJSONObject(i);

                // Each seeded row starts with status "0", the value that DBManager.getRowRandom
                // looks for.
                values.put(COL_STATUS, "0");
                values.put(COL_NAME, jsonObj.getString("name"));
                values.put(COL_MISS_NAME2, jsonObj.getString("miss_name2"));
                values.put(COL_MISS_NAME3, jsonObj.getString("miss_name3"));
                values.put(COL_MISS_NAME4, jsonObj.getString("miss_name4"));
                values.put(COL_BLACK_BEARD, jsonObj.getString("black_beard"));
                values.put(COL_Question_1, jsonObj.getString("question1"));
                values.put(COL_HELP_1, jsonObj.getString("help1"));
                values.put(COL_Question_2, jsonObj.getString("question2"));
                values.put(COL_HELP_2, jsonObj.getString("help2"));
                values.put(COL_Question_3, jsonObj.getString("question3"));
                values.put(COL_HELP_3, jsonObj.getString("help3"));
                values.put(COL_Question_4, jsonObj.getString("question4"));
                values.put(COL_HELP_4, jsonObj.getString("help4"));
                values.put(COL_Question_5, jsonObj.getString("question5"));
                values.put(COL_HELP_5, jsonObj.getString("help5"));
                values.put(COL_MISTAKE_1, jsonObj.getString("mistake1"));
                values.put(COL_MIS_HELP_1, jsonObj.getString("mis_help1"));
                values.put(COL_MISTAKE_2, jsonObj.getString("mistake2"));
                values.put(COL_MIS_HELP_2, jsonObj.getString("mis_help2"));
                values.put(COL_MISTAKE_3, jsonObj.getString("mistake3"));
                values.put(COL_MIS_HELP_3, jsonObj.getString("mis_help3"));
                values.put(COL_COMMENT, jsonObj.getString("comment"));
                // insert returns -1 instead of throwing when a row breaks a constraint. For
                // example, if a name appears twice in the array, only its first row is kept.
                long rowId = db.insert(TBL_PLACE, null, values);
                Log.d(TAG, "rowId: " + rowId);
            }
/** end place */
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * Only logs, so raising VERSION leaves every existing table and row as it was.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.d(TAG, "onUpgrade: ");
    }


    /**
     * Parses Json_array and inserts one row per element into table, putting "0" in col_status and
     * the element's "name" and "help" values in the given columns. For example,
     * [{"name":"a","help":"h"}] loaded into every adds one row with status "0", help "h" and name
     * "a".
     */
    public void ArrayToDB(SQLiteDatabase db, String Json_array, String table, String col_status, String col_name, String col_help) {
        JSONArray jsonArr;
        try {

            Log.d(TAG, "table: " + table);
            Log.d(TAG, "col_status: " + col_status);
            Log.d(TAG, "col_name: " + col_name);
            Log.d(TAG, "col_help: " + col_help);

            // A malformed array throws here, and nothing is inserted.
            jsonArr = new JSONArray(Json_array);
            ContentValues valuesjob = new ContentValues();

            for (int i = 0; i < jsonArr.length(); i++) {

                JSONObject jsonObjjob = jsonArr.getJSONObject(i);
                // getString throws on a missing "name", so an element without that key ends the
                // loop at this line, after the earlier elements have been inserted.
                Log.d(TAG, "jsonObjjob_name: " + jsonObjjob.getString("name"));
                valuesjob.put(col_status, "0");
                valuesjob.put(col_name, jsonObjjob.getString("name"));
                valuesjob.put(col_help, jsonObjjob.getString("help"));
                // A duplicate name makes insert return -1, and the loop moves on to the next
                // element.
                db.insert(table, null, valuesjob);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
