// Stand-in for the consent SDK's request parameters and their builder (obfuscated names);
// the stand-in's update reads nothing from them.
package c.f.b.e;

public class c_2 {

    public c_2(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
