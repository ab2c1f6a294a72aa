// Stand-in for Glide's state verifier: the state an object keeps while it is pooled (Glide's
// own keeps its flag private).
package c.c.a.s.k;

public abstract class d_2 {
    /** The plain verifier: a is true while the object sits in a pool. */
    public static class b_2 extends d_2 {
        public boolean a;
    }
}
