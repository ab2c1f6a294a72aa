// Stand-in for Play Core's AppUpdateManager (obfuscated name).
package c.f.b.d.a.a;

import com.google.android.play.core.tasks.Task;

public interface b_2 {

    /** completeUpdate */
    void a();

    /** getAppUpdateInfo */
    Task<a_2> b();

    /** registerListener */
    void c(c.f.b.d.a.d.b_2 listener);

    /** unregisterListener */
    void d(c.f.b.d.a.d.b_2 listener);
}
