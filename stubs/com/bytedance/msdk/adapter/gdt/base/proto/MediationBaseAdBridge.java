package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Stand-in for the mediation SDK's ad bridge; mGMAd hears its events (ad services are not rebuilt).
 */
public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
}
