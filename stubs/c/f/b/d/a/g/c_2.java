// Stand-in for Play Core's ReviewException (obfuscated name): the Play Store was not found.
package c.f.b.d.a.g;

public class c_2 extends Exception {

    public c_2() {
        super("Play Store app not found");
    }
}
