package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

/**
 * Stand-in for the mediation adapter's reward video loader (ad services are not rebuilt).
 */
public class RewardVideoLoader {
    public Function<SparseArray<Object>, Object> callback;
    public RewardVideoAdHolder adHolder;
    public RewardVideoAD rewardVideoAd;
}
