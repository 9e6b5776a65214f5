/*
 * Robolectric tests of the settings screen. They cover the version text, the cache size and its
 * cleaning, the privacy and about pages, changing the stored sign, and quitting. The cache is
 * filled with files of known length before a screen is launched, so the displayed size can be
 * checked exactly. Each screen is reached by tapping its button and following the started intent.
 * The first test therefore depends on its steps running in order: the main screen that opens after
 * the data change is the one that is later quit.
 */
package com.dalribex.xingzuo;

import static com.dalribex.xingzuo.AppTestSupport.pickData;
import static com.dalribex.xingzuo.AppTestSupport.shownDrawable;
import static com.dalribex.xingzuo.AppTestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.dalribex.xingzuo.activity.AboutActivity;
import com.dalribex.xingzuo.activity.DataSetUpActivity;
import com.dalribex.xingzuo.activity.MainActivity;
import com.dalribex.xingzuo.activity.SetUp_Activity;
import com.dalribex.xingzuo.activity.WebActivity;
import com.xiaoshuang.xingzuomm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/** Job 13: settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void fill(File file, long size) throws Exception {
        file.getParentFile().mkdirs();
        // setLength gives the file an exact byte size without writing content; parent directories
        // are created first so nested paths work.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
    }

    private static SetUp_Activity openSettings(MainActivity main) {
        main.findViewById(R.id.setImg).performClick();
        return follow(main, SetUp_Activity.class);
    }

    @Test
    public void settingsShowVersionCleanCacheOpenPagesChangeDataAndQuit() throws Exception {
        AppTestSupport.saveData("白羊座", "鼠");
        // 20 × 1024 = 20480 bytes, displayed as "20.0KB".
        fill(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page"), 20 * 1024);
        MainActivity main = AppTestSupport.launch(MainActivity.class, new Intent());
        SetUp_Activity settings = openSettings(main);
        assertEquals("当前版本1.0", text(settings, R.id.banbenText));
        assertEquals("20.0KB", text(settings, R.id.huancunText));

        settings.findViewById(R.id.cleanLinear).performClick();
        // After cleaning, the display changes to the "0K" format rather than "0.0KB".
        assertEquals("0K", text(settings, R.id.huancunText));
        assertEquals("已清楚干净", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.privacy).performClick();
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(SetUp_Activity.PRIVACY, web.getStringExtra("url"));

        settings.findViewById(R.id.aboutLinear).performClick();
        AboutActivity about = follow(settings, AboutActivity.class);
        ArrayList<View> name = new ArrayList<>();
        about.findViewById(android.R.id.content).findViewsWithText(name, about.getString(R.string.app_name),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, name.size());
        assertEquals("版本 1.0", text(about, R.id.versionText));
        about.findViewById(R.id.backImg).performClick();
        assertTrue(about.isFinishing());

        settings.findViewById(R.id.genggaiLinear).performClick();
        DataSetUpActivity data = follow(settings, DataSetUpActivity.class);
        // Index 7 stores 天蝎座 as the sign, and the animal stays 鼠.
        pickData(data, R.id.xingzuoImg, 7);
        data.findViewById(R.id.saveText).performClick();
        SharedPreferences num = data.getSharedPreferences("Num", 0);
        assertEquals("天蝎座", num.getString("xingzuo", null));
        assertEquals("鼠", num.getString("shengxiao", null));
        assertTrue(data.isFinishing());
        // the main screen opens again on top and shows the new sign
        main = follow(data, MainActivity.class);
        assertEquals(R.drawable.tianxie, shownDrawable(main.findViewById(R.id.Img)));

        // The settings screen is still open under the data screen, and its back button finishes
        // it.
        settings.findViewById(R.id.backImg).performClick();
        assertTrue(settings.isFinishing());
        settings = openSettings(main);
        // Quitting from settings finishes both settings and the main screen.
        settings.findViewById(R.id.outLinear).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cacheSizeCountsNestedInternalAndExternalFilesAndCleanEmptiesBoth() throws Exception {
        File internal = RuntimeEnvironment.getApplication().getCacheDir();
        File external = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // 1048576 bytes nested two folders deep plus 524288 external bytes make 1572864 bytes,
        // displayed as "1.5MB". Both cache directories and nested files are counted.
        fill(new File(internal, "img/a/1"), 1024 * 1024);
        fill(new File(external, "2"), 512 * 1024);
        SetUp_Activity settings = AppTestSupport.launch(SetUp_Activity.class, new Intent());
        assertEquals("1.5MB", text(settings, R.id.huancunText));
        settings.findViewById(R.id.cleanLinear).performClick();
        assertEquals("0K", text(settings, R.id.huancunText));
        // Cleaning empties both cache directories, including the img folder itself.
        assertEquals(0, internal.list().length);
        assertEquals(0, external.list().length);
    }
}
