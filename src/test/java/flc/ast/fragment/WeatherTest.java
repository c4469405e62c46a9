/*
 * Tests the weather line on the article page. A fixed last known GPS location is used, and a
 * shadowed Geocoder returns the static city as locality. With location permission granted, a known
 * city must show its weather text and icon, and a city with no data must toast. Without the grant,
 * the permission flow shows a rationale, and refusing it must leave the unknown-weather text.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import flc.ast.R;
import flc.ast.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherTest.CityGeocoder.class)
public class WeatherTest {
    /**
     * Static so the shadow, which Robolectric creates and the test never does, can read it. Each
     * test sets it before opening the page.
     */
    static String city;
    private final Application app = RuntimeEnvironment.getApplication();

    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Ignores the coordinates and max and always gives one address whose locality is city.
            Address address = new Address(Locale.CHINA);
            address.setLocality(city);
            return List.of(address);
        }
    }

    @Before
    public void fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        // Runs before each test so a last known GPS location exists for the page to look up.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private View openArticlePage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The weather views sit on the article page, so each call starts a new main activity and
        // switches to that tab.
        activity.findViewById(R.id.btnArticle).performClick();
        return activity.findViewById(R.id.container);
    }

    @Test
    public void grantedFixShowsCityWeather() {
        city = "上海市";
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        View page = openArticlePage();
        assertEquals("上海市 小雨", ((TextView) page.findViewById(R.id.tvWeather)).getText().toString());
        // Compares the icon's source resource id as a raw number.
        assertEquals(2131230938, shadowOf(((ImageView) page.findViewById(R.id.ivWeather)).getDrawable()).getCreatedFromResId());

        // The grant still holds, so the second open reaches the lookup and must toast for the
        // unknown city.
        city = "拉萨市";
        openArticlePage();
        assertEquals("没有拉萨市的天气", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPermissionStartsNothing() {
        city = "上海市";
        View page = openArticlePage();
        // Without the grant, opening the page starts the permission activity. Building it from
        // that intent shows the rationale dialog.
        UtilsTransActivity asking = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        // The rationale must match the string read by this raw resource id.
        assertEquals(app.getString(2131820727), shadowOf(rationale).getMessage().toString());
        rationale.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling lets the refusal finish the asking activity before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, asking.isFinishing());
        assertEquals(app.getString(R.string.weather_unknown), ((TextView) page.findViewById(R.id.tvWeather)).getText().toString());
    }
}
