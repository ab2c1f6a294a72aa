// Stand-in for AdMob's RewardedAdLoadCallback (obfuscated name): a = failed to load,
// b = loaded (the ad comes as an Object).
package c.f.b.b.a.e0;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    public void a(LoadAdError error) {
    }

    public void b(Object ad) {
    }
}
