package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's options.
 */
public class AMapLocationClientOption {
    boolean needAddress;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /**
     * Ignored in this stub, unlike in the AMap SDK.
     */
    public void setInterval(long interval) {
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationMode(AMapLocationMode mode) {
    }
}
