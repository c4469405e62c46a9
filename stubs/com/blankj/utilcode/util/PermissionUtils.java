package com.blankj.utilcode.util;

import android.app.AlertDialog;

import java.util.List;

import app.ads.AdCallbackAdapter;

/**
 * Stand-in for utilcode's PermissionUtils: sInstance is the request in progress,
 * mPermissionsRequest its pending permissions, desc its rationale, and callback hears granted or
 * denied.
 */
public final class PermissionUtils {
    public static PermissionUtils sInstance;
    public final List<String> mPermissionsRequest;
    public final String desc;
    public final Callback callback;

    public interface Callback {
        void onResult(boolean granted);
    }

    public PermissionUtils(List<String> permissions, String desc, Callback callback) {
        this.mPermissionsRequest = permissions;
        this.desc = desc;
        this.callback = callback;
    }

    public interface OnExplainListener {
        /**
         * The answer to the rationale: proceed with the request, or not.
         */
        interface ShouldRequest {
            void start(boolean start);
        }
    }

    /**
     * The permission screen's delegate: shows the rationale of the request in progress, whose
     * answer goes to the app's rationale handler.
     */
    public static final class PermissionActivityImpl {
        public void onCreated(UtilsTransActivity activity) {
            OnExplainListener.ShouldRequest handler = new AdCallbackAdapter(this, activity);
            if (sInstance.desc == null || sInstance.desc.isEmpty()) {
                handler.start(true);
                return;
            }
            new AlertDialog.Builder(activity).setMessage(sInstance.desc).setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> handler.start(true))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.start(false))
                    .show();
        }
    }
}
