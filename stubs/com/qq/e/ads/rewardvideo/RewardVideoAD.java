package com.qq.e.ads.rewardvideo;

/**
 * Stand-in for the ad SDK's reward video ad (ad services are not rebuilt).
 */
public class RewardVideoAD {
}
