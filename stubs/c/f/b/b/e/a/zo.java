// Stand-in for AdMob's internal ad request data (obfuscated name), held by AdRequest `a`.
package c.f.b.b.e.a;

public class zo {
}
