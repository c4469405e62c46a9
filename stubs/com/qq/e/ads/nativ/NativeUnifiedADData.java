package com.qq.e.ads.nativ;

/**
 * Stand-in for the ad SDK's native ad data (ad services are not rebuilt).
 */
public interface NativeUnifiedADData {
}
