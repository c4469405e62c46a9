package com.blankj.utilcode.util;

import java.util.ArrayList;

/**
 * Stand-in for utilcode's permission request: j is the request in progress, f its pending
 * permissions, desc its rationale, and callback hears granted or denied.
 */
public final class u_2 {
    public static u_2 j;
    public final ArrayList<String> f;
    public final String desc;
    public final Callback callback;

    public interface Callback {
        void onResult(boolean granted);
    }

    public u_2(ArrayList<String> permissions, String desc, Callback callback) {
        this.f = permissions;
        this.desc = desc;
        this.callback = callback;
    }
}
