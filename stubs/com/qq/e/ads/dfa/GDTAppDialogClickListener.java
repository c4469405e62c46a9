package com.qq.e.ads.dfa;

/**
 * Stand-in for the ad SDK's download dialog listener (ad services are not rebuilt).
 */
public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
