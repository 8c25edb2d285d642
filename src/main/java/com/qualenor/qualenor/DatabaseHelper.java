/*
 * Gives read-only access to a bundled SQLite file, fic.sqlite. init sets the database folder and
 * builds the shared instance. The constructor copies the file from the app assets when it is
 * missing or its last_db_update time is over three days old, then opens it read-only if it is in
 * place. getCAP searches the util_cap table by citta and returns at most 20 rows as JSON objects.
 */
package com.qualenor.qualenor;

import com.nostra13.universalimageloader.utils.IoUtils;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Empty until init sets it to the app's database folder plus a trailing slash; the
     * constructor's file checks rely on it.
     */
    private static String databasePath = "";
    private static String databaseName = "fic.sqlite";

    private SQLiteDatabase database;
    private Context context;

    /**
     * True once the file is current or was copied; while false, no database is opened and getCAP
     * returns an empty list.
     */
    private boolean ready = false;

    private static DatabaseHelper instance = null;

    public DatabaseHelper(Context context) {
        super(context, databaseName, null, 1);

        this.context = context;

        // A missing or stale file is copied; if the copy fails, ready stays false.
        boolean dbExist = isDatabaseValid();
        if (!dbExist) {
            copyDatabaseFromAssets();
        } else {
            this.ready = true;
        }

        if (this.ready) {
            this.database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
        }
    }

    /**
     * Left empty; the tables come with the copied asset file.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    public static void init(Context context) {
        // The folder is taken from the parent of the path the platform gives for fic.sqlite, and
        // mkdirs creates it before any copy writes there.
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        new File(databasePath).mkdirs();
        instance = new DatabaseHelper(context);
    }

    /**
     * Builds the instance on first use from MainActivity.me, so init must have run or that static
     * must be set.
     */
    public static DatabaseHelper sharedHelper() {
        if (DatabaseHelper.instance == null) {
            DatabaseHelper.init(MainActivity.me);
        }
        return DatabaseHelper.instance;
    }

    /**
     * Valid means the file exists and last_db_update is no more than three days old.
     */
    private static boolean isDatabaseValid() {
        boolean dbExist;
        try {
            String myPath = databasePath + databaseName;
            File dbFile = new File(myPath);
            dbExist = dbFile.exists();
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
            return false;
        }
        if (!dbExist) {
            return false;
        }
        // Three days is 1000*60*60*24*3 = 259,200,000 ms. A copy stored two days ago passes, while
        // one from four days ago forces a new copy.
        try {
            //Controllo la data dell'ultimo update del DB, quindi viene ricopiato dagli asset se più vecchio di 3 giorni...
            return FicPreferences.getLong("last_db_update") >= (System.currentTimeMillis() - (1000l * 60 * 60 * 24 * 3) );
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }
        return true;
    }

    /**
     * Copies the asset into the database folder 1024 bytes at a time and only then marks the
     * helper ready. Any exception leaves ready false, and the finally block closes both streams in
     * every case.
     */
    private void copyDatabaseFromAssets() {
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            myInput = context.getAssets().open(databaseName);
            FLog.i("MyInput " + myInput);
            String outFileName = databasePath + databaseName;
            FLog.i("OUT: " + outFileName);
            myOutput = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            myInput.close();
            // The time is stored only after a full copy, so a failed copy stays stale and is
            // attempted again the next time the helper is built.
            FicPreferences.setLong("last_db_update", System.currentTimeMillis());
            this.ready = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeSilently(myOutput);
            IoUtils.closeSilently(myInput);
        }
    }

    /**
     * Returns an empty list when not ready or when the query is null or empty. The first SELECT
     * takes citta values starting with the query, the second those containing it elsewhere. NOT
     * LIKE stops a prefix match from appearing twice, and LIMIT caps the result at 20 rows.
     */
    public ArrayList<JSONObject> getCAP(String query) {
        ArrayList<JSONObject> objects = new ArrayList<>();
        if (this.ready && query != null && query.length() != 0) {
            Cursor c = getReadableDatabase().rawQuery("SELECT * FROM (SELECT * FROM util_cap WHERE citta LIKE ? UNION ALL SELECT * FROM util_cap WHERE citta LIKE ? AND citta NOT LIKE ? LIMIT 0,20) as t3 LIMIT 0,20;", new String[]{query + "%", "%" + query + "%", query + "%"});
            // Column indexes are looked up once, before the row loop.
            int cittaI = c.getColumnIndex("citta");
            int provinciaI = c.getColumnIndex("provincia");
            int capI = c.getColumnIndex("cap");

            try {
                while (c.moveToNext()) {
                    JSONObject city = new JSONObject();
                    // text is a display label: citta X, provincia Y and cap Z give "X (Y) - Z".
                    city.putOpt("text", c.getString(cittaI) + " (" + c.getString(provinciaI) + ") - " + c.getString(capI));
                    city.putOpt("citta", c.getString(cittaI));
                    city.putOpt("provincia", c.getString(provinciaI));
                    city.putOpt("cap", c.getString(capI));
                    objects.add(city);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
            }
        }
        return objects;
    }

}
