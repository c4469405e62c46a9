package com.qq.e.ads.banner2;

/**
 * Stand-in for the ad SDK's banner view and its bidding price (ad services are not rebuilt).
 */
public class UnifiedBannerView {
    public int ecpm;
    public String ecpmLevel;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
