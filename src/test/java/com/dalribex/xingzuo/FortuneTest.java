/*
 * Covers the home fortune on the main screen and the sign horoscope and animal fortune tabs of
 * YunShiActivity. Horoscope expectations come from asking the horoscope API directly through
 * api(), answered by the servers started in servers(), so the checks follow whatever those servers
 * return; animal texts come from raw resources. Replies are handled off the main thread, so most
 * checks use waitUntil, which idles the main looper until the text matches. Fragments are found by
 * type in each activity's fragment manager.
 */
package com.dalribex.xingzuo;

import static com.dalribex.xingzuo.AppTestSupport.shownDrawable;
import static com.dalribex.xingzuo.AppTestSupport.idle;
import static com.dalribex.xingzuo.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalribex.xingzuo.activity.MainActivity;
import com.dalribex.xingzuo.activity.SetUp_Activity;
import com.dalribex.xingzuo.activity.YunShiActivity;
import com.dalribex.xingzuo.fragment.ShengXiaoFragment;
import com.dalribex.xingzuo.fragment.XingZuoFragment;
import com.dalribex.xingzuo.fragment.YunShiFragment;
import com.dalribex.xingzuo.tool.TxtReader;
import com.xiaoshuang.xingzuomm.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Jobs 4-6: home fortune, sign horoscope, animal fortune. */
@RunWith(RobolectricTestRunner.class)
public class FortuneTest {

    @BeforeClass
    public static void servers() {
        AppTestSupport.startServers();
    }

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    /**
     * Builds the getAll query with the sign URL-encoded, the given period type and key "k", reads
     * the whole body as UTF-8 and parses it as one JSON object.
     */
    private static JSONObject api(String sign, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://web.juhe.cn:8080/constellation/getAll?consName="
                + URLEncoder.encode(sign, "UTF-8") + "&type=" + type + "&key=k").openConnection();
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Returns the view of the first fragment of the given type, so it fails only when no such
     * fragment exists, not when several do.
     */
    private static View view(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String raw(Activity activity, int id) {
        return TxtReader.getString(activity.getResources().openRawResource(id));
    }

    /**
     * setup runs the full create-to-resume sequence; horoscope() adds an idle, while the recreate
     * test keeps the controller itself.
     */
    private static ActivityController<YunShiActivity> horoscopeController(String starname) {
        return Robolectric.buildActivity(YunShiActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                YunShiActivity.class).putExtra("starname", starname)).setup();
    }

