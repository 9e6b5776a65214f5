/*
 * Follows the start from the launcher through StarActivity: the privacy dialog, the permission
 * request, the wait for the served config, and then the data screen or the main screen. Each test
 * builds StarActivity from the package's real launch intent, and follow() starts whichever
 * activity the previous screen asked for, so the chain runs the way the system would run it.
 * Servers start once for the class and statics are reset before each test; screen() prints each
 * screen reached.
 */
package com.dalribex.xingzuo;

import static com.dalribex.xingzuo.AppTestSupport.follow;
import static com.dalribex.xingzuo.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalribex.xingzuo.activity.DataSetUpActivity;
import com.dalribex.xingzuo.activity.MainActivity;
import com.dalribex.xingzuo.activity.SetUp_Activity;
import com.dalribex.xingzuo.activity.StarActivity;
import com.dalribex.xingzuo.activity.WebActivity;
import com.dalribex.xingzuo.adcommon.util.PreferencesUtils;
import com.xiaoshuang.xingzuomm.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Job 1: the start from the launcher. Run alone (README) it prints the screens it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void servers() {
        AppTestSupport.startServers();
    }

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    private static void screen(String name) {
        System.out.println("screen: " + name);
    }

    private StarActivity launcher() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails if the manifest's launcher entry is not StarActivity, so the tests start where a
        // user would.
        assertEquals(StarActivity.class.getName(), launch.getComponent().getClassName());
        StarActivity star = Robolectric.buildActivity(StarActivity.class, launch).setup().get();
        screen("StarActivity (launcher)");
        return star;
    }

    @Test
    public void firstRunAgreesAsksPermissionFetchesConfigAndOpensDataScreen() throws Exception {
        StarActivity star = launcher();
        // No "first_show_privacy" preference is set in this test, so the first dialog shown is the
        // privacy one.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        screen("privacy dialog");
        privacy.findViewById(R.id.agree).performClick();
        assertFalse(privacy.isShowing());

        ShadowActivity.PermissionsRequest request = shadowOf(star).getLastRequestedPermission();
        assertNotNull(request);
        // Taking the system permission intent off the queue means the next started activity seen
        // later is the app's own.
        shadowOf(star).getNextStartedActivity(); // the system's permission screen
        screen("permission request " + String.join(", ", request.requestedPermissions));
        // as a phone on SDK 33 or later: the phone permission is granted, storage denied unasked
        int[] results = new int[request.requestedPermissions.length];
        // Results line up with the requested permissions: storage is denied, and every other one
        // is granted both in the array and on the application, so later permission checks also see
        // it granted.
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                results[i] = PackageManager.PERMISSION_DENIED;
            } else {
                shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permission);
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
        }
        // The permission callback is called by hand with these results.
        star.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);

        // The config reply arrives on a background thread; waitUntil runs the main looper until
        // StarActivity has asked for its next screen, failing after 10 s.
        waitUntil(() -> shadowOf(star).peekNextStartedActivity() != null);
        // the served config was read: its splash channel and channel id are stored
        assertTrue(PreferencesUtils.getString(star, "tou_channel").contains("starapp"));
        screen("remote config read, splash (ad stand-in: no ad)");
        // follow fails unless that next screen is DataSetUpActivity, then builds it and idles the
        // looper.
        DataSetUpActivity data = follow(star, DataSetUpActivity.class);
        assertTrue(star.isFinishing());
        screen("DataSetUpActivity");
        data.findViewById(R.id.saveText).performClick();
        follow(data, MainActivity.class);
        screen("MainActivity");
    }

    @Test
    public void deniedPermissionsStillOpenTheDataScreen() {
        StarActivity star = launcher();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(star).getLastRequestedPermission();
        shadowOf(star).getNextStartedActivity(); // the system's permission screen
        // Unlike the first test there is no wait here: follow needs the data screen to be
        // requested already when the callback returns.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        star.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        follow(star, DataSetUpActivity.class);
        assertTrue(star.isFinishing());
    }

    @Test
    public void nextStartSkipsDialogAndGoesToMainScreen() throws Exception {
        // Marks the privacy terms as accepted under "1.0" so the dialog is skipped; with saved
        // data and all requested permissions granted, the expected next screen is the main one.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "first_show_privacy", "1.0");
        AppTestSupport.saveData("白羊座", "鼠");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                new StarActivity().getPermissions());
        StarActivity star = launcher();
        assertNull(ShadowDialog.getLatestDialog());
        waitUntil(() -> shadowOf(star).peekNextStartedActivity() != null);
        follow(star, MainActivity.class);
        screen("MainActivity");
    }

    @Test
    public void disagreeClosesTheApp() {
        StarActivity star = launcher();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        // Disagreeing finishes the launcher screen without starting any other.
        assertTrue(star.isFinishing());
        // nothing remembered: the dialog comes again next time
        assertNull(PreferencesUtils.getString(star, "first_show_privacy"));
    }

    @Test
    public void privacyLinkOpensWebPage() {
        StarActivity star = launcher();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // Spans come back in text order; the first must cover exactly the bracketed policy title.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // The span is clicked directly; the started intent must open WebActivity with the PRIVACY
        // constant as its "url" extra.
        links[0].onClick(content);
        Intent web = shadowOf(star).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(SetUp_Activity.PRIVACY, web.getStringExtra("url"));
    }
}
