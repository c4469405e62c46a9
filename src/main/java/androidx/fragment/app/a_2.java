package androidx.fragment.app;

import android.util.SparseArray;

/**
 * Small helpers shrunk into this package.
 */
public final class a_2 {
    /**
     * Puts an event code under codeKey and its class under classKey.
     */
    public static void n(int code, SparseArray<Object> array, int codeKey, int classKey, Class<?> cls) {
        array.put(codeKey, code);
        array.put(classKey, cls);
    }

    public static void B(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
