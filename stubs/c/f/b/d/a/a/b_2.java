// Stand-in for Play Core's AppUpdateManager (obfuscated name).
package c.f.b.d.a.a;

import c.f.b.d.a.i.r;

public interface b_2 {

    /** completeUpdate */
    void a();

    /** getAppUpdateInfo */
    r<a_2> b();

    /** registerListener */
    void c(c.f.b.d.a.d.b_2 listener);

    /** unregisterListener */
    void d(c.f.b.d.a.d.b_2 listener);
}
