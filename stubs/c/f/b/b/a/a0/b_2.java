// Stand-in for AdMob's InterstitialAdLoadCallback (obfuscated name): a = failed to load,
// b = loaded (the ad comes as an Object).
package c.f.b.b.a.a0;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public void a(LoadAdError error) {
    }

    public void b(Object ad) {
    }
}
