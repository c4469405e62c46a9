package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Stand-in for the mediation adapter's native unified loader (ad services are not rebuilt).
 */
public class NativeUnifiedLoader {
    public Function<SparseArray<Object>, Object> callback;
}
