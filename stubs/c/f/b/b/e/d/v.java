// Stand-in for the consent SDK's form load timeout (obfuscated name): reports a load failure
// unless the form has loaded by then.
package c.f.b.b.e.d;

public class v implements Runnable {
    private final s form;

    public v(s form) {
        this.form = form;
    }

    @Override
    public void run() {
        form.timedOut();
    }
}
