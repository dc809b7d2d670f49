/*
 * Creates the process-wide application object, which on start stores itself in a static field and
 * hands AdHelper two ad placements, the loading activity class and its layout, and two further
 * activity classes. Other code reaches one shared DataDbHelper through getDataDbHelper, which
 * builds it on first use from that stored instance.
 */
package com.quavavia.chennu;

import androidx.multidex.MultiDexApplication;

import com.androidx.core.AdHelper;
import com.androidx.core.config.AdPlacement;
import com.quavavia.chennu.activity.LoadinActivity;
import com.quavavia.chennu.activity.MainActivity;
import com.quavavia.chennu.activity.UnlessLargeFilesActivity;
import com.quavavia.chennu.db.DataDbHelper;
import com.quavavia.chennu.superbooster.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Application class for the process. It sets the static instance in onCreate, and getDataDbHelper
 * depends on that.
 */
public class App extends MultiDexApplication {

    /**
     * Built on the first getDataDbHelper call and then returned to every later caller.
     */
    private static DataDbHelper dataDbHelper;
    public static App instance;
    static final Object lock = new Object();


    /**
     * Holds both the class monitor and lock, so two threads making the first call at once still
     * produce a single helper; the null check inside decides which call builds it.
     */
    public static final synchronized DataDbHelper getDataDbHelper() {
        synchronized (lock) {
            if (dataDbHelper == null) {
                dataDbHelper = new DataDbHelper(instance);
            }
            return dataDbHelper;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Set first, so getDataDbHelper works from this point on.
        instance = this;

        // AdHelper receives the placements in this order: the type A placement, then the type B
        // one.
        List<AdPlacement> list = new ArrayList<AdPlacement>();

        // Each builder gets three extras and three ad types; the type A builder then gets four
        // formats and the type B builder three.
        AdPlacement.Builder builder = AdPlacement.createTypeABuilder("YOUR_AD_NETWORK_APP_ID");
        builder.addExtra("YOUR_AD_NETWORK_PLACEMENT_ID_1");
        builder.addExtra("YOUR_AD_NETWORK_PLACEMENT_ID_2");
        builder.addExtra("YOUR_AD_NETWORK_PLACEMENT_ID_3");

        builder.addAdType("YOUR_AD_NETWORK_PLACEMENT_ID_4");
        builder.addAdType("YOUR_AD_NETWORK_PLACEMENT_ID_5");
        builder.addAdType("YOUR_AD_NETWORK_PLACEMENT_ID_6");

        builder.addFormat("YOUR_AD_NETWORK_PLACEMENT_ID_7");
        builder.addFormat("YOUR_AD_NETWORK_PLACEMENT_ID_8");
        builder.addFormat("YOUR_AD_NETWORK_PLACEMENT_ID_9");
        builder.addFormat("YOUR_AD_NETWORK_PLACEMENT_ID_10");

        AdPlacement placement = builder.build();


        AdPlacement.Builder builder2 = AdPlacement.createTypeBBuilder("YOUR_ADMOB_APP_ID");
        builder2.addExtra("YOUR_ADMOB_AD_UNIT_ID_1");
        builder2.addExtra("YOUR_ADMOB_AD_UNIT_ID_2");
        builder2.addExtra("YOUR_ADMOB_AD_UNIT_ID_3");

        builder2.addAdType("YOUR_ADMOB_AD_UNIT_ID_4");
        builder2.addAdType("YOUR_ADMOB_AD_UNIT_ID_5");
        builder2.addAdType("YOUR_ADMOB_AD_UNIT_ID_6");

        builder2.addFormat("YOUR_ADMOB_AD_UNIT_ID_7");
        builder2.addFormat("YOUR_ADMOB_AD_UNIT_ID_8");
        builder2.addFormat("YOUR_ADMOB_AD_UNIT_ID_9");

        AdPlacement placement2 = builder2.build();


        list.add(placement);
        list.add(placement2);

        // The layout array holds the same layout LoadinActivity returns from getLayoutId.
        AdHelper.init(this, "YOUR_AD_NETWORK_APP_ID", LoadinActivity.class, list, new Integer[]{R.layout.activity_loadin}, new Class[]{MainActivity.class, UnlessLargeFilesActivity.class});


    }
}
