/*
 * Keeps registered users in a local SQLite table. The helper creates REGISTER_USER on first open,
 * and insertData copies a RegisterBean into one row after passing the password through a salted
 * PBKDF2 hash.
 */
package com.quaratra.squirrelCloudPicking.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.quaratra.squirrelCloudPicking.register.bean.RegisterBean;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class MySqlLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "goodmedicineSQLLite.db";
    private static final String TABLE_NAME_REGISTER_USER = "REGISTER_USER";
    private static final String CREATE_TABLE_SQL = "create table REGISTER_USER(" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "name text," +
            "mobilePhone text," +
            "code text," +
            "password text)";

    /**
     * The name, factory and version arguments are ignored, so every instance opens DB_NAME at
     * version 1 with the default cursor factory.
     */
    public MySqlLiteOpenHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database is first created, not on later opens.
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public long insertData(RegisterBean registerBean){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name",registerBean.getName());
        values.put("mobilePhone",registerBean.getMobilePhone());
        values.put("code",registerBean.getCode());
        values.put("password",hash(registerBean.getPassword()));
        // Returns the new row id, or -1 if the insert fails.
        long insert = db.insert(TABLE_NAME_REGISTER_USER, null, values);
        return insert;
    }

    /** The password as "salt:hash" (a salted PBKDF2 hash, Base64), so the password itself is never stored. */
    private static String hash(String password) {
        if (password == null) return null;
        try {
            byte[] salt = new byte[16];
            // Each call draws a fresh 16-byte salt, so the same password gives a different string
            // every time; checking a login must read the salt back from the stored value.
            new SecureRandom().nextBytes(salt);
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            // NO_WRAP keeps newlines out. The 16-byte salt becomes 24 characters and the 32-byte
            // (256-bit) key becomes 44, so each stored value is 69 characters long.
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Wrapping the checked exception means insertData declares nothing if
            // PBKDF2WithHmacSHA1 is unavailable.
            throw new IllegalStateException(e);
        }
    }
}
