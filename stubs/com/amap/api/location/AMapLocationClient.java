package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AMap location client (a device): startLocation reports Android's last known
 * fix, with its city from Geocoder when the option asks for an address, or an error code.
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Answers once and before returning, whereas the AMap SDK delivers fixes to the listener
     * later, on its own schedule.
     */
    public void startLocation() {
        Location fix = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                fix = fix != null ? fix : manager.getLastKnownLocation(provider);
            }
        } catch (SecurityException e) {
            fix = null;
        }
        if (fix == null) {
            listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, null));
            return;
        }
        String city = null;
        if (option.needAddress) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                city = addresses == null || addresses.isEmpty() ? null : addresses.get(0).getLocality();
            } catch (IOException e) {
                city = null;
            }
        }
        listener.onLocationChanged(new AMapLocation(AMapLocation.LOCATION_SUCCESS, city));
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
