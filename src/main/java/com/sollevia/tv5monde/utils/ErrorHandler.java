/*
 * Logs every throwable passed to handleError at debug level under the ErrorHandler tag, with its
 * stack trace; nothing is rethrown or shown.
 */
package com.sollevia.tv5monde.utils;

import android.content.Context;
import android.util.Log;

public class ErrorHandler {

    private static final String TAG = "ErrorHandler";

    private Context context;

    public ErrorHandler(Context context) {
        this.context = context;
    }

    public void handleError(Throwable throwable) {
        Log.d(TAG, "Generic exception handler: ", throwable);
    }
}
