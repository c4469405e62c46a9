/*
 * When every permission is already held, onGranted runs at once with no prompt. callback must be
 * set before request().
 */
package stark.common.basic.utils;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the maker's permission helper: calls back at once when every permission is held,
 * else asks Android through utilcode's permission screen.
 */
public class StkPermissionHelper {
    private final ArrayList<String> permissions;
    private String desc;
    private ACallback callback;

    public interface ACallback {
        void onGranted();

        void onDenied();
    }

    private StkPermissionHelper(String... permissions) {
        this.permissions = new ArrayList<>(Arrays.asList(permissions));
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Application app = Utils.getApp();
        boolean held = true;
        for (String permission : permissions) {
            held &= app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.onGranted();
            return;
        }
        PermissionUtils.sInstance = new PermissionUtils(permissions, desc, granted -> {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
        app.startActivity(new Intent(app, UtilsTransActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
