// Stand-in for the unit helper of the outside com.androidx.core library.
package com.androidx.core.utils;

import android.content.Context;

public class AppUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
