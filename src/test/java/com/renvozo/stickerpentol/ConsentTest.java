/*
 * Checks the consent form on MainActivity: it shows on first start, following the dismiss URL
 * hides it, and a later start shows no new form. status reads the "consent_status" value through
 * the consentInformation cast, defaulting to 0.
 */
package com.renvozo.stickerpentol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import c.f.b.b.e.d.e0;
import c.f.b.b.e.d.w1;
import com.renvozo.stickerpentol.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Test
    public void formShowsOnFirstStartUntilConsentIsRecorded() {
        MainActivity main = Shots.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        e0 form = (e0) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Status is 2 while the form is open and must be 3 once it closes and on the next start.
        assertEquals(2, status(main));

        // the page's Consent button follows consent://dismiss through the app's client
        assertTrue(shadowOf(form).getWebViewClient().shouldOverrideUrlLoading(form, "consent://dismiss"));
        Shots.idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, status(main));

        MainActivity again = Shots.start();
        // The latest dialog is still the first one, so the second start opened none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(3, status(again));
    }

    private static int status(MainActivity main) {
        return ((w1) main.consentInformation).a.a.getInt("consent_status", 0);
    }
}
