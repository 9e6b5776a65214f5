/*
 * Robolectric tests of the main screen's tabs and of the two-press exit. Each of the four tab
 * images shows one tab fragment, hides the others and swaps its own drawable for the selected
 * variant. A recreated screen falls back to the first tab with one fragment per container. setUp
 * clears static state, stores a sign and an animal, and builds a resumed MainActivity for every
 * test; assertTab and click are the shared helpers for checking the visible tab and tapping a
 * view.
 */
package com.dalribex.xingzuo;

import static com.dalribex.xingzuo.AppTestSupport.shownDrawable;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.ImageView;

import com.dalribex.xingzuo.activity.MainActivity;
import com.dalribex.xingzuo.adcommon.ExitAdHelper;
import com.dalribex.xingzuo.fragment.CeShiFragment;
import com.dalribex.xingzuo.fragment.FenXiFragment;
import com.dalribex.xingzuo.fragment.PeiDuiFragment;
import com.dalribex.xingzuo.fragment.YunShiFragment;
import com.xiaoshuang.xingzuomm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** Job 3: the main screen's tabs and the press-back-twice exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Only fragments of these four classes count as tabs; assertTab's filter drops any other
     * fragment the manager holds. The order matches IMAGES.
     */
    private static final List<Class<?>> TABS = Arrays.asList(
            YunShiFragment.class, PeiDuiFragment.class, FenXiFragment.class, CeShiFragment.class);
    /**
     * Index i is the image of the tab at TABS index i, and the drawables given to assertTab follow
     * the same order.
     */
    private static final int[] IMAGES = {R.id.yunshiImg, R.id.peiduiImg, R.id.faxianImg, R.id.xingwenImg};

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetStatics();
        AppTestSupport.saveData("白羊座", "鼠");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first lookup.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.idle();
        main = controller.get();
    }

    /** Only `shown` of the four tab fragments is visible; the images show the given drawables. */
    private void assertTab(Class<?> shown, int... drawables) {
        // Comparing the non-hidden tab classes with a one-element array fails both when a second
        // tab is visible and when none is.
        Object[] visible = main.getFragmentManager().getFragments().stream()
                .filter(f -> TABS.contains(f.getClass()) && !f.isHidden()).map(Fragment::getClass).toArray();
        assertArrayEquals(new Object[] {shown}, visible);
        // drawables needs one entry per image: the selected tab shows its drawable with the 1
        // suffix, and every other tab shows its plain one.
        for (int i = 0; i < IMAGES.length; i++) {
            ImageView image = main.findViewById(IMAGES[i]);
            assertEquals("tab " + i, drawables[i], shownDrawable(image));
        }
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        AppTestSupport.idle();
    }

    @Test
    public void tabsSwitchFragmentsAndImages() {
        assertTab(YunShiFragment.class, R.drawable.yunshi1, R.drawable.peidui, R.drawable.fenxi, R.drawable.ceshi);
        click(R.id.peiduiImg);
        assertTab(PeiDuiFragment.class, R.drawable.yunshi, R.drawable.peidui1, R.drawable.fenxi, R.drawable.ceshi);
        click(R.id.faxianImg);
        assertTab(FenXiFragment.class, R.drawable.yunshi, R.drawable.peidui, R.drawable.fenxi1, R.drawable.ceshi);
        click(R.id.xingwenImg);
        assertTab(CeShiFragment.class, R.drawable.yunshi, R.drawable.peidui, R.drawable.fenxi, R.drawable.ceshi1);
        click(R.id.yunshiImg);
        assertTab(YunShiFragment.class, R.drawable.yunshi1, R.drawable.peidui, R.drawable.fenxi, R.drawable.ceshi);
        // All four tabs have been visited and there are still exactly four tab fragments, so
        // returning to a tab reuses its fragment instead of adding another.
        assertEquals(4, main.getFragmentManager().getFragments().stream()
                .filter(f -> TABS.contains(f.getClass())).count());
    }

    @Test
    public void recreatedScreenShowsOneFragmentPerContainer() {
        // Tapping every tab first makes all four fragments exist, so the recreation below must
        // restore all of them from saved state.
        for (int image : IMAGES) {
            click(image);
        }
        // recreate() destroys the activity and builds a new one from its saved state, so main must
        // be fetched again.
        controller.recreate();
        AppTestSupport.idle();
        main = controller.get();
        assertTab(YunShiFragment.class, R.drawable.yunshi1, R.drawable.peidui, R.drawable.fenxi, R.drawable.ceshi);
        // shownIn is called only for the checks it makes on each container; the fragment it
        // returns is not used.
        for (int container : new int[] {R.id.frame1, R.id.frameLayout, R.id.frameLayout1}) {
            AppTestSupport.shownIn(main, container);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() throws Exception {
        main.onBackPressed();
        assertEquals("再按一次返回桌面", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // the app reads the wall clock: move the first press 2001 ms back, the next one only warns
        Field exitTime = ExitAdHelper.class.getDeclaredField("mExitTime");
        exitTime.setAccessible(true);
        // mExitTime is static, so it is read and written with a null target. Moving it back 2001
        // ms puts the first press just outside the two-second window.
        exitTime.setLong(null, exitTime.getLong(null) - 2001);
        main.onBackPressed();
        // A second toast and no finish show that the late press counted as a new first press.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // This press follows the previous one at once, so it falls inside the window and finishes
        // the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
