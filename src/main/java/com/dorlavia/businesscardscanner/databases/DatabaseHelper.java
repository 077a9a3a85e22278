/*
 * SQLite storage for scanned contacts: one UserDeta row per person (name, job, company, two image
 * paths, favourite flag), plus Phone, Email, Website and Address tables whose rows point back to
 * it through an id column. To save a contact, callers insert the main row, read its id with
 * getLastInsertedId, and pass that id as a string to the child inserts. Read methods run their
 * query at once and wrap the resulting list in a new LiveData through postValue, so observers get
 * it later on the main thread. The fields list, myList and resultList are replaced by each getdata
 * or getFavouriteData call.
 */
package com.dorlavia.businesscardscanner.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorlavia.businesscardscanner.model.AddressModel;
import com.dorlavia.businesscardscanner.model.DataModel;
import com.dorlavia.businesscardscanner.model.EmailModel;
import com.dorlavia.businesscardscanner.model.PhoneModel;
import com.dorlavia.businesscardscanner.model.WebsiteModel;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    Context context;
    /**
     * These scratch lists are rebuilt on every getdata or getFavouriteData call, and list ends up
     * as the posted result; each call makes a new ArrayList, so lists posted earlier keep their
     * contents.
     */
    ArrayList<DataModel> myList;
    ArrayList<DataModel> list;
    public static final String DATABASE = "UserDatabase.db";
    /**
     * getdata, getFavouriteData and the child-table foreign keys spell this name out literally, so
     * renaming the constant also needs those SQL strings changed.
     */
    public static final String TABLE_DATA = "UserDeta";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_JOB = "job";
    public static final String COLUMN_COMPANY = "company";
    /**
     * This column belongs to the Phone table, not UserDeta, and is stored next to phone in each
     * Phone row.
     */
    public static final String COLUMN_SPINNER = "spinner";
    public static final String COLUMN_PHONE = "phone";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_WEBSITE = "website";
    public static final String COLUMN_ADDRESS = "address";
    public static final String COLUMN_FR_IMG_PATH = "frImgPath";
    public static final String COLUMN_BK_IMG_PATH = "bkImgPath";
    public static final String COLUMN_FAVOURITE = "favourite";

    /**
     * Each child table has its own autoincrement key (p_id, e_id, w_id, a_id) plus an id column
     * holding the owning UserDeta.id.
     */
    public static final String TABLE_PHONE = "Phone";
    public static final String TABLE_EMAIL = "Email";
    public static final String TABLE_WEBSITE = "Website";
    public static final String TABLE_ADDRESS = "Address";

    /**
     * getdata and getFavouriteData each replace this with a fresh LiveData; the object they return
     * is the one to observe.
     */
    MutableLiveData<ArrayList<DataModel>> resultList;

    public DatabaseHelper(Context context) {
        // The schema version is 1; raising it makes SQLiteOpenHelper call onUpgrade, which drops
        // all stored data.
        super(context, DATABASE, null, 1);
        this.context = context;
    }
    @Override
    public void onCreate(SQLiteDatabase DB) {
        // The readers below read columns by index, not by name: 0 id, 1 name, 2 job, 3 company, 4
        // frImgPath, 5 bkImgPath, 6 favourite. New columns must go at the end, or those indexes
        // must change. favourite has no NOT NULL and no default.
        DB.execSQL("create Table " + TABLE_DATA + "( id INTEGER PRIMARY KEY AUTOINCREMENT," + "name TEXT NOT NULL, job TEXT NOT NULL, company TEXT NOT NULL," + "frImgPath TEXT NOT NULL,bkImgPath TEXT NOT NULL,favourite INTEGER)");
        // getPhoneData reads index 0 as p_id, 1 as spinner and 2 as phone; the owner id sits at
        // index 3.
        DB.execSQL("create Table " + TABLE_PHONE + "( p_id INTEGER PRIMARY KEY AUTOINCREMENT," + "spinner  TEXT NOT NULL,phone TEXT NOT NULL, id INTEGER, FOREIGN KEY (id) REFERENCES UserDeta(id))");
        // For Email, Website and Address, index 0 is the row's own key and index 1 is the stored
        // text, which is how their readers pick values.
        DB.execSQL("create Table " + TABLE_EMAIL + "( e_id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT NOT NULL, id INTEGER, FOREIGN KEY (id) REFERENCES UserDeta(id))");
        DB.execSQL("create Table " + TABLE_WEBSITE + "( w_id INTEGER PRIMARY KEY AUTOINCREMENT," + "website TEXT NOT NULL, id INTEGER, FOREIGN KEY (id) REFERENCES UserDeta(id))");
        DB.execSQL("create Table " + TABLE_ADDRESS + "( a_id INTEGER PRIMARY KEY AUTOINCREMENT," + "address TEXT NOT NULL, id INTEGER, FOREIGN KEY (id) REFERENCES UserDeta(id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase DB, int oldVersion, int newVersion) {
        // This drops every table and then recreates the schema, so all contacts and their child
        // rows are lost on a version bump.
        DB.execSQL("drop Table if exists " + TABLE_DATA);
        DB.execSQL("drop Table if exists " + TABLE_ADDRESS);
        DB.execSQL("drop Table if exists " + TABLE_EMAIL);
        DB.execSQL("drop Table if exists " + TABLE_WEBSITE);
        DB.execSQL("drop Table if exists " + TABLE_PHONE);
        onCreate(DB);
    }

    /**
     * SQLiteDatabase.insert returns -1 on failure, so false means the row was not stored. The new
     * id is not returned; callers get it from getLastInsertedId.
     */
    public Boolean insertUserData(String name, String job, String company, String frImgPath, String bkImgPath, int favourite) {
        SQLiteDatabase DB = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_NAME, name);
        contentValues.put(COLUMN_JOB, job);
        contentValues.put(COLUMN_COMPANY, company);
        contentValues.put(COLUMN_FR_IMG_PATH, frImgPath);
        contentValues.put(COLUMN_BK_IMG_PATH, bkImgPath);
        contentValues.put(COLUMN_FAVOURITE, favourite);
        long result = DB.insert(TABLE_DATA, null, contentValues);
        DB.close();
        if (result == -1)
            return false;
        else
            return true;
    }

    /**
     * id is the UserDeta id as text. The column is declared INTEGER, so SQLite stores numeric text
     * as an integer, and the numeric WHERE in getPhoneData matches it.
     */
    public Boolean insertUserPhone(String spinner, String phone, String id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_SPINNER, spinner);
        contentValues.put(COLUMN_PHONE, phone);
        contentValues.put("id", id);
        long result = DB.insert(TABLE_PHONE, null, contentValues);
        DB.close();
        if (result == -1)
            return false;
        else
            return true;
    }

    public Boolean insertUserEmail(String email, String id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_EMAIL, email);
        contentValues.put("id", id);
        long result = DB.insert(TABLE_EMAIL, null, contentValues);
        DB.close();
        if (result == -1)
            return false;
        else
            return true;
    }

    public Boolean insertUserWebsite(String website, String id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_WEBSITE, website);
        contentValues.put("id", id);
        long result = DB.insert(TABLE_WEBSITE, null, contentValues);
        DB.close();
        if (result == -1)
            return false;
        else
            return true;
    }

    public Boolean insertUserAddress(String address, String id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_ADDRESS, address);
        contentValues.put("id", id);
        // a_id is never supplied and is generated, so no key conflict arises from it; each call
        // adds a new Address row, just as the other child inserts do.
        long result = DB.insertWithOnConflict(TABLE_ADDRESS, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        DB.close();
        if (result == -1)
            return false;
        else
            return true;
    }

    /**
     * update returns the number of rows changed, not -1, so this reports true even when no row has
     * the given id.
     */
    public Boolean updateUserData(String name, String job, String company, String frImgPath, int favourite, int id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_NAME, name);
        contentValues.put(COLUMN_JOB, job);
        contentValues.put(COLUMN_COMPANY, company);
        long result = DB.update(TABLE_DATA, contentValues, "id=?", new String[]{"" + id});
        if (result == -1)
            return false;
        else
            return true;
    }

    /**
     * This deletes one phone entry by its own p_id, not by the owning contact's id; the other
     * delete methods likewise use their table's own key.
     */
    public Boolean deleteUserPhone(int id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        long result = DB.delete(TABLE_PHONE, "p_id=?", new String[]{String.valueOf(id)});
        if (result == -1)
            return false;
        else
            return true;
    }

    public Boolean deleteUserEmail(int id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        long result = DB.delete(TABLE_EMAIL, "e_id=?", new String[]{String.valueOf(id)});
        if (result == -1)
            return false;
        else
            return true;
    }

    public Boolean deleteUserWebsite(int id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        long result = DB.delete(TABLE_WEBSITE, "w_id=?", new String[]{String.valueOf(id)});
        if (result == -1)
            return false;
        else
            return true;
    }

    public Boolean deleteUserAddress(int id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        long result = DB.delete(TABLE_ADDRESS, "a_id=?", new String[]{String.valueOf(id)});
        if (result == -1)
            return false;
        else
            return true;
    }

    /**
     * Only the UserDeta row is deleted here; no delete is issued against Phone, Email, Website or
     * Address for this id.
     */
    public Boolean deleteUser(int id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        long result = DB.delete(TABLE_DATA, "id=?", new String[]{String.valueOf(id)});
        if (result == -1)
            return false;
        else
            return true;
    }

    /**
     * The returned cursor stays open over every UserDeta row, and the database is not closed here,
     * so the caller must close the cursor.
     */
    public Cursor getData() {
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery("Select * from " + TABLE_DATA, null);
        return cursor;
    }

    /**
     * This reads the id column of the last row in an unordered scan of UserDeta and returns it as
     * text. On an empty table moveToLast fails and getString throws; the exception is caught, and
     * null is returned.
     */
    public String getLastInsertedId() {
        String userId = null;
        try {
            SQLiteDatabase DB = this.getWritableDatabase();
            try (Cursor cursor = DB.query(TABLE_DATA, new String[]{"id"}, null,
                    null, null, null, null)) {
                cursor.moveToLast();
                userId = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userId;
    }

    /**
     * Builds a DataModel for every UserDeta row in ascending id order. postValue delivers the list
     * to the main thread later, so getValue right after this returns may still be null. If any
     * step throws, this returns null rather than an empty LiveData.
     */
    public LiveData<ArrayList<DataModel>> getdata() {
        try {
            resultList = new MutableLiveData<>();
            SQLiteDatabase DB = this.getWritableDatabase();
            Cursor cursor = DB.rawQuery("Select * from UserDeta order by id ASC", null);
            myList = new ArrayList<>();
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                String job = cursor.getString(2);
                String company = cursor.getString(3);
                String frImgPath = cursor.getString(4);
                String bkImgPath = cursor.getString(5);
                int favourite = cursor.getInt(6);
                // The id is read as text and parsed, so a non-numeric id would throw and make the
                // whole call return null.
                DataModel model = new DataModel(Integer.parseInt(id), name, job, company, frImgPath, bkImgPath, favourite, false);
                list.add(model);
            }
            // All rows are already copied into list, so closing the database before the cursor
            // loses no data.
            DB.close();
            cursor.close();
            resultList.postValue(list);
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public LiveData<ArrayList<DataModel>> getFavouriteData() {
        try {
            resultList = new MutableLiveData<>();
            SQLiteDatabase DB = this.getWritableDatabase();
            // Only rows whose favourite equals exactly 1 are returned; 0, NULL or any other value
            // is left out.
            Cursor cursor = DB.rawQuery("Select * from UserDeta where favourite = 1 order by id ASC", null);
            myList = new ArrayList<>();
            list = new ArrayList<>();
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                String job = cursor.getString(2);
                String company = cursor.getString(3);
                String frImgPath = cursor.getString(4);
                String bkImgPath = cursor.getString(5);
                int favourite = cursor.getInt(6);
                DataModel model = new DataModel(Integer.parseInt(id), name, job, company, frImgPath, bkImgPath, favourite, false);
                list.add(model);
            }
            DB.close();
            cursor.close();
            resultList.postValue(list);
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The int id is concatenated into the SQL, so only digits reach the query. Rows come in no
     * declared order, and the PhoneModel arguments are given as (spinner, phone, p_id), unlike the
     * column order.
     */
    public LiveData<ArrayList<PhoneModel>> getPhoneData(int id) {
        try {
            MutableLiveData<ArrayList<PhoneModel>> resultList = new MutableLiveData<>();
            SQLiteDatabase DB = this.getWritableDatabase();
            Cursor cursor = DB.rawQuery("Select * from " + TABLE_PHONE + " where id = " + id, null);
            ArrayList<PhoneModel> myList = new ArrayList<>();
            while (cursor.moveToNext()) {
                int p_id = cursor.getInt(0);
                String spinner = cursor.getString(1);
                String phone = cursor.getString(2);
                PhoneModel model = new PhoneModel(spinner, phone, p_id);
                myList.add(model);
            }
            DB.close();
            cursor.close();
            resultList.postValue(myList);
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This follows the same pattern as getPhoneData: column 0 is w_id, column 1 is the website
     * text, and null is returned on any exception.
     */
    public LiveData<ArrayList<WebsiteModel>> getWebData(int id) {
        try {
            MutableLiveData<ArrayList<WebsiteModel>> resultList = new MutableLiveData<>();
            SQLiteDatabase DB = this.getWritableDatabase();
            Cursor cursor = DB.rawQuery("Select * from " + TABLE_WEBSITE + " where id = " + id, null);
            ArrayList<WebsiteModel> myList = new ArrayList<>();
            while (cursor.moveToNext()) {
                int w_id = cursor.getInt(0);
                String website = cursor.getString(1);
                WebsiteModel model = new WebsiteModel(website, w_id);
                myList.add(model);
            }
            DB.close();
            cursor.close();
            resultList.postValue(myList);
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each matching Email row becomes EmailModel(email, e_id). The list is empty when the contact
     * has no emails, and null is returned only if the query throws.
     */
    public LiveData<ArrayList<EmailModel>> getEmailData(int id) {
        try {
            MutableLiveData<ArrayList<EmailModel>> resultList = new MutableLiveData<>();
            SQLiteDatabase DB = this.getWritableDatabase();
            Cursor cursor = DB.rawQuery("SELECT * FROM " + TABLE_EMAIL + " WHERE id = " + id, null);
            ArrayList<EmailModel> myList = new ArrayList<>();
            while (cursor.moveToNext()) {
                int e_id = cursor.getInt(0);
                String email = cursor.getString(1);
                EmailModel model = new EmailModel(email, e_id);
                myList.add(model);
            }
            DB.close();
            cursor.close();
            resultList.postValue(myList);
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Address rows for the given owner id are wrapped as AddressModel(address, a_id) and posted
     * the same way as the other child-table readers.
     */
    public LiveData<ArrayList<AddressModel>> getAddressData(int id) {
        try {
            MutableLiveData<ArrayList<AddressModel>> resultList = new MutableLiveData<>();
            SQLiteDatabase DB = this.getWritableDatabase();
            Cursor cursor = DB.rawQuery("Select * from " + TABLE_ADDRESS + " where id = " + id, null);
            ArrayList<AddressModel> myList = new ArrayList<>();
            while (cursor.moveToNext()) {
                int a_id = cursor.getInt(0);
                String address = cursor.getString(1);
                AddressModel model = new AddressModel(address, a_id);
                myList.add(model);
            }
            DB.close();
            cursor.close();
            resultList.postValue(myList);
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * favourite is stored as-is. Only 1 is treated as favourite by getFavourites and
     * getFavouriteData, so pass 1 to mark and 0 to clear.
     */
    public boolean addToFavouriteUserData(int favourite, int id) {
        SQLiteDatabase DB = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_FAVOURITE, favourite);
        // As in updateUserData, a missing id changes 0 rows and still returns true.
        long result = DB.update(TABLE_DATA, contentValues, "id=?", new String[]{"" + id});
        DB.close();
        if (result == -1) {
            return false;
        } else
            return true;
    }

    /**
     * Returns true only when the row's favourite column (index 6) equals 1. A missing row leaves
     * favourite at 0 and gives false, and so does any exception, which is swallowed. Since id is
     * the primary key, the loop sees at most one row.
     */
    public boolean getFavourites(int id) {
        boolean show = false;
        try {
            int favourite = 0;
            SQLiteDatabase DB = this.getWritableDatabase();
            Cursor cursor = DB.rawQuery("SELECT * FROM " + TABLE_DATA + " WHERE id = " + id, null);
            list = new ArrayList<>();
            while (cursor.moveToNext()){
                favourite = cursor.getInt(6);
            }
            DB.close();
            cursor.close();
            if(favourite == 1){
                show = true;
            }
        }catch (Exception e){
        }
        return show;
    }

}
