package com.qq.e.comm.util;

/**
 * Stand-in for the ad SDK's error (ad services are not rebuilt).
 */
public class AdError {
    public final int errorCode;
    public final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
