// Stand-in for AdMob's internal rewarded ad service interface (obfuscated name): h4 = load.
package c.f.b.b.e.a;

import android.os.RemoteException;

public interface l60 {
    void h4(zo request, y60 callback) throws RemoteException;
}
