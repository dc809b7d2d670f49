/*
 * Opens the SQLite file datas.db at schema version 1. On first creation it builds data_table,
 * keyed by a text id, with one integer column named by AppConstants.DATA_COLUMN.
 */
package com.quavavia.chennu.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.quavavia.chennu.AppConstants;

public class DataDbHelper extends SQLiteOpenHelper {

    public DataDbHelper(@Nullable Context context) {
        super(context, "datas.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table if not exists data_table (id text primary key," + AppConstants.DATA_COLUMN+ " integer)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and rebuilds it empty, so every stored row is lost on a
        // version bump.
        db.execSQL("drop table if exists data_table");
        onCreate(db);
    }
}
