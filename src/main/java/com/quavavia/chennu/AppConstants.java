package com.quavavia.chennu;

public class AppConstants {
    /**
     * Value column of data_table, beside its id column.
     */
    public static final String DATA_COLUMN = "data";
    /**
     * Row id under which the time of the last clean is kept, in milliseconds.
     */
    public static final String KEY_LAST_CLEAN_TIME = "last_clean_time";
    /**
     * Installer of the apps from the store: those are not listed as suspicious.
     */
    public static final String EXCLUDED_PATH = "com.android.vending";
}
