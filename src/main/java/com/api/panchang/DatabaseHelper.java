/*
 * Gives the app access to a prebuilt SQLite file shipped in assets. When no copy exists yet, the
 * constructor copies panchangs.db from assets into the app's databases directory, then opens that
 * copy directly. getRecord turns query results into lists of the app's row classes by column
 * position. The SQLiteOpenHelper callbacks stay empty because schema and data come from the asset
 * file. Each instance keeps its own open connection in myDataBase until close is called.
 */
package com.api.panchang;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

 /**
  * The asset and the on-device file share this name, so copyDataBase opens the asset by it and
  * checkDataBase looks for the same name under DB_PATH.
  */
 static private String DB_NAME = "panchangs.db";
 /**
  * Static, so each constructor call overwrites it for all instances; it ends with a slash, and
  * DB_NAME is appended to it.
  */
 static private String DB_PATH = "";
    private SQLiteDatabase myDataBase; 
    private final Context myContext;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        if (Build.VERSION.SDK_INT >= 4.2) {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        }
        else {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        this.myContext = context;
        // The copy must finish before opening. openDataBase uses OPEN_READWRITE without the create
        // flag, so a missing file makes that open throw.
        try {
            this.createDataBase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        try {
            this.openDataBase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase() throws IOException{
        boolean dbExist = checkDataBase();
        if (dbExist) {
            //do nothing - database already exist
        } else {
            //By calling this method and empty database will be created into the default system path
            //of your application so we are gonna be able to overwrite that database with our database.
            this.getReadableDatabase().close();
            try {
                copyDataBase();
            } catch (IOException e) {
                // Deletes a partly written file so that the existence check on a later start does
                // not take it for a complete database, and the copy is tried again.
                new File(DB_PATH + DB_NAME).delete();
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase(){
        // Existence of the file alone decides this. Because onUpgrade is empty, a newer asset is
        // never copied over a file that is already there.
        try{
            String myPath = DB_PATH + DB_NAME;
            File file = new File(myPath);
            return file.exists();
        }catch(SQLiteException e){
            System.out.println("Database doesn't exist");
        }
        return false;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
     * This is done by transfering byte stream.
     * */
    private void copyDataBase() throws IOException{
        String outFileName = DB_PATH + DB_NAME;
        try (InputStream myInput = myContext.getAssets().open(DB_NAME);
             OutputStream myOutput = new FileOutputStream(outFileName)) {
            // Copies in 1 KB chunks until read returns -1 at the end of the asset;
            // try-with-resources closes both streams even when a write fails.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        }
    }

    public void openDataBase() throws SQLException {
        String myPath = DB_PATH + DB_NAME;
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        // Closes the connection opened in openDataBase, which the parent helper does not track,
        // before the parent closes its own.
        if(myDataBase != null)
            myDataBase.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * Maps each cursor row to a new object of class c by column position, so the selected columns
     * must come in the order each branch reads them. The branch is picked by comparing the full
     * class name case-insensitively, which is why Choghadiyaclass.class matches the
     * ChoghadiyaClass branch. A class with no branch yields an empty list.
     */
    public <T> List<T> getRecord(String query, Class<T> c){
        List<T> lst =new ArrayList<T>();
        Cursor c1 = myDataBase.rawQuery(query, null);
        if(c.getName().equalsIgnoreCase("com.api.panchang.Festivclass")){
            while (c1.moveToNext()) {
                Festivclass row = new Festivclass();
                row.setDate( c1.getString(0));
                row.setFestiv(c1.getString(1));
                lst.add(c.cast(row));
            }
        }
        else if(c.getName().equalsIgnoreCase("com.api.panchang.Dailyclass")){
            while (c1.moveToNext()) {
                Log.d("class", c.getName());
                Dailyclass row = new Dailyclass();
                row.setMonth(c1.getString(0));
                row.setMas(c1.getString(1));
                row.setDate(c1.getString(2));
                row.setDay(c1.getString(3));
                row.setTithi(c1.getString(4));
                row.setTithiword(c1.getString(5));
                row.setFestival(c1.getString(6));
                lst.add(c.cast(row));
            }
        }
        else if(c.getName().equalsIgnoreCase("com.api.panchang.ChoghadiyaClass")){
            while (c1.moveToNext()) {
                Choghadiyaclass row=new Choghadiyaclass();
                row.setSun(c1.getString(0));
                row.setMon(c1.getString(1));
                row.setTue(c1.getString(2));
                row.setWed(c1.getString(3));
                row.setThu(c1.getString(4));
                row.setFri(c1.getString(5));
                row.setSat(c1.getString(6));
                lst.add(c.cast(row));
            }
        }
        else if((c.getName().equalsIgnoreCase("com.api.panchang.Timeclass"))){
            while (c1.moveToNext()) {
                Timeclass row =new Timeclass();
                row.setMonth(c1.getString(0));
                // The date here is the only column read as an int rather than a string in this
                // method.
                row.setDate(c1.getInt(1));
                row.setMas(c1.getString(2));
                row.setTithi(c1.getString(3));
                row.setNakshatra(c1.getString(4));
                row.setSunrise(c1.getString(5));
                row.setSunset(c1.getString(6));
                row.setMoonrise(c1.getString(7));
                row.setMoonset(c1.getString(8));
                row.setKarna(c1.getString(9));
                row.setYog(c1.getString(10));
                row.setSunrashi(c1.getString(11));
                row.setMoonrashi(c1.getString(12));
                lst.add(c.cast(row));
            }

        }
        else  if(c.getName().equalsIgnoreCase("com.api.panchang.Marrigeclass")){
            while (c1.moveToNext()) {
                Marrigeclass row =new Marrigeclass();
                row.setDate(c1.getString(0));
                row.setMuhurat(c1.getString(1));
                row.setNakshatra(c1.getString(2));
                row.setTithi(c1.getString(3));
                lst.add(c.cast(row));
            }
        }
        else if((c.getName().equalsIgnoreCase("com.api.panchang.Calenderclass"))){
            while (c1.moveToNext()) {
                Log.d("Called", c.getName());
                Calenderclass row =new Calenderclass();
                row.setMonth(c1.getString(0));
                row.setMas(c1.getString(1));
                row.setDate(c1.getString(2));
                row.setDay(c1.getString(3));
                row.setTithi(c1.getString(4));
                row.setTithiword(c1.getString(5));
                row.setFestival(c1.getString(6));
                lst.add(c.cast(row));
            }
        }
        c1.close();
        return lst;
    }
    /**
     * Without a column list, the list size must equal the table's column count; three values give
     * "insert into t values(?,?,?)". The table name goes into the text directly, and only the
     * values are bound.
     */
    public void insert(List<String> lst, String tablename){
        // One new row: the values of lst in column order, passed as parameters.
        myDataBase.execSQL("insert into "+tablename+" values("+TextUtils.join(",", Collections.nCopies(lst.size(), "?"))+")", lst.toArray());
    }
}
