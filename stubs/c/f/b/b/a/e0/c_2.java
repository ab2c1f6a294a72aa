// Stand-in for AdMob's RewardedAdLoadCallback (obfuscated name): a = failed to load,
// b = loaded (the ad comes as an Object).
package c.f.b.b.a.e0;

import c.f.b.b.a.m;

public abstract class c_2 {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
