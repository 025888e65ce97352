/*
 * These Robolectric tests cover PrivacyActivity's consent dialog. They check the stored agreement
 * flag and uid in "PXMX_PrefsFile", the dialog's state, and whether AppActivity was started and
 * PrivacyActivity finished.
 */
package com.cocos.game.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.cocos.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    /**
     * This is the preferences file the activity reads and writes, holding the agreement flag and
     * the uid.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PXMX_PrefsFile", Context.MODE_PRIVATE);
    }

    private static PrivacyActivity launch() {
        // setup() runs create, start and resume, so any dialog is already showing when this
        // returns.
        return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    private static void assertStartedGame(PrivacyActivity activity) {
        // getNextStartedActivity consumes the intent it returns, so each helper call checks only
        // one start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchShowsModalPolicyAndAgreeOpensGame() {
        PrivacyActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("隐私政策", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().contains("八、如何联系我们"));
        // Back does not close the dialog, which shows the dialog is not cancelable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        dialog.findViewById(R.id.agree).performClick();
        assertTrue(prefs().getBoolean("PXMX_AGREE_PRIVACY_KEY", false));
        assertStartedGame(activity);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void disagreeFinishesStoresNothingAndAsksAgainNextLaunch() {
        PrivacyActivity activity = launch();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Disagreeing leaves the key absent rather than false, which is why the next launch asks
        // again.
        assertFalse(prefs().contains("PXMX_AGREE_PRIVACY_KEY"));

        launch();
        // A second launch builds a new dialog instead of reusing the first.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void launchAfterAgreeingGoesStraightToGame() {
        // commit() writes synchronously, so the flag is stored before the activity reads it.
        prefs().edit().putBoolean("PXMX_AGREE_PRIVACY_KEY", true).commit();
        assertStartedGame(launch());
        // No dialog was shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void uidIsStoredOnceAndKept() {
        // The uid is written on first launch even while the dialog is still unanswered, and a
        // relaunch keeps the same value.
        launch();
        String uid = prefs().getString("PXMX_Private_Uid", null);
        assertNotNull(uid);
        launch();
        assertEquals(uid, prefs().getString("PXMX_Private_Uid", null));
    }
}
