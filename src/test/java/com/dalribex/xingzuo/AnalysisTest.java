/*
 * Drives the analysis tab of the main screen under Robolectric: each test opens the tab through
 * the faxianImg image, finds FenXiFragment in id_content, and uses its spinner to choose which
 * screen fills frameLayout. Expected texts are read from raw resources by name, so the screens are
 * checked against the resource files rather than literal strings. The walk helper clicks the next
 * and up arrows on a sign or animal screen and compares the picture and texts after each step.
 */
package com.dalribex.xingzuo;

import static com.dalribex.xingzuo.AppTestSupport.shownDrawable;
import static com.dalribex.xingzuo.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;

import android.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalribex.xingzuo.activity.MainActivity;
import com.dalribex.xingzuo.fragment.FenXiFragment;
import com.dalribex.xingzuo.fragment.ShengXiaoFenXi;
import com.dalribex.xingzuo.fragment.XingZuoFenXi;
import com.dalribex.xingzuo.fragment.XueXingFenXi;
import com.dalribex.xingzuo.fragment.ZhiWenFenXi;
import com.dalribex.xingzuo.tool.TxtReader;
import com.xiaoshuang.xingzuomm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Job 11: the analysis tab, its four screens and the sign / animal walks. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    private MainActivity main;

    @Before
    public void reset() throws Exception {
        // Statics are cleared before the screen is built, because ad settings and
        // MainActivity.instance would otherwise carry over from an earlier test in the same
        // sandbox.
        AppTestSupport.resetStatics();
        main = AppTestSupport.mainOnTab(R.id.faxianImg);
    }

    private String raw(String name) throws Exception {
        // Looks up the static R.raw field by name, so a misspelt name fails with
        // NoSuchFieldException instead of reading the wrong file.
        return TxtReader.getString(main.getResources().openRawResource(R.raw.class.getField(name).getInt(null)));
    }

    private Spinner spinner() {
        Fragment fenxi = AppTestSupport.shownIn(main, R.id.id_content);
        assertEquals(FenXiFragment.class, fenxi.getClass());
        return fenxi.getView().findViewById(R.id.spinner);
    }

    @Test
    public void spinnerShowsEachAnalysisWithItsText() throws Exception {
        Spinner spinner = spinner();
        // The three arrays are indexed by spinner position; position 1, for example, expects
        // XueXingFenXi showing raw "a" in its text view.
        Class<?>[] screens = {XingZuoFenXi.class, XueXingFenXi.class, ShengXiaoFenXi.class, ZhiWenFenXi.class};
        String[] texts = {"baiyangf", "a", "shuf", "zhiwen"};
        int[] views = {R.id.contentText, R.id.text, R.id.contentText, R.id.text};
        // Ending on 0 again checks that the first screen still shows after returning from the
        // other three.
        for (int i : new int[] {0, 1, 2, 3, 0}) {
            spinner.setSelection(i);
            idle();
            // shownIn fails unless exactly one fragment in frameLayout is visible, so a screen
            // left unhidden after a switch fails here.
            Fragment shown = AppTestSupport.shownIn(main, R.id.frameLayout);
            assertEquals(screens[i], shown.getClass());
            assertEquals(raw(texts[i]), ((TextView) shown.getView().findViewById(views[i])).getText().toString());
        }
    }

    @Test
    public void nextAndUpWalkSignsAndAnimalsWithWrapAround() throws Exception {
        walk(AppTestSupport.shownIn(main, R.id.frameLayout), new String[] {"baiyang", "jinniu", "shuangzi", "juxie", "shizi",
                "chunv", "tiancheng", "tianxie", "sheshou", "moxie", "shuiping", "shuangyu"}, true);
        // Position 2 selects ShengXiaoFenXi, whose entries have no name text, so walk is called
        // with named false.
        spinner().setSelection(2);
        idle();
        walk(AppTestSupport.shownIn(main, R.id.frameLayout), new String[] {"shu", "niu", "hu", "tu", "long1", "she", "ma",
                "yang", "hou", "ji", "gou", "zhu"}, false);
    }

    /** From the first entry: twelve times next (1..11, then 0), twice up (11, 10); picture and texts each step. */
    private void walk(Fragment screen, String[] pictures, boolean named) throws Exception {
        View view = screen.getView();
        for (int step = -1; step < 14; step++) {
            // Steps -1..10 give 0..11, then step 11 wraps to 12 % 12 = 0; steps 12 and 13 give 23
            // - 12 = 11 and 10.
            int i = step < 12 ? (step + 1) % 12 : 23 - step;
            // Step -1 clicks nothing, so it checks only the texts of the first entry and not its
            // picture.
            if (step >= 0) {
                view.findViewById(step < 12 ? R.id.nextImg : R.id.upImg).performClick();
                ImageView img = view.findViewById(R.id.Img);
                assertEquals(pictures[i], R.drawable.class.getField(pictures[i]).getInt(null),
                        shownDrawable(img));
            }
            // Every "1" is removed before "f" is added, so "long1" reads "longf" and "baiyang"
            // reads "baiyangf"; the name text uses that same name plus "1".
            String text = pictures[i].replace("1", "") + "f";
            assertEquals(raw(text), ((TextView) view.findViewById(R.id.contentText)).getText().toString());
            if (named) {
                assertEquals(raw(text + "1"), ((TextView) view.findViewById(R.id.nameText)).getText().toString());
            }
        }
    }
}
