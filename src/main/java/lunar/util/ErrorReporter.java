/*
 * Logs any reported throwable as a warning under the LunarUtils tag.
 */
package lunar.util;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable e) {
        Log.w("LunarUtils", e);
    }
}
