package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Stand-in for the mediation adapter's native express loader (ad services are not rebuilt).
 */
public class NativeExpressLoader {
    public Function<SparseArray<Object>, Object> callback;
}
