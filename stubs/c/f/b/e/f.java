// Stand-in for the consent SDK's form load success listener (obfuscated name).
package c.f.b.e;

public interface f {
    void a(a_2 consentForm);
}
