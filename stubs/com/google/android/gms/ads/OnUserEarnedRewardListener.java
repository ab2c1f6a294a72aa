// Stand-in for AdMob's OnUserEarnedRewardListener, given to RewardedAd show.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(Object rewardItem);
}
