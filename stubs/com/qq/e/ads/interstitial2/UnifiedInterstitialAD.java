package com.qq.e.ads.interstitial2;

/**
 * Stand-in for the ad SDK's interstitial ad (ad services are not rebuilt).
 */
public class UnifiedInterstitialAD {
}
