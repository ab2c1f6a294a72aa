// Stand-in for Play Core's internal logger (obfuscated name): formats and writes to Logcat.
package c.f.b.d.a.e;

import android.util.Log;

import java.util.Locale;

public class f {

    private final String tag;

    public f(String tag) {
        this.tag = tag;
    }

    /** Logs the formatted message at the given Log priority. */
    public int b(int priority, String format, Object[] args) {
        return Log.println(priority, tag, String.format(Locale.US, format, args));
    }
}
