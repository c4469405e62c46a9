package com.qq.e.ads.nativ;

/**
 * Stand-in for the ad SDK's native express ad view (ad services are not rebuilt).
 */
public class NativeExpressADView {
}
