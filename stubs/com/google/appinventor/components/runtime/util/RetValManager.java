// Stand-in for the component runtime's RetValManager, the return channel to the live companion
// program (a host that is not rebuilt here): an error's text is logged under the tag
// RetValManager, where the companion would collect it.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    private static final String LOG_TAG = "RetValManager";

    public static void sendError(String error) {
        Log.e(LOG_TAG, String.valueOf(error));
    }
}
