// Stand-in for the consent SDK's internal provider type (obfuscated name): zza() gives a value.
package c.f.b.b.e.d;

public interface z<T> {
    T zza();
}
