// Stand-in for AdMob's internal rewarded load callback binder (obfuscated name): hands the
// service's answer on to the app's load callback.
package c.f.b.b.e.a;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class y60 {
    private final RewardedAdLoadCallback callback;

    public y60(RewardedAdLoadCallback callback, u60 loader) {
        this.callback = callback;
    }

    public void a(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
