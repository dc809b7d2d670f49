/*
 * Installs three packages into Robolectric's package manager: a system app, a store-installed app
 * and a side-loaded one. It then opens the suspicious-app screen and checks its list. According to
 * the test, only apps that are neither system apps nor installed by EXCLUDED_PATH should appear.
 * Each listed row can launch its app or ask to uninstall it, and the header reports the listed
 * count against every installed package.
 */
package com.quavavia.chennu.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavia.chennu.AppConstants;
import com.quavavia.chennu.Device;
import com.quavavia.chennu.superbooster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuspiciousAppTest {

    /**
     * The flags decide whether the app counts as a system app, and the installer is what the
     * screen compares with EXCLUDED_PATH. A null installer stands for no installer.
     */
    private static void install(String name, int flags, String installer) {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = name;
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = name;
        pkg.applicationInfo.flags = flags;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(pkg);
        pm.setInstallerPackageName(name, installer);
    }

    @Test
    public void scanListsSideLoadedAppsOnly() {
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM, null);
        install("com.example.store", 0, AppConstants.EXCLUDED_PATH);
        install("com.example.sideloaded", 0, "com.example.files");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Counted after the three installs, so the total includes them and the app's own package.
        int total = pm.getInstalledPackages(0).size();
        Device.play();
        SuspiciousAppActivity apps = Robolectric.buildActivity(SuspiciousAppActivity.class).setup().get();
        // Gives the main thread 100 ms for each installed package, plus one extra step.
        Device.idle(100L * (total + 1));

        List<String> listed = new ArrayList<>();
        for (int i = 0; i < apps.adapter.getItemCount(); i++) {
            listed.add(apps.adapter.getItem(i).getPackageName());
        }
        assertTrue(listed.contains("com.example.sideloaded"));
        assertTrue(!listed.contains("com.example.system") && !listed.contains("com.example.store"));
        // The header is txt33 formatted with the listed count and the total.
        assertEquals(apps.getString(R.string.txt33, listed.size(), total), ((TextView) apps.findViewById(R.id.TextView1)).getText().toString());
        assertEquals(View.VISIBLE, apps.findViewById(R.id.TextView2).getVisibility());

        RecyclerView rows = apps.findViewById(R.id.recyclerView);
        // The app's own package must be listed, or indexOf gives -1 and no row is found. The row
        // index equals the list index only while the list is unscrolled.
        View row = rows.getChildAt(listed.indexOf(apps.getPackageName()));
        Device.click(row.findViewById(R.id.item_start));
        Intent open = shadowOf(apps).getNextStartedActivity();
        // Starting its own package resolves to the app's launcher activity.
        assertEquals(LoadinActivity.class.getName(), open.getComponent().getClassName());
        Device.click(row.findViewById(R.id.item_del));
        Intent uninstall = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The uninstall request is an ACTION_DELETE intent carrying a package: Uri.
        assertEquals("package:" + apps.getPackageName(), uninstall.getDataString());
    }
}
