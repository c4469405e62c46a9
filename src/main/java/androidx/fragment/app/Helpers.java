package androidx.fragment.app;

import android.util.SparseArray;

/**
 * Small helpers of the app's code.
 */
public final class Helpers {
    /**
     * Puts an event code under codeKey and its class under classKey.
     */
    public static void putEvent(int code, SparseArray<Object> array, int codeKey, int classKey, Class<?> cls) {
        array.put(codeKey, code);
        array.put(classKey, cls);
    }

    /**
     * Appends four strings.
     */
    public static void append(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
