/*
 * Opens the employee_directory SQLite database, creating an employee table of id, word and
 * translate columns when the file is first made.
 */
package com.welsania.aramit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        // Version 1; the null factory means the default cursor is used.
        super(context, "employee_directory", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE employee (_id INTEGER PRIMARY KEY, word TEXT, translate TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
