/*
 * Listens for location fixes for the article page. A successful fix passes its city to the weather
 * request and then stops the location through the fragment.
 */
package callback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import flc.ast.fragment.ArticleFragment;

/**
 * Asks the weather of the first good fix's city, then stops the location.
 */
public class LocationCallback implements AMapLocationListener {
    private final ArticleFragment fragment;

    public LocationCallback(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes with any other error code are ignored, so updates keep coming until one succeeds.
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            ArticleFragment.requestWeather(fragment, location.getCity());
            // This runs after the weather request is sent, so the city from this fix is the one
            // that gets requested.
            ArticleFragment.stopLocation(fragment);
        }
    }
}
