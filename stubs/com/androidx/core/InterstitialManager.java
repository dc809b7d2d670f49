// Stand-in for the interstitial ad of the outside com.androidx.core library: it loads and shows
// nothing; no network is used.
package com.androidx.core;

import android.content.Context;

public class InterstitialManager {
    public InterstitialManager(Context context, boolean show) {
    }

    public void loadNext() {
    }

    public void destroy() {
    }
}
