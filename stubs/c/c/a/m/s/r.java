// Stand-in for Glide's load exception (obfuscated name): carries the real
// com.bumptech.glide.load.engine.GlideException as its cause.
package c.c.a.m.s;

public class r extends Exception {
    public r(Exception cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
