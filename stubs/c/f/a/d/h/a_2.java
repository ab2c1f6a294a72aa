// Stand-in for the Facebook mediation adapter's extras (obfuscated name): the native-banner flag.
package c.f.a.d.h;

public class a_2 {
    public static boolean a;
}
