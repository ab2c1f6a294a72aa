// Stand-in for AdMob's internal ad request parcel factory (obfuscated name): the request data
// goes on as it is.
package c.f.b.b.e.a;

import android.content.Context;

public class ul {
    public static final ul a = new ul();

    public zo a(Context context, zo request) {
        return request;
    }
}
