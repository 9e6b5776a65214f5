package com.dalribex.xingzuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.dalribex.xingzuo.activity.DataSetUpActivity;
import com.dalribex.xingzuo.activity.MainActivity;
import com.dalribex.xingzuo.adcommon.AdHelper;
import com.dalribex.xingzuo.adcommon.ChapingHelper;
import com.dalribex.xingzuo.adcommon.ExitAdHelper;
import com.dalribex.xingzuo.adcommon.VideoRewardHelper;
import com.xiaoshuang.xingzuomm.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Shared test steps: stand-in servers, static ad state, and waiting on the main looper. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the config host and the horoscope API stand-ins (stubs/server), once per JVM. */
    public static void startServers() {
        stubs.StubServer.start();
    }

    /** Static ad settings outlive a test in the same sandbox: back to "no config served". */
    public static void resetStatics() throws Exception {
        AdHelper.toutiao_app_key = AdHelper.toutiao_splash_id = AdHelper.toutiao_banner_id = null;
        AdHelper.gdt_app_key = AdHelper.gdt_splash_id = AdHelper.gdt_banner_id = null;
        ChapingHelper.toutiao_id = ChapingHelper.gdt_id = null;
        ChapingHelper.chaping_chance = -1;
        ExitAdHelper.toutiao_exit_id = ExitAdHelper.gdt_exit_id = null;
        ExitAdHelper.exit_chance = -1;
        VideoRewardHelper.tt_reward_id = VideoRewardHelper.gdt_reward_id = null;
        VideoRewardHelper.reward_chance = -1;
        MainActivity.instance = null;
        Field exitTime = ExitAdHelper.class.getDeclaredField("mExitTime");
        exitTime.setAccessible(true);
        exitTime.setLong(null, 0);
    }

    /** The ad ids that the served config sets (as StarActivity reads them). */
    public static void configureAds() {
        VideoRewardHelper.tt_reward_id = "tt_reward";
        VideoRewardHelper.gdt_reward_id = "gdt_reward";
        VideoRewardHelper.reward_chance = 50;
        ExitAdHelper.toutiao_exit_id = "tt_exit";
        ExitAdHelper.gdt_exit_id = "gdt_exit";
        ExitAdHelper.exit_chance = 50;
    }

    /** Saves the personal data the way DataSetUpActivity does. */
    public static void saveData(String xingzuo, String shengxiao) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Num", Context.MODE_PRIVATE).edit()
                .putString("xingzuo", xingzuo).putString("shengxiao", shengxiao).putString("num", "0").commit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background HTTP replies), at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Starts the screen that a previous screen asked for, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return launch(expected, next);
    }

    /** The main screen with one of its four tab images clicked. */
    public static MainActivity mainOnTab(int tabImage) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(tabImage).performClick();
        idle();
        return main;
    }

    /** The one fragment not hidden in the container, failing unless there is exactly one. */
    public static Fragment shownIn(Activity activity, int container) {
        List<Fragment> shown = activity.getFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == container && !f.isHidden()).collect(Collectors.toList());
        if (shown.size() != 1) {
            throw new AssertionError("expected one shown fragment but got " + shown);
        }
        return shown.get(0);
    }

    /** The drawable resource an image view shows. */
    public static int shownDrawable(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** On the data screen: opens the wheel from the given image, turns it to value, confirms. */
    public static void pickData(DataSetUpActivity data, int image, int value) {
        data.findViewById(image).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((NumberPicker) wheel.findViewById(R.id.numberPicker)).setValue(value);
        wheel.findViewById(R.id.duiImg).performClick();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }
}
