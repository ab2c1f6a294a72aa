// Stand-in for AdMob's RewardedAd (obfuscated name): `a` shows it. None is ever loaded here.
package c.f.b.b.a.e0;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class b_2 {
    public abstract void a(Activity activity, OnUserEarnedRewardListener rewardListener);
}
