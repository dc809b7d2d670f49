/*
 * Robolectric tests for the intro and home screens: the timed hand-off, the battery, memory and
 * storage lines, the score dial, the permission request, the one-tap clean and its cancellation,
 * and navigation with double-back exit. The clean time is the state the tests share with the
 * screen. saveCleanTime writes it through CleanHistory, the screen re-reads it on resume, and the
 * one-tap clean overwrites it. Expected dial values are recomputed by score() from the fixed
 * memory figures of Device.play() and the live storage figures.
 */
package com.quavavia.chennu.activity;

import android.Manifest;
import android.content.ContentValues;
import android.view.KeyEvent;
import android.widget.TextView;

import com.quavavia.chennu.App;
import com.quavavia.chennu.AppConstants;
import com.quavavia.chennu.Device;
import com.quavavia.chennu.superbooster.R;
import com.quavavia.chennu.utils.CleanHistory;
import com.quavavia.chennu.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Replaces the single KEY_LAST_CLEAN_TIME row, so each call sets the time that the next resume
     * scores from.
     */
    private static void saveCleanTime(long time) {
        ContentValues values = new ContentValues();
        values.put(AppConstants.KEY_LAST_CLEAN_TIME, time);
        CleanHistory.save(values);
    }

    /**
     * The dial's score for a clean-time score, with the device figures of Device.play().
     */
    private static int score(float cleantimeScore) {
        // Storage comes from the test environment's external storage, so its ratio is read live
        // rather than fixed.
        float avai = FileUtils.getAvailableSpace(), total = FileUtils.getTotalSpace();
        // Each memory term is 0.05 × 1536/4096 = 0.01875, so both together add 0.0375. With a
        // clean-time score of 1.0 and half the storage free, the score is 0.8 + 0.05 + 0.0375 =
        // 0.8875.
        float score = cleantimeScore * 0.8f + 0.1f * avai / total + 0.05f * Device.AVAILABLE_MEMORY / Device.TOTAL_MEMORY
                + Device.AVAILABLE_MEMORY * 0.05f / Device.TOTAL_MEMORY;
        // The cast truncates: 0.8875 × 100 = 88.75 shows as "88".
        return (int) (score * 100);
    }

    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Device.play() runs before setup so create sees the figures. The 2 s idle lets the screen's
     * delayed updates reach the views.
     */
    private static MainActivity home() {
        Device.play();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.idle(2000);
        return home;
    }

    @Test
    public void launchShowsIntroThenHome() {
        LoadinActivity intro = Robolectric.buildActivity(LoadinActivity.class).create().start().resume().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // Before any idling the intro is still open, so the hand-off is posted with a delay.
        assertFalse(intro.isFinishing());
        Device.idle(2500);
        assertTrue(intro.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsDeviceFiguresAndScore() {
        // Twelve minutes falls between the 10 and 15 minute points of the table below, which score
        // 0.99 and 0.96, and 0.99 is expected.
        saveCleanTime(System.currentTimeMillis() - 12 * 60 * 1000);
        MainActivity home = home();
        // The level is 76 × 100 / 100 = 76, and the temperature of 312 tenths formats as 31.2.
        assertEquals("Battery 76%", text(home, R.id.TextView6));
        assertEquals("Temperature 31.2\u00B0C", text(home, R.id.TextView7));
        // 1536 MiB is 1,610,612,736 bytes; dividing by 1024 three times gives 1.5, printed as
        // "1.50 GB".
        assertEquals("Free memory 1.50 GB", text(home, R.id.TextView9));
        assertEquals(home.getString(R.string.txt15, FileUtils.formatSpace(FileUtils.getAvailableSpace())), text(home, R.id.TextView8));
        assertEquals(String.valueOf(score(0.99f)), text(home, R.id.TextView1));
        // Device.play() granted the permissions, so no request is made.
        assertNull(shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void homeAsksForMissingPermissions() {
        // Without Device.play() nothing is granted, and the screen asks with request code 1.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        // WRITE_EXTERNAL_STORAGE must be the third entry of the request.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[2]);
    }

    @Test
    public void scoreStepsDownWithMinutesSinceTheLastClean() {
        // The controller is kept so that pause and resume can be driven again on the same screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Device.play();
        MainActivity home = controller.setup().get();
        int[] minutes = {9, 10, 15, 20, 25, 30, 35, 59, 60};
        // At the tested points the score drops 0.05 for each 5 minutes from 10 to 30, stays at
        // 0.51 from 35 through 59, and is 0.41 at 60.
        float[] scores = {1.0f, 0.99f, 0.96f, 0.91f, 0.86f, 0.81f, 0.51f, 0.51f, 0.41f};
        for (int i = 0; i < minutes.length; i++) {
            saveCleanTime(System.currentTimeMillis() - minutes[i] * 60 * 1000L);
            // Pause and resume make the screen re-read the clean time just saved.
            controller.pause().resume();
            Device.idle(2000);
            assertEquals(minutes[i] + " minutes", String.valueOf(score(scores[i])), text(home, R.id.TextView1));
        }
        // nothing saved yet reads as a clean long ago
        App.getDataDbHelper().getWritableDatabase().delete("data_table", null, null);
        // With no row, CleanHistory.load() returns 0, which is the epoch, so the gap exceeds 60
        // minutes.
        controller.pause().resume();
        Device.idle(2000);
        assertEquals(String.valueOf(score(0.41f)), text(home, R.id.TextView1));
    }

    @Test
    public void oneTapCleanDeletesJunkAndKeepsLargeFiles() throws Exception {
        File apk = Device.file("Download/game.apk", 2048, 0);
        File cache = Device.file("Android/data/com.example.chat/cache/img.tmp", 1024, 0);
        File thumbnail = Device.file("DCIM/.thumbnails/1.jpg", 512, 0);
        // 10 MiB equals BIG_FILE_SIZE, and 40 days exceeds the 30-day limit. Both checks use >=,
        // so this file qualifies as large unused, yet the clean must keep it.
        File large = Device.file("Movies/trip.mp4", 10 << 20, 40);
        // A clean 90 minutes ago starts the dial low, so a full score afterwards can only come
        // from the new clean.
        saveCleanTime(System.currentTimeMillis() - 90 * 60 * 1000);
        MainActivity home = home();
        // Taken before the click, so the clean time saved by the clean must be at least this.
        long before = System.currentTimeMillis();
        Device.click(home.findViewById(R.id.TextView3));
        // Waits for the scan-and-delete task, then runs what it posted to the main thread.
        Device.finish(home.scanTask);
        assertFalse(apk.exists() || cache.exists() || thumbnail.exists());
        assertTrue(large.exists());
        assertTrue(CleanHistory.load().getSize() >= before);
        // The button is enabled again once the clean is over.
        assertTrue(home.findViewById(R.id.TextView3).isEnabled());
        Device.idle(2000);
        // The new clean time is seconds old, so the clean-time part scores 1.0.
        assertEquals(String.valueOf(score(1.0f)), text(home, R.id.TextView1));
    }

    @Test
    public void leavingHomeStopsTheClean() throws Exception {
        // A hundred extra files make the walk slow enough to be cut off mid-way.
        for (int i = 0; i < 100; i++) {
            Device.file("Documents/" + i + ".txt", 10, 0);
        }
        File apk = Device.file("Download/game.apk", 2048, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Device.play();
        MainActivity home = controller.setup().get();
        long before = System.currentTimeMillis();
        Device.click(home.findViewById(R.id.TextView3));
        // Gives the background task time to start before the screen is destroyed.
        Thread.sleep(100);
        controller.pause().stop().destroy();
        // Waits for the cancelled task too, so any late delete or save would show in the checks
        // below.
        Device.settle();
        assertTrue(apk.exists());
        // No row existed before, so a saved clean time would be at least before; load() returning
        // 0 shows nothing was saved.
        assertTrue(CleanHistory.load().getSize() < before);
    }

    @Test
    public void homeOpensJunkAndAppScreensAndLeavesOnSecondBack() {
        MainActivity home = home();
        Device.click(home.findViewById(R.id.TextView4));
        assertEquals(CleanSpeedUpxActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Device.click(home.findViewById(R.id.TextView5));
        assertEquals(SuspiciousAppActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only shows the toast.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(home.getString(R.string.txt29), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // After the late press the screen stays open, and the press that follows at once finishes
        // it. So the late press starts a new wait rather than being ignored.
        home.lastBackPressTime -= 1500; // the second press comes too late
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
