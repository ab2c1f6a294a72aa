// Stand-in for the consent SDK's consent information type and its update listeners
// (obfuscated names); no consent service here.
package c.f.b.e;

public interface b_2 {

    /** Success listener of a consent information update: the stand-in calls a() on the main looper. */
    interface b_3 {
        default void a() {
        }
    }

    /** Failure listener of a consent information update: the stand-in's update never fails. */
    interface a_2 {
    }
}
