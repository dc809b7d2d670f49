// Stand-in for the intent extra keys of the outside com.androidx.core library.
package com.androidx.core;

public class Extras {
    public static final String EXTRA_FILE_LIST = "extra_file_list";
    public static final String EXTRA_TITLE = "extra_title";
}
