package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * Stand-in for the mediation adapter's full-screen interstitial holder (ad services are not rebuilt).
 */
public class FullScreenInterstitialAd {
    public Function<SparseArray<Object>, Object> callback;
    public UnifiedInterstitialAD interstitialAd;
}
