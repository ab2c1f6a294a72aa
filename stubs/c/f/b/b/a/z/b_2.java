// Stand-in for AdMob's AppOpenAdLoadCallback (obfuscated name): a = failed to load,
// b = loaded (the ad comes as an Object).
package c.f.b.b.a.z;

import c.f.b.b.a.m;

public abstract class b_2 {
    public void a(m error) {
    }

    public void b(Object ad) {
    }
}
