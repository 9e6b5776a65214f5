/*
 * Robolectric tests of WebActivity. The activity loads the "url" extra into a WebView that is the
 * first child of its content root. The tests drive its WebViewClient's shouldOverrideUrlLoading
 * directly. Store links start a view intent when some activity resolves them and show a toast when
 * none does. The two payment schemes are left to the WebView with a toast. Any other link loads in
 * the same page.
 */
package com.dalribex.xingzuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalribex.xingzuo.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 14: web page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static final String PAGE = "http://conf.starapp.example/privacy/privacy_xingzuo.html";

    private WebActivity activity;
    private WebView webView;

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
        activity = AppTestSupport.launch(WebActivity.class, new Intent().putExtra("url", PAGE));
        // The WebView is taken as the first child of the content root, so the activity must set it
        // as its whole content.
        webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private boolean click(String url) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Returning true means the client handled the URL itself; false leaves it to the WebView.
        return client.shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void loadsTheUrlItWasStartedWith() {
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void linksGoToStoreOrToastWhenAppMissingAndOthersStayInPage() {
        // Robolectric starts even unresolvable intents unless told to check, as a device does
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        String market = "market://details?id=x";
        assertTrue(click(market));
        // Nothing resolves the market link yet, so no activity starts and a toast explains why.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("您没有安装应用市场", ShadowToast.getTextOfLatestToast());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.store";
        store.activityInfo.name = "com.store.Details";
        // With a resolver registered for the same view intent, the link starts it and no toast
        // appears.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(market)), store);
        ShadowToast.reset();
        assertTrue(click(market));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(market, view.getDataString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // These schemes return false and show a not-installed toast.
        assertFalse(click("weixin://wap/pay?prepayid=1"));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(click("alipays://platformapi/startApp?appId=1"));
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());
        // Neither payment link started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        String link = "http://conf.starapp.example/privacy/agreement_xingzuo.html";
        // An ordinary link is handled by loading it in the same WebView.
        assertTrue(click(link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }
}
