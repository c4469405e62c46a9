package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * Stand-in for the mediation adapter's full-screen interstitial loader (ad services are not rebuilt).
 */
public class FullScreenInterstitialLoader {
    public Function<SparseArray<Object>, Object> callback;
    public FullScreenInterstitialAd adHolder;
    public UnifiedInterstitialAD interstitialAd;
}
