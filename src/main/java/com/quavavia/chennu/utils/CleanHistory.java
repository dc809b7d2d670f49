package com.quavavia.chennu.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quavavia.chennu.App;
import com.quavavia.chennu.AppConstants;
import com.quavavia.chennu.bean.PathSize;

/**
 * Keeps the last clean time in data_table, one row a key.
 */
public class CleanHistory {

    /**
     * Writes each key as a row (id = key, DATA_COLUMN = value), replacing a row of the same id.
     */
    public static void save(ContentValues values) {
        SQLiteDatabase db = App.getDataDbHelper().getWritableDatabase();
        for (String key : values.keySet()) {
            ContentValues row = new ContentValues();
            row.put("id", key);
            row.put(AppConstants.DATA_COLUMN, values.getAsLong(key));
            db.insertWithOnConflict("data_table", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * The last clean time as the size of KEY_LAST_CLEAN_TIME; 0 when none was saved yet.
     */
    public static PathSize load() {
        PathSize paths = new PathSize();
        paths.setPath(AppConstants.KEY_LAST_CLEAN_TIME);
        SQLiteDatabase db = App.getDataDbHelper().getReadableDatabase();
        try (Cursor cursor = db.query("data_table", new String[]{AppConstants.DATA_COLUMN}, "id = ?",
                new String[]{AppConstants.KEY_LAST_CLEAN_TIME}, null, null, null)) {
            if (cursor.moveToFirst()) {
                paths.setSize(cursor.getLong(0));
            }
        }
        return paths;
    }
}
