/*
 * Checks, under Robolectric, that CleanHistory.load() gives size 0 and the key name as path while
 * data_table is empty, and that after saving the times 1000 and then 2000 it gives 2000.
 */
package com.quavavia.chennu.utils;

import android.content.ContentValues;

import com.quavavia.chennu.App;
import com.quavavia.chennu.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CleanHistoryTest {

    @Test
    public void loadGivesZeroUntilSavedThenTheLatestTime() {
        // App keeps one database for the process, so rows of earlier tests are cleared first.
        App.getDataDbHelper().getWritableDatabase().delete("data_table", null, null);
        // An empty table must give a size of 0 rather than fail, and the path holds the key name,
        // not a file path.
        assertEquals(0, CleanHistory.load().getSize());
        assertEquals(AppConstants.KEY_LAST_CLEAN_TIME, CleanHistory.load().getPath());
        // Saving the smaller time first means a load that took the first row would give 1000 and
        // fail.
        for (long time : new long[]{1000, 2000}) {
            ContentValues values = new ContentValues();
            values.put(AppConstants.KEY_LAST_CLEAN_TIME, time);
            CleanHistory.save(values);
        }
        assertEquals(2000, CleanHistory.load().getSize());
    }
}
