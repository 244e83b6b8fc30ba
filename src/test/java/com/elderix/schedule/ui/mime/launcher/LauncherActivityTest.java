/*
 * Tests how the launcher handles first-run consent. While nothing is confirmed, a
 * PermissionsDialog is shown and no screen starts. Pressing "同意" dismisses the dialog, starts
 * MainActivity, finishes the launcher and records the confirmation in PermissionsPrefs. Once
 * confirmed, the launcher goes straight to MainActivity with no dialog.
 */
package com.elderix.schedule.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elderix.schedule.ui.mime.main.MainActivity;
import com.viterbi.common.utils.PermissionsPrefs;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Searches the view tree depth-first, children in index order, for a Button whose text equals
     * the given string exactly; returns the first match, or null when none is found.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void firstStartShowsConsentAndConfirmGoesToMain() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());
        // A null next intent shows that nothing starts while the dialog waits for an answer.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The dialog's buttons sit inside its window's decor view, so the search starts there.
        button(dialog.getWindow().getDecorView(), "同意").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(PermissionsPrefs.isConfirmed(context));
    }

    @Test
    public void confirmedStartGoesStraightToMain() {
        // The flag is set before the activity is built, so it is already in place when setup runs.
        PermissionsPrefs.setConfirmed(context, true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
