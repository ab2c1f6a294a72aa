/*
 * Robolectric tests of MainActivity's Play Store behaviour, each starting the app through
 * Shots.start. One test checks that the review flow starts PlayCoreDialogWrapperActivity only once
 * a package named com.android.vending is installed. Two tests drive an object built by manager()
 * and check when a snackbar with the DOWNLOADED text and a RESTART action appears. The static
 * c.f.b.c.a_2.a that manager() fills is cleared around every test. Views are found by walking the
 * decor view for exact text, and started activities by draining the shadow's queue.
 */
package com.renvozo.stickerpentol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import c.f.b.d.a.a.g;
import c.f.b.d.a.a.s;
import c.f.b.d.a.a.u;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.renvozo.stickerpentol.activity.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreTest {
    /**
     * Matched whole and exactly by find, so this must equal the app's snackbar text character for
     * character.
     */
    private static final String DOWNLOADED = "An update has just been downloaded.";
    /**
     * The same application the activities run in, so a package installed through its package
     * manager is visible to the next MainActivity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test, so whatever order the tests run in, a manager set by
     * one test is never seen by the next.
     */
    @Before
    @After
    public void resetUpdateComponent() {
        c.f.b.c.a_2.a = null;
    }

    @Test
    public void reviewFlowStartsOnlyWithPlayStore() {
        // No store package is installed yet, so no started intent may target the wrapper activity.
        assertNull(wrapperIntent(Shots.start()));

        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.android.vending";
        // Registering the PackageInfo with the shadow package manager is enough for the next start
        // to see the store as installed.
        shadowOf(context.getPackageManager()).installPackage(pi);
        // A fresh start is needed because wrapperIntent already drained the first activity's
        // queue.
        Intent flow = wrapperIntent(Shots.start());
        assertNotNull(flow);
        assertTrue(flow.getParcelableExtra("confirmation_intent") instanceof PendingIntent);
        assertTrue(flow.getExtras().get("window_flags") instanceof Integer);
        assertTrue(flow.getParcelableExtra("result_receiver") instanceof ResultReceiver);
        // The wrapper component must be switched to enabled explicitly, not left in its default
        // state.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, PlayCoreDialogWrapperActivity.class)));
    }

    @Test
    public void downloadedUpdateAtStartOffersRestart() {
        // Set up before the start, so the activity already meets status 11 when it opens.
        s m = manager();
        m.setInstallStatus(11);
        MainActivity main = Shots.start();
        assertNotNull(find(main, DOWNLOADED));
        find(main, "RESTART").performClick();
        // The RESTART click must reach the manager exactly once, and the snackbar must then be
        // gone.
        assertEquals(1, m.getCompleteUpdateCalls());
        assertNull(find(main, DOWNLOADED));
    }

    @Test
    public void installStateShowsSnackbarOnlyWhenDownloaded() {
        s m = manager();
        m.setInstallStatus(2);
        MainActivity main = Shots.start();
        assertNull(find(main, DOWNLOADED));
        // Changing the status on the running activity, with no new start, must bring up the
        // snackbar.
        m.setInstallStatus(11);
        assertNotNull(find(main, DOWNLOADED));
        assertNotNull(find(main, "RESTART"));
    }

    private s manager() {
        c.f.b.c.a_2.a = new u(new g(context));
        return (s) c.f.b.c.a_2.a.f.a();
    }

    private static Intent wrapperIntent(MainActivity main) {
        ComponentName wrapper = new ComponentName(main, PlayCoreDialogWrapperActivity.class);
        Intent found = null;
        // Each getNextStartedActivity call removes one intent, so this loop empties the queue and
        // keeps the last intent aimed at the wrapper.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (wrapper.equals(i.getComponent())) found = i;
        }
        return found;
    }

    private static TextView find(MainActivity main, String text) {
        return find(main.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        // contentEquals compares the whole CharSequence, so a view whose text only contains the
        // search text does not match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        // The ViewGroup check sits in the loop condition, so leaf views skip the loop; the search
        // is depth-first and returns the first match in child order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