    private static YunShiActivity horoscope(String starname) {
        YunShiActivity activity = horoscopeController(starname).get();
        // Idling runs whatever the screen posted during setup before the test inspects it.
        idle();
        return activity;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * Each call takes one started intent off the queue, so calls made in a row check the intents
     * in the order the clicks produced them.
     */
    private static Intent clickAndGetStarted(Activity activity, View root, int id, Class<?> expected) {
        click(root, id);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void homeTabShowsSavedSignTodayAndOpensScreens() throws Exception {
        // The saved sign decides both the picture and which sign the today request asks for.
        AppTestSupport.saveData("狮子座", "龙");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View home = view(main, YunShiFragment.class);
        assertEquals(R.drawable.shizi, shownDrawable(home.findViewById(R.id.Img)));
        String summary = "友情提示：" + api("狮子座", "today").getString("summary");
        // The shown text is the "友情提示：" prefix followed by the API summary, and it appears only
        // once the background reply has been handled.
        waitUntil(() -> text(home, R.id.todayText).equals(summary));
        // gengduo is visible once data has arrived; with no saved sign it stays GONE, as checked
        // in noDataErrorAndArrowsWrapAround.
        assertEquals(View.VISIBLE, home.findViewById(R.id.gengduo).getVisibility());

        Intent sign = clickAndGetStarted(main, home, R.id.jinniu, YunShiActivity.class);
        assertEquals("金牛座", sign.getStringExtra("starname"));
        Intent today = clickAndGetStarted(main, home, R.id.todayImg, YunShiActivity.class);
        assertEquals("今日运势", today.getStringExtra("starname"));
        clickAndGetStarted(main, home, R.id.setImg, SetUp_Activity.class);
    }

    @Test
    public void signHoroscopeShowsEveryPeriodAndNextSign() throws Exception {
        YunShiActivity activity = horoscope("双子座");
        View sign = view(activity, XingZuoFragment.class);
        String today = "友情提示：" + api("双子座", "today").getString("summary");
        waitUntil(() -> text(sign, R.id.todaycontentText).equals(today));

        // Each pair holds a period tab image and the text view that tab reveals.
        int[][] tabs = {{R.id.tomorrowImg, R.id.tomorrowcontentText}, {R.id.weekImg, R.id.weekcontentText},
                {R.id.monthImg, R.id.monthcontentText}, {R.id.yearImg, R.id.yearcontentText}};
        for (int[] tab : tabs) {
            click(sign, tab[0]);
            assertEquals(View.VISIBLE, sign.findViewById(tab[1]).getVisibility());
            assertEquals(View.GONE, sign.findViewById(R.id.todaycontentText).getVisibility());
            // Only non-empty text is awaited, so all four requests finish first; exact contents
            // are compared after the loop.
            waitUntil(() -> !text(sign, tab[1]).isEmpty());
        }
        String tomorrow = "友情提示：" + api("双子座", "tomorrow").getString("summary");
        assertEquals(tomorrow, text(sign, R.id.tomorrowcontentText));
        assertTrue(text(sign, R.id.weekcontentText).contains(api("双子座", "week").getString("work")));
        JSONObject m = api("双子座", "month");
        // The month text joins five labelled parts with a blank line after each one, including the
        // last, so it ends in "\n\n".
        assertEquals("工作：" + m.getString("work") + "\n\n爱情：" + m.getString("love")
                + "\n\n财运：" + m.getString("money") + "\n\n健康：" + m.getString("health")
                + "\n\n综合：" + m.getString("all") + "\n\n", text(sign, R.id.monthcontentText));
        assertTrue(text(sign, R.id.yearcontentText)
                .contains(api("双子座", "year").getJSONArray("love").getString(0)));

        // Next moves from "双子座" to "巨蟹座"; the year tab, chosen last, stays open and reloads for
        // the new sign.
        click(sign, R.id.nextImg);
        assertEquals(R.drawable.juxie1, shownDrawable(sign.findViewById(R.id.xingzuoImg)));
        String nextYear = api("巨蟹座", "year").getJSONArray("love").getString(0);
        waitUntil(() -> text(sign, R.id.yearcontentText).contains(nextYear));
    }

    @Test
    public void animalTabShowsSavedAnimalAndItsCategories() {
        // With "猪" saved, the animal tab opens on the zhu picture showing the zhuy text.
        AppTestSupport.saveData("狮子座", "猪");
        YunShiActivity activity = horoscope("今日运势");
        activity.findViewById(R.id.shengxiaoText).performClick();
        idle();
        View animal = view(activity, ShengXiaoFragment.class);
        assertEquals(R.drawable.zhu, shownDrawable(animal.findViewById(R.id.xingzuoImg)));
        assertEquals(raw(activity, R.raw.zhuy), text(animal, R.id.contentText));

        // Each label maps to its raw text; the last, yunshiText, returns to zhuy, the text shown
        // first.
        int[][] labels = {{R.id.shiyeText, R.raw.zhus}, {R.id.aiqingText, R.raw.zhua},
                {R.id.caiyunText, R.raw.zhuc}, {R.id.jiankangText, R.raw.zhuj}, {R.id.yunshiText, R.raw.zhuy}};
        for (int[] label : labels) {
            click(animal, label[0]);
            assertEquals(raw(activity, label[1]), text(animal, R.id.contentText));
        }
    }

    @Test
    public void noDataErrorAndArrowsWrapAround() throws Exception {
        // No data is saved, so the home request ends in the "暂无数据" toast and gengduo stays GONE.
        View home = view(Robolectric.buildActivity(MainActivity.class).setup().get(), YunShiFragment.class);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.gengduo).getVisibility());

        AppTestSupport.saveData("白羊座", "猪");
        YunShiActivity activity = horoscope("白羊座");
        View sign = view(activity, XingZuoFragment.class);
        waitUntil(() -> !text(sign, R.id.todaycontentText).isEmpty());
        // Up from the first sign wraps to the last, shown as shuangyu1, and the today text reloads
        // for that sign.
        click(sign, R.id.upImg);
        assertEquals(R.drawable.shuangyu1, shownDrawable(sign.findViewById(R.id.xingzuoImg)));
        String today = "友情提示：" + api("双鱼座", "today").getString("summary");
        waitUntil(() -> text(sign, R.id.todaycontentText).equals(today));

        activity.findViewById(R.id.shengxiaoText).performClick();
        idle();
        View animal = view(activity, ShengXiaoFragment.class);
        // The shiye category is chosen before the arrows and both wrap-arounds keep it: next from
        // zhu gives shu with shus, and up gives zhu with zhus again.
        click(animal, R.id.shiyeText);
        click(animal, R.id.nextImg);
        assertEquals(R.drawable.shu, shownDrawable(animal.findViewById(R.id.xingzuoImg)));
        assertEquals(raw(activity, R.raw.shus), text(animal, R.id.contentText));
        click(animal, R.id.upImg);
        assertEquals(R.drawable.zhu, shownDrawable(animal.findViewById(R.id.xingzuoImg)));
        assertEquals(raw(activity, R.raw.zhus), text(animal, R.id.contentText));
    }

    @Test
    public void recreatedHoroscopeScreenShowsOneFragment() {
        ActivityController<YunShiActivity> controller = horoscopeController("白羊座");
        controller.get().findViewById(R.id.shengxiaoText).performClick();
        idle();
        // After switching to the animal tab and recreating, exactly one fragment must be visible
        // in mFrameLayout, the sign one; shownIn fails if a restored fragment also shows.
        controller.recreate();
        idle();
        assertTrue(AppTestSupport.shownIn(controller.get(), R.id.mFrameLayout) instanceof XingZuoFragment);
    }

    /** Lets the pending reply reach the main looper, closes the screen, then runs the reply. */
    private static void leaveBeforeReplyRuns(ActivityController<?> controller) throws InterruptedException {
        // The delay is fixed rather than a condition: the reply must be posted within this second
        // for the late case to be exercised.
        Thread.sleep(1000);
        // Teardown runs before idle, so the posted reply is handled by an activity that is already
        // destroyed.
        controller.pause().stop().destroy();
        idle();
    }

    @Test
    public void leavingBeforeTheReplyArrivesIsSafe() throws Exception {
        // no saved sign: the home reply takes the 205802 toast path; the month reply stores its text.
        // The home screen is only started, so no step of setup() runs its reply while it is shown.
        leaveBeforeReplyRuns(Robolectric.buildActivity(MainActivity.class).create().start());
        ActivityController<YunShiActivity> sign = horoscopeController("双子座");
        // Opening the month tab starts a month request that is still pending when the screen is
        // closed.
        view(sign.get(), XingZuoFragment.class).findViewById(R.id.monthImg).performClick();
        // The test makes no assertions: it passes if handling both late replies throws nothing.
        leaveBeforeReplyRuns(sign);
    }
}
