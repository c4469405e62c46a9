package com.blankj.utilcode.util;

import android.app.AlertDialog;

import app.ads.AdCallbackAdapter;

/**
 * Stand-in for utilcode's permission screen delegate: shows the rationale of the request in
 * progress, whose answer goes to the app's rationale handler.
 */
public class r {
    public void onCreated(UtilsTransActivity activity) {
        q_2 handler = new AdCallbackAdapter(this, activity);
        if (u_2.j.desc == null || u_2.j.desc.isEmpty()) {
            handler.n(true);
            return;
        }
        new AlertDialog.Builder(activity).setMessage(u_2.j.desc).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> handler.n(true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.n(false))
                .show();
    }
}
