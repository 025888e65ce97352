/*
 * The host drives PrivacyActivity first, tapping a dialog button if one appeared. Only when that
 * started AppActivity does it build the game on the chosen channel through Script. It then replays
 * each event line and prints the replies, new PXMX logs, the newest toast and any started intent.
 * The replay stops early once AppActivity finishes.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cocos.game.Activity.AppActivity;
import com.cocos.game.Activity.PrivacyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The app's start, with Robolectric as its host; run only by the README's start command.
 * -Devents=FILE sends FILE's lines to the game as script events, -Dchoice=disagree taps Disagree,
 * -Dchannel=hykb logs in through Hykb.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog, nothing is tapped and only the started intent decides what happens next.
        if (dialog != null) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(R.id.title)).getText());
            // Any choice value other than "disagree", including no value at all, counts as Agree.
            boolean agree = !"disagree".equals(System.getProperty("choice"));
            System.out.println("tap: " + (agree ? "Agree" : "Disagree"));
            dialog.findViewById(agree ? R.id.agree : R.id.disagree).performClick();
        }
        Intent started = shadowOf(privacy).getNextStartedActivity();
        // The run ends here when PrivacyActivity started nothing or started something other than
        // AppActivity.
        if (started == null || !started.getComponent().getClassName().equals(AppActivity.class.getName())) {
            System.out.println("PrivacyActivity finished: " + privacy.isFinishing() + "; no game started");
            return;
        }
        System.out.println("started: " + started.getComponent().getShortClassName());
        // The started intent is only checked; Script.startGame builds the game itself after
        // setting the channel meta-data.
        AppActivity game = Script.startGame(System.getProperty("channel", "taptap"));
        String events = System.getProperty("events");
        if (events == null) {
            return;
        }
        // These baselines make sure only the toasts and logs produced by the events are printed.
        int toasts = ShadowToast.shownToastCount();
        int logs = ShadowLog.getLogsForTag("PXMX").size();
        for (String line : Files.readAllLines(Paths.get(events))) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("event: " + line);
            List<JsonObject> replies = Script.send(line);
            for (JsonObject reply : replies) {
                System.out.println("  script <- " + reply);
            }
            // logs is advanced in place, so each PXMX log is printed once, skipping lines that
            // start with "@JAVA js to native".
            for (; logs < ShadowLog.getLogsForTag("PXMX").size(); logs++) {
                String log = ShadowLog.getLogsForTag("PXMX").get(logs).msg;
                if (!log.startsWith("@JAVA js to native")) {
                    System.out.println("  log: " + log);
                }
            }
            // Only the newest toast text is printed, even if one event showed several.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent intent = shadowOf(game).getNextStartedActivity();
            if (intent != null) {
                System.out.println("  started: " + intent.getAction() + " " + intent.getDataString());
            }
            // For example, a "restart" event finishes the game, which ends the run and skips any
            // remaining lines.
            if (game.isFinishing()) {
                System.out.println("  AppActivity finished");
                return;
            }
        }
    }
}
