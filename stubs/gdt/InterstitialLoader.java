package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * Stand-in for the mediation adapter's interstitial loader (ad services are not rebuilt).
 */
public class InterstitialLoader {
    public Function<SparseArray<Object>, Object> callback;
    public InterstitialAd adHolder;
    public UnifiedInterstitialAD interstitialAd;
}
