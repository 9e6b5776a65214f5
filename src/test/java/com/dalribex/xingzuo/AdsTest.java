/*
 * Robolectric tests of the ad flows. Each test starts from reset statics, configured ad settings
 * and saved data of 白羊座 and 鼠. One test covers the video prompt before a pairing result. One
 * covers the exit dialog, whose confirm button becomes enabled after a delay. One covers the
 * splash, which chooses between the two ad networks according to the stored channels.
 */
package com.dalribex.xingzuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.dalribex.xingzuo.activity.MainActivity;
import com.dalribex.xingzuo.activity.XingZuoResultActivity;
import com.dalribex.xingzuo.adcommon.AdHelper;
import com.dalribex.xingzuo.adcommon.ExitAdHelper;
import com.dalribex.xingzuo.adcommon.TTAdManagerHolder;
import com.dalribex.xingzuo.adcommon.util.PreferencesUtils;
import com.xiaoshuang.xingzuomm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 15: the ad flows with the config's ids set, through the "no ad" stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        // Reset comes first so that statics set by an earlier test do not carry over into the ad
        // configuration and saved data.
        AppTestSupport.resetStatics();
        AppTestSupport.configureAds();
        // The assertion on the extra "str" below expects the sign saved here, 白羊座.
        AppTestSupport.saveData("白羊座", "鼠");
    }

    private MainActivity main() {
        return AppTestSupport.launch(MainActivity.class, new Intent());
    }

    @Test
    public void rewardGateAsksFirstAndOpensResultWhenNoVideo() {
        MainActivity main = main();
        // Opens the pairing entry and lets the main looper run before the start button is pressed.
        main.findViewById(R.id.peiduiImg).performClick();
        AppTestSupport.idle();
        main.findViewById(R.id.kaishipeidui).performClick();
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        // The first press only shows the prompt; no activity starts before the user answers.
        assertEquals("观看视频后查看内容", shadowOf(gate).getMessage().toString());
        // The negative button closes the prompt and starts nothing, which the null check below
        // confirms.
        gate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle();
        assertFalse(gate.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // A second press shows a fresh prompt. Pressing its positive button opens the result even
        // though no video is available.
        main.findViewById(R.id.kaishipeidui).performClick();
        gate = ShadowAlertDialog.getLatestAlertDialog();
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(XingZuoResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("白羊座", result.getStringExtra("str"));
        // A second null here shows the result activity was started exactly once.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void exitDialogEnablesConfirmAfterDelay() {
        MainActivity main = main();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // no idling before this check: loopj's retry sleeps move the simulated clock on
        assertFalse(exit.findViewById(R.id.confirm).isEnabled());
        // idleFor advances the main looper's clock by exactly the exit delay, after which confirm
        // must be enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ExitAdHelper.exit_enable_delay));
        assertTrue(exit.findViewById(R.id.confirm).isEnabled());
        exit.findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());
        // Cancel only closes the dialog; the activity keeps running.
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // Each back press builds a new dialog instead of reshowing the old one.
        assertNotSame(exit, again);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ExitAdHelper.exit_enable_delay));
        again.findViewById(R.id.confirm).performClick();
        assertFalse(again.isShowing());
        // Confirm on the new dialog closes it and finishes the activity.
        assertTrue(main.isFinishing());
    }

    /** Runs showSplash with the given channels: the callback's calls as "adType state", "|" where it returned. */
    private static List<String> splash(String touChannel, String gdtChannel) {
        // A bare Activity with a RelativeLayout as its content hosts the splash. The channels are
        // written to the adcommon preferences before showSplash runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PreferencesUtils.putString(activity, "tou_channel", touChannel);
        PreferencesUtils.putString(activity, "gdt_channel", gdtChannel);
        RelativeLayout layout = new RelativeLayout(activity);
        activity.setContentView(layout);
        List<String> calls = new ArrayList<>();
        AdHelper.getInstance().showSplash(layout, (type, state, code) -> calls.add(type + " " + state));
        // The marker separates callbacks made during showSplash itself from those that arrive only
        // after the looper has run.
        calls.add("|");
        AppTestSupport.idle();
        return calls;
    }

    @Test
    public void splashTriesTheOtherNetworkOnceThenGoesOn() {
        AdHelper.toutiao_splash_id = "tt_splash";
        AdHelper.gdt_splash_id = "gdt_splash";
        AdHelper.gdt_app_key = "gdt_app";
        // Splash ids for both networks and the init flag are set before any run, so each network
        // has an id to use.
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        // only one channel stored fixes the first pick: the fallback reports for the other network
        assertEquals(List.of("|", "gdtSplash onNoAD code = -1"), splash("5starapp", null));
        // The mirror case: with only the gdt channel stored, the report after the marker comes
        // from the toutiao splash.
        assertEquals(List.of("|", "touSplash error"), splash(null, "5starapp"));
        for (int i = 0; i < 4; i++) {
            // With both channels stored, the loop checks each run for two entries in all, and that
            // the one after the marker is neither a click nor a close.
            List<String> calls = splash("5starapp", "5starapp");
            assertEquals(calls.toString(), 2, calls.size());
            assertFalse(calls.get(1).endsWith(" click") || calls.get(1).endsWith(" closed"));
        }
        // With no channel stored, noAd is reported synchronously, before the marker, and nothing
        // follows.
        assertEquals(List.of("noAd noAd", "|"), splash(null, null));
    }
}
