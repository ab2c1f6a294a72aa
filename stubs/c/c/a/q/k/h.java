// Stand-in for Glide's target (obfuscated name): what a request is loaded into.
package c.c.a.q.k;

public interface h<R> {
}
