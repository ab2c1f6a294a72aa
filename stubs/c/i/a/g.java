// Stand-in for the Hawk key-value store (obfuscated name): hands on to com.orhanobut.hawk.Hawk,
// which the app's start initialises.
package c.i.a;

import com.orhanobut.hawk.Hawk;

public class g {
    /** Hawk.put(key, value). */
    public static boolean c(String key, Object value) {
        return Hawk.put(key, value);
    }

    /** Hawk.get(key, defaultValue). */
    public static <T> T a(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }
}
