// Stand-in for AdMob's OnUserEarnedRewardListener (obfuscated name), given to RewardedAd show.
package c.f.b.b.a;

public interface r {
    void a(Object rewardItem);
}
