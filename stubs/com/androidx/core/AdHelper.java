// Stand-in for the ad service of the outside com.androidx.core library: it takes the set-up
// and does nothing with it; no network is used and no ad is shown.
package com.androidx.core;

import android.app.Application;

import com.androidx.core.config.AdPlacement;

import java.util.List;

public class AdHelper {
    public static void init(Application application, String appId, Class<?> splashActivity, List<AdPlacement> placements, Integer[] splashLayouts, Class<?>[] adActivities) {
    }
}
