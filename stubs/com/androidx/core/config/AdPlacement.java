// Stand-in for the ad placement set-up of the outside com.androidx.core library: the builders
// take the ids and nothing uses them; no network is used and no ad is shown.
package com.androidx.core.config;

public class AdPlacement {
    public static Builder createTypeABuilder(String appId) {
        return new Builder();
    }

    public static Builder createTypeBBuilder(String appId) {
        return new Builder();
    }

    public static class Builder {
        public void addExtra(String id) {
        }

        public void addAdType(String id) {
        }

        public void addFormat(String id) {
        }

        public AdPlacement build() {
            return new AdPlacement();
        }
    }
}
