/*
 * Drives AdCallbackAdapter on account fragments under Robolectric, choosing each fragment's
 * handler by kind. For bind, phone change, code and login, a result must hide the loading dialog.
 * A result with a user or true must finish the host, and any other result must leave it open and
 * toast the message. A second test covers small handlers: a left click, route removal, item
 * lookup, a listener factory and a camera permission request.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.*;
import com.blankj.utilcode.util.*;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.*;
import java.net.*;
import java.util.*;
import javax.net.SocketFactory;
import okhttp3.*;
import okhttp3.EventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AccountResultsTest {
    FragmentActivity host;
    User user = new User();
    String cam = "android.permission.CAMERA";

    <F extends Fragment> F attach(F f) {
        // Every attach builds a new host, so host always belongs to the fragment attached last,
        // and result checks isFinishing on that host.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(f, null).commitNow();
        return f;
    }

    void result(LoadingFragment f, int kind, Object data, boolean closes) {
        ShadowToast.reset();
        // Kind 0 wraps the fragment in a LogoutTask, while every other kind passes the fragment
        // itself to the adapter.
        new AdCallbackAdapter(kind == 0 ? new LogoutTask(f) : f, kind).onResult(0, "失败", data);
        assertFalse(f.dialogShowing);
        assertEquals(closes, host.isFinishing());
        // A closing result must show no toast, which is why ShadowToast is reset first: otherwise
        // an earlier call's toast would be read here.
        assertEquals(closes ? null : "失败", ShadowToast.getTextOfLatestToast());
    }

    @Test public void accountResults() {
        var bind = attach(new BaseBindPhoneFragment());
        result(bind, 24, null, false); result(bind, 24, user, true);
        result(attach(new BaseModifyPhoneFragment()), 26, false, false);
        result(attach(new BaseModifyPhoneFragment()), 26, null, false);
        result(attach(new BaseModifyPhoneFragment()), 26, true, true);
        var code = attach(new BasePhoneCodeFragment());
        result(code, 27, false, false);
        // A true result disables the code button at once. Its text reads 60s only after the main
        // looper has been idled.
        new AdCallbackAdapter(code, 27).onResult(0, null, true);
        var button = BasePhoneCodeFragment.getCodeButton(code);
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s", button.getText().toString());
        result(attach(new BasePhoneLoginFragment()), 28, user, true);
        // -1 is Activity.RESULT_OK, which the login result must set on the host.
        assertEquals(-1, shadowOf(host).getResultCode());
        var logout = attach(new LoadingFragment());
        UserModule.userApi().user = user;
        // The false result leaves the screen open. Only after the true one must the signed-in user
        // be gone.
        result(logout, 0, false, false); result(logout, 0, true, true);
        assertNull(UserModule.userApi().user);
    }

    /**
     * Routes from this helper differ only in port. So route(1) and route(2) are unequal while two
     * route(2) calls compare equal, which the set comparison below relies on.
     */
    static Route route(int port) {
        return new Route(new Address("a", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null, okhttp3.Authenticator.NONE,
                null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault()),
                Proxy.NO_PROXY, InetSocketAddress.createUnresolved("a", port));
    }

    @Test public void smallHandlers() {
        var more = Robolectric.setupActivity(CommonMoreInfoActivity.class);
        new AdCallbackAdapter(more, 0).onLeftClick(null);
        assertTrue(more.isFinishing());
        var routes = new AdCallbackAdapter();
        ((Set<Route>) routes.getTarget()).addAll(List.of(route(1), route(2)));
        routes.removeRoute(route(1));
        assertEquals(Set.of(route(2)), routes.getTarget());
        var items = new AdCallbackAdapter(List.of("子", "丑"), 0);
        // Index 2 is past the two-item list and -1 is before it. Both must give an empty string
        // rather than throw.
        assertEquals(List.of("丑", "", ""), List.of(items.getItem(1), items.getItem(2), items.getItem(-1)));
        var listener = new EventListener() {};
        var call = new OkHttpClient().newCall(new Request.Builder().url("http://a/").build());
        assertSame(listener, new AdCallbackAdapter(listener, 0).create(call));
        var refused = ask("相机");
        // -2 is the negative button, and the asking activity finishes once the looper is idle.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());
        // With no rationale the camera permission is requested at once, with request code 1.
        var request = shadowOf(ask(null)).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{cam}, request.requestedPermissions);
    }

    UtilsTransActivity ask(String rationale) {
        // Replaces the shared PermissionUtils instance, so the next UtilsTransActivity handles
        // this camera request and rationale. The callback ignores the outcome.
        PermissionUtils.sInstance = new PermissionUtils(new ArrayList<>(List.of(cam)), rationale, granted -> {});
        return Robolectric.buildActivity(UtilsTransActivity.class).create().get();
    }
}
