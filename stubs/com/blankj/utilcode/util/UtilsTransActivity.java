/*
 * Reports the pending request's result to its callback once; the finish that follows sends no
 * second refusal.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for utilcode's see-through screen that asks Android for the pending permissions.
 */
public class UtilsTransActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PermissionUtils.PermissionActivityImpl().onCreated(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer(granted);
        finish();
    }

    /**
     * Finishing before Android answered is a refusal.
     */
    @Override
    public void finish() {
        answer(false);
        super.finish();
    }

    private void answer(boolean granted) {
        PermissionUtils request = PermissionUtils.sInstance;
        if (request != null) {
            PermissionUtils.sInstance = null;
            request.callback.onResult(granted);
        }
    }
}
