// Stand-in for AdMob's InitializationStatus (obfuscated name): a = adapter status map.
package c.f.b.b.a.y;

import java.util.Map;

public interface b_2 {
    Map<String, a_2> a();
}
