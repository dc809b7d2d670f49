/*
 * Robolectric tests for the junk screen, its file list and the large-file screen. @Before fixes
 * one device with two APKs, one cache file, one thumbnail, one qualifying large file and two files
 * that must not be picked up. Each screen action replaces the screen's task field with a new
 * background task. The tests wait on that future and then run what it posted, before reading the
 * counts, sizes and file existence.
 */
package com.quavavia.chennu.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.chennu.Device;
import com.quavavia.chennu.superbooster.R;
import com.quavavia.chennu.utils.CleanHistory;
import com.quavavia.chennu.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JunkTest {
    /**
     * The files are kept so tests can check which of them a delete removed.
     */
    File apk1, apk2, cache, thumbnail, large;

    @Before
    public void files() throws Exception {
        Device.play();
        apk1 = Device.file("Download/a.apk", 3000, 0);
        // The upper-case extension and 100-day age still count as an APK; the scan lowercases
        // names before testing.
        apk2 = Device.file("Download/old/b.APK", 1000, 100);
        cache = Device.file("Android/data/com.example.chat/cache/c.tmp", 700, 0);
        thumbnail = Device.file("DCIM/.thumbnails/t.jpg", 300, 0);
        large = Device.file("Movies/trip.mp4", 12 << 20, 31);
        // Same size as trip.mp4 but 29 days old, under the 30-day limit, so it is not listed as
        // large unused.
        Device.file("Movies/new.mp4", 12 << 20, 29);
        // Old but only 100 bytes, so it falls in no group.
        Device.file("Documents/small.txt", 100, 400);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Setup starts the first scan; finish waits for it and applies its results on the main thread.
     */
    private static CleanSpeedUpxActivity scanned() throws Exception {
        CleanSpeedUpxActivity junk = Robolectric.buildActivity(CleanSpeedUpxActivity.class).setup().get();
        Device.finish(junk.task);
        return junk;
    }

    /**
     * Starts the screen that the activity asked for with the intent it gave.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Asserts the target, then builds the next screen from the very intent sent, so the group
        // it names arrives as extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        Device.idle(0);
        return next;
    }

    private static View row(Activity activity, int position, int id) {
        // getChildAt counts laid-out rows, which equals the adapter position only while the list
        // is unscrolled. An id of 0 returns the whole row.
        View row = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(position);
        return id == 0 ? row : row.findViewById(id);
    }

    @Test
    public void scanShowsEachGroupAndRescanFindsNewFiles() throws Exception {
        CleanSpeedUpxActivity junk = scanned();
        assertEquals(View.VISIBLE, junk.findViewById(R.id.LinearLayout4).getVisibility());
        assertEquals("2 APK files", text(junk, R.id.TextView6));
        // 3000 + 1000 = 4000 bytes, and 4000 / 1024 = 3.906 prints as "3.91 KB".
        assertEquals("3.91 KB", text(junk, R.id.TextView7));
        assertEquals("1 app cache files", text(junk, R.id.TextView10));
        // Under 1024 bytes no unit step is taken and no decimals are printed.
        assertEquals("700 B", text(junk, R.id.TextView11));
        assertEquals("1 thumbnails", text(junk, R.id.TextView14));
        assertEquals("300 B", text(junk, R.id.TextView15));
        assertEquals("1 large unused files", text(junk, R.id.TextView18));
        assertEquals("12.00 MB", text(junk, R.id.TextView19));
        float total = FileUtils.getTotalSpace(), free = FileUtils.getAvailableSpace();
        // The used figure is total minus free, both formatted by formatSpace.
        assertEquals(junk.getString(R.string.txt11, FileUtils.formatSpace(total - free), FileUtils.formatSpace(total)), text(junk, R.id.TextView2));

        // Created after the first scan, so only a rescan can count it: a, b and c make 3.
        Device.file("Download/c.apk", 10, 0);
        Device.click(junk.findViewById(R.id.TextView5));
        Device.finish(junk.task);
        assertEquals("3 APK files", text(junk, R.id.TextView6));
    }

    @Test
    public void rescanStopsTheScanThatRuns() throws Exception {
        for (int i = 0; i < 100; i++) {
            Device.file("Download/many/" + i + ".apk", 10, 0);
        }
        CleanSpeedUpxActivity junk = Robolectric.buildActivity(CleanSpeedUpxActivity.class).setup().get();
        // Lets the first scan start, so the click lands while it runs.
        Thread.sleep(100);
        Device.click(junk.findViewById(R.id.TextView5));
        Device.settle();
        // 102 is the 100 new files plus a.apk and b.APK. The stopped scan's files were not added
        // on top of the rescan's.
        assertEquals("102 APK files", text(junk, R.id.TextView6));
    }

    @Test
    public void deleteTakesOneGroupOrTheThreeSmallOnes() throws Exception {
        CleanSpeedUpxActivity junk = scanned();
        // This deletes the APK group only; the other groups and their counts stay as they were.
        Device.click(junk.findViewById(R.id.TextView9));
        Device.finish(junk.task);
        assertFalse(apk1.exists() || apk2.exists());
        assertTrue(cache.exists() && thumbnail.exists());
        assertEquals("0 APK files", text(junk, R.id.TextView6));
        assertEquals("1 app cache files", text(junk, R.id.TextView10));

        Device.click(junk.findViewById(R.id.TextView13));
        Device.finish(junk.task);
        assertFalse(cache.exists());
        assertTrue(thumbnail.exists());

        long before = System.currentTimeMillis();
        // Only the thumbnail of the three small groups is left at this point. The large file is
        // untouched, and this delete also records a clean time.
        Device.click(junk.findViewById(R.id.TextView4));
        Device.finish(junk.task);
        assertFalse(thumbnail.exists());
        assertTrue(large.exists());
        assertEquals("1 large unused files", text(junk, R.id.TextView18));
        assertTrue(CleanHistory.load().getSize() >= before);
    }

    @Test
    public void fileListShowsAGroupAndOpensAFile() throws Exception {
        CleanSpeedUpxActivity junk = scanned();
        Device.click(junk.findViewById(R.id.TextView8));
        FileListActivity list = follow(junk, FileListActivity.class);
        assertEquals("APK files", text(list, R.id.title));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The tips view is hidden because the list has entries.
        assertEquals(View.GONE, list.findViewById(R.id.tips).getVisibility());
        assertEquals("a.apk", ((TextView) row(list, 0, R.id.item_name)).getText().toString()
);
        // Tapping a row asks to view the file through a file Uri.
        Device.click(row(list, 0, 0));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(apk1), open.getData());
        Device.click(list.findViewById(R.id.previous));
        assertTrue(list.isFinishing());
    }

    @Test
    public void emptyGroupShowsASnackbarAndEmptyListShowsTips() throws Exception {
        // Removing the cache file before the scan leaves the cache group empty.
        cache.delete();
        CleanSpeedUpxActivity junk = scanned();
        Device.click(junk.findViewById(R.id.TextView12));
        // An empty group opens no list and shows the txt27 message exactly once instead.
        assertNull(shadowOf(junk).getNextStartedActivity());
        ArrayList<View> shown = new ArrayList<>();
        junk.getWindow().getDecorView().findViewsWithText(shown, junk.getString(R.string.txt27), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());

        // Started with no group in its intent, the list is empty and shows its tips.
        FileListActivity list = Robolectric.buildActivity(FileListActivity.class).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tips).getVisibility());
    }

    @Test
    public void largeFileIsDeletedOnlyAfterConfirm() throws Exception {
        CleanSpeedUpxActivity junk = scanned();
        Device.click(junk.findViewById(R.id.TextView22));
        UnlessLargeFilesActivity screen = follow(junk, UnlessLargeFilesActivity.class);
        // Only trip.mp4 is listed; new.mp4 is too recent.
        assertEquals("trip.mp4", ((TextView) row(screen, 0, R.id.item_name)).getText().toString());

        Device.click(row(screen, 0, R.id.item_clear));
        // Cancel closes the dialog and leaves both the file and its row in place.
        Device.click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(large.exists());
        assertEquals(1, screen.adapter.getItemCount());

        Device.click(row(screen, 0, R.id.item_clear));
        // Confirm deletes the file and drops its row from the adapter.
        Device.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertFalse(large.exists());
        assertEquals(0, screen.adapter.getItemCount());
    }
}
