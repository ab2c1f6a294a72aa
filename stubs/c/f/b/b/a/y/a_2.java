// Stand-in for AdMob's AdapterStatus (obfuscated name): a = latency.
package c.f.b.b.a.y;

public interface a_2 {
    String getDescription();

    int a();
}
