// Stand-in for AdMob's RewardedAd (show). None is ever loaded here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public abstract void show(Activity activity, OnUserEarnedRewardListener rewardListener);
}
