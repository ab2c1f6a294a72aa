// Stand-in for Play Core's AppUpdateInfo (obfuscated name): the install status it was made with.
package c.f.b.d.a.a;

public class a_2 {

    private final int installStatus;

    public a_2(int installStatus) {
        this.installStatus = installStatus;
    }

    /** installStatus (0 = unknown, 11 = downloaded). */
    public int l() {
        return installStatus;
    }
}
