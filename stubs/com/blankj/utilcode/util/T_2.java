package com.blankj.utilcode.util;

import android.app.Application;
import android.widget.Toast;

/**
 * Stand-in for the shrunk toast helper of utilcode.
 */
public final class T_2 {
    /**
     * The running application, as utilcode's Utils.getApp() gives it.
     */
    public static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shows text in a short toast.
     */
    public static void b(CharSequence text) {
        Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
    }
}
