/*
 * Builds files with Device.file under Robolectric's external storage, runs FileUtils' scans over
 * them and checks which list each file lands in. The storage scan sorts .apk files, in any letter
 * case, apart from large files, which must be at least 10 MB with a third argument of at least 30.
 * The cache and thumbnail scans take only files under Android/data/<package>/cache and
 * DCIM/.thumbnails.
 */
package com.quavavia.chennu.utils;

import android.os.Environment;

import com.quavavia.chennu.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    /**
     * 1 << 20 is 1,048,576 bytes, so 10 * MB is the large-file bound itself.
     */
    private static final long MB = 1 << 20;

    private static HashSet<File> set(File... files) {
        return new HashSet<>(Arrays.asList(files));
    }

    @Test
    public void storageScanSortsApksAndLargeFilesUnusedFor30Days() throws Exception {
        File apk = Device.file("a.apk", 10, 0);
        File oldBigApk = Device.file("Download/b.Apk", 20 * MB, 60);
        // bound.mp4 sits exactly on both bounds; smaller.mp4 is one byte short and recent.mp4 has
        // 29, so each misses one bound and only bound.mp4 counts as large.
        File bound = Device.file("Movies/bound.mp4", 10 * MB, 30);
        Device.file("Movies/smaller.mp4", 10 * MB - 1, 60);
        Device.file("Movies/recent.mp4", 20 * MB, 29);
        // The name holds apk but not as its suffix, so this file must be in neither list.
        Device.file("Music/apk.txt", 10, 0);
        List<File> apks = new ArrayList<>(), big = new ArrayList<>(), seen = new ArrayList<>();
        FileUtils.scanStorage(RuntimeEnvironment.getApplication(), Environment.getExternalStorageDirectory(), apks, big, seen::add);
        assertEquals(set(apk, oldBigApk), new HashSet<>(apks));
        assertEquals(set(bound), new HashSet<>(big));
        // The count equals the six files made above, including those put in no list.
        assertEquals(6, seen.size());
    }

    @Test
    public void cacheAndThumbnailScansTakeTheirFoldersOnly() throws Exception {
        File cache = Device.file("Android/data/com.example.a/cache/x", 10, 0);
        File nested = Device.file("Android/data/com.example.b/cache/img/y", 10, 0);
        Device.file("Android/data/com.example.a/files/z", 10, 0);
        File thumbnail = Device.file("DCIM/.thumbnails/t.jpg", 10, 0);
        Device.file("DCIM/photo.jpg", 10, 0);
        List<File> caches = new ArrayList<>(), thumbnails = new ArrayList<>();
        FileUtils.scanCacheFiles(RuntimeEnvironment.getApplication(), caches);
        FileUtils.scanThumbnails(thumbnails);
        // nested lies in a subfolder of cache, so the cache scan must go into subfolders; z under
        // files must be left out.
        assertEquals(set(cache, nested), new HashSet<>(caches));
        assertEquals(set(thumbnail), new HashSet<>(thumbnails));
        // The folder holds x under cache and z under files, 10 bytes each, so its size sums nested
        // folders to 20.
        assertEquals(20, FileUtils.getFileSize(new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.a")));
        // The cache folder holds only x, so it adds 10, and nested and thumbnail add 10 each,
        // giving 30.
        assertEquals(30, FileUtils.totalSize(Arrays.asList(cache.getParentFile(), nested, thumbnail)));
    }
}
