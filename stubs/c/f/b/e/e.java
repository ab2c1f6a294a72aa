// Stand-in for the consent SDK's form load failure listener (obfuscated name).
package c.f.b.e;

public interface e {
    void b(d_2 formError);
}
