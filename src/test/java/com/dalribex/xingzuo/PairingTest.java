/*
 * Robolectric tests of the four pairing tabs (sign, animal, blood type and name) and of the text
 * rules behind the sign and animal results. tab() builds a fresh main screen and opens one pairing
 * fragment. pick() drives the wheel dialog that a picker view opens. start() taps the start
 * button, checks the "str" and "str1" extras and follows the result activity. open() launches a
 * result activity directly so that its rules can be checked case by case. Every tab() call
 * replaces main, and start() relies on main being the activity that starts the result.
 */
package com.dalribex.xingzuo;

import static com.dalribex.xingzuo.AppTestSupport.shownDrawable;
import static com.dalribex.xingzuo.AppTestSupport.follow;
import static com.dalribex.xingzuo.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalribex.xingzuo.activity.MainActivity;
import com.dalribex.xingzuo.activity.ShengXiaoResultActivity;
import com.dalribex.xingzuo.activity.XingMingResultActivity;
import com.dalribex.xingzuo.activity.XingZuoResultActivity;
import com.dalribex.xingzuo.activity.XueXingResultActivity;
import com.dalribex.xingzuo.fragment.PShengxiaoFragment;
import com.dalribex.xingzuo.fragment.PXingmingFragment;
import com.dalribex.xingzuo.fragment.PXingzuoFragment;
import com.dalribex.xingzuo.fragment.PXuexingFragment;
import com.xiaoshuang.xingzuomm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7-10: the four pairing tabs and the rules of the sign and animal results. */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {

    private MainActivity main;

    /**
     * No activity is built here; each test builds its own through tab(), so two tabs in one test
     * get two separate main screens.
     */
    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
        AppTestSupport.saveData("白羊座", "鼠");
    }

    /** Opens 配对, then the given pairing tab, and returns that tab's view. */
    private View tab(int tabImg, Class<? extends Fragment> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.peiduiImg).performClick();
        idle();
        main.findViewById(tabImg).performClick();
        idle();
        // Returns the root view of the first fragment of the wanted type and asserts it is
        // visible; it fails when the manager holds no such fragment.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                assertFalse(f.isHidden());
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Taps the view that opens the wheel, turns it to the given index and taps the button. */
    private static void pick(View opener, int index, int button) {
        opener.performClick();
        // Takes the newest dialog, which is the one the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.numberPicker);
        // The wheel opens at index 0 every time, even after an earlier pick; the test that reopens
        // a wheel depends on this.
        assertEquals(0, picker.getValue());
        picker.setValue(index);
        // duiImg confirms the turned value and xxImg dismisses the wheel; either way the dialog
        // must close.
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    private static void pick(View opener, int index) {
        pick(opener, index, R.id.duiImg);
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.resultText)).getText().toString();
    }

    private <T extends Activity> T start(View tabView, Class<T> type, String str, String str1) {
        tabView.findViewById(R.id.kaishipeidui).performClick();
        idle();
        // peek leaves the intent queued, so follow() can still start the same activity afterwards.
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertEquals(str, next.getStringExtra("str"));
        assertEquals(str1, next.getStringExtra("str1"));
        return follow(main, type);
    }

    private static <T extends Activity> T open(Class<T> type, String str, String str1) {
        // Skips the pairing screen and gives the result activity its two names straight away.
        return AppTestSupport.launch(type, new Intent().putExtra("str", str).putExtra("str1", str1));
    }

    @Test
    public void signPairingShowsPicturesAndOpensResult() {
        View view = tab(R.id.xingzuoImg, PXingzuoFragment.class);
        assertEquals(R.drawable.bbaiyang, shownDrawable(view.findViewById(R.id.topImg)));
        // Index 4 gives 狮子座 and index 6 gives 天秤座, as the extras checked below show. The top
        // picker uses the b-prefixed pictures and the bottom picker the g-prefixed ones.
        pick(view.findViewById(R.id.topImg), 4);
        pick(view.findViewById(R.id.bottomImg), 6);
        assertEquals(R.drawable.bshizi, shownDrawable(view.findViewById(R.id.topImg)));
        assertEquals(R.drawable.gtianchen, shownDrawable(view.findViewById(R.id.bottomImg)));
        XingZuoResultActivity result = start(view, XingZuoResultActivity.class, "狮子座", "天秤座");
        assertTrue(text(result).startsWith("狮子座与天秤座相互助长"));
    }

    @Test
    public void animalPairingShowsPicturesAndOpensResult() {
        View view = tab(R.id.shengxiaoImg, PShengxiaoFragment.class);
        assertEquals(R.drawable.gshu, shownDrawable(view.findViewById(R.id.bottomImg)));
        // Index 2 gives 虎 and index 8 gives 猴, a pair whose result text contains 相冲.
        pick(view.findViewById(R.id.topImg), 2);
        pick(view.findViewById(R.id.bottomImg), 8);
        assertEquals(R.drawable.bhu, shownDrawable(view.findViewById(R.id.topImg)));
        assertEquals(R.drawable.ghou, shownDrawable(view.findViewById(R.id.bottomImg)));
        ShengXiaoResultActivity result = start(view, ShengXiaoResultActivity.class, "虎", "猴");
        assertTrue(text(result).contains("相冲"));
    }

    @Test
    public void wheelCrossKeepsThePickAndCheckTakesTheShownEntry() {
        View view = tab(R.id.xingzuoImg, PXingzuoFragment.class);
        pick(view.findViewById(R.id.topImg), 4);
        pick(view.findViewById(R.id.bottomImg), 6);
        // Turning both wheels and then tapping the cross leaves the earlier picks, so the result
        // still gets 狮子座 and 天秤座.
        pick(view.findViewById(R.id.topImg), 9, R.id.xxImg);
        pick(view.findViewById(R.id.bottomImg), 2, R.id.xxImg);
        start(view, XingZuoResultActivity.class, "狮子座", "天秤座");
        // Confirming index 0 without turning the wheel still replaces the pick, so confirm takes
        // whatever entry the wheel shows.
        pick(view.findViewById(R.id.topImg), 0);
        pick(view.findViewById(R.id.bottomImg), 0);
        assertEquals(R.drawable.bbaiyang, shownDrawable(view.findViewById(R.id.topImg)));
        start(view, XingZuoResultActivity.class, "白羊座", "白羊座");

        // The same rule is checked on the blood-type tab, where index 0 is A, 1 is AB and 3 is O.
        view = tab(R.id.xuexingImg, PXuexingFragment.class);
        TextView boy = view.findViewById(R.id.boyEdit);
        TextView girl = view.findViewById(R.id.grilEdit);
        pick(boy, 1);
        pick(girl, 3);
        pick(boy, 2, R.id.xxImg);
        pick(girl, 2, R.id.xxImg);
        start(view, XueXingResultActivity.class, "AB", "O");
        pick(boy, 0);
        pick(girl, 0);
        assertEquals("A", boy.getText().toString());
        start(view, XueXingResultActivity.class, "A", "A");
    }

    @Test
    public void namePairingSendsStrokeDifference() {
        View view = tab(R.id.xingmingImg, PXingmingFragment.class);
        ((EditText) view.findViewById(R.id.boyEdit)).setText("王五");
        ((EditText) view.findViewById(R.id.grilEdit)).setText("李四");
        XingMingResultActivity result = start(view, XingMingResultActivity.class, "王五", "李四");
        // The result receives the stroke difference as the string extra "num"; 王五 against 李四 gives
        // 4.
        assertEquals("4", result.getIntent().getStringExtra("num"));
        assertTrue(text(result).startsWith("执子之手"));
        // a difference above 22 has no text of its own
        ((EditText) view.findViewById(R.id.boyEdit)).setText("欧阳震华");
        ((EditText) view.findViewById(R.id.grilEdit)).setText("丁力");
        result = start(view, XingMingResultActivity.class, "欧阳震华", "丁力");
        // 31 is above 22, so the result shows the no-data text.
        assertEquals("31", result.getIntent().getStringExtra("num"));
        assertEquals("暂无数据", text(result));
    }

    @Test
    public void badNamesToastAndOpenNothing() {
        View view = tab(R.id.xingmingImg, PXingmingFragment.class);
        String tooShort = "您输入的长度应该在2-6位";
        String notHan = "您输入的不是汉字";
        String tooLong = "查询不到您的姓名";
        // An empty or one-character name gives the length toast. A Latin letter gives the not-Han
        // toast. Seven characters gives the not-found toast rather than the length toast.
        String[][] cases = {
            {"王", "李四", tooShort}, {"", "李四", tooShort}, {"王五", "李", tooShort},
            {"a五", "李四", notHan}, {"王五", "b四", notHan},
            {"王五六七八九十", "李四", tooLong}, {"王五", "李四李四李四李", tooLong},
        };
        for (String[] c : cases) {
            // Clearing toasts makes the latest toast belong to this case. getNextStartedActivity
            // consumes the intent, so null means this case started nothing.
            ShadowToast.reset();
            ((EditText) view.findViewById(R.id.boyEdit)).setText(c[0]);
            ((EditText) view.findViewById(R.id.grilEdit)).setText(c[1]);
            view.findViewById(R.id.kaishipeidui).performClick();
            idle();
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void bloodPairingShowsPicksAndOpensResult() {
        View view = tab(R.id.xuexingImg, PXuexingFragment.class);
        TextView boy = view.findViewById(R.id.boyEdit);
        TextView girl = view.findViewById(R.id.grilEdit);
        // Before any pick, the blood-type field shows A.
        assertEquals("A", boy.getText().toString());
        pick(boy, 1);
        pick(girl, 3);
        assertEquals("AB", boy.getText().toString());
        assertEquals("O", girl.getText().toString());
        XueXingResultActivity result = start(view, XueXingResultActivity.class, "AB", "O");
        assertTrue(text(result).startsWith("O型人特别敬慕AB型人"));
    }

    @Test
    public void signRules() {
        // One case for each rule: same sign, same fire element, opposite sign, mutually supporting
        // pairs, and a pair that meets none of these.
        String[][] cases = {
            {"白羊座", "白羊座", "同是白羊座"}, {"白羊座", "狮子座", "同属火象星座"},
            {"白羊座", "天秤座", "对宫星座"}, {"白羊座", "双子座", "相互助长"},
            {"金牛座", "巨蟹座", "相互助长"}, {"白羊座", "金牛座", "性格差异较大"},
        };
        for (String[] c : cases) {
            // Each case launches its own result activity and checks only that the expected phrase
            // appears somewhere in the text.
            String text = text(open(XingZuoResultActivity.class, c[0], c[1]));
            assertTrue(c[0] + "/" + c[1] + ": " + text, text.contains(c[2]));
        }
    }

    @Test
    public void animalRules() {
        // Covers the six-harmony, three-harmony, clash and harm pairs, the same animal, and a pair
        // that fits no rule.
        String[][] cases = {
            {"鼠", "牛", "六合"}, {"鼠", "龙", "三合"}, {"鼠", "马", "相冲"},
            {"鼠", "羊", "相害"}, {"鼠", "鼠", "同是属鼠"}, {"鼠", "虎", "既不相合也不相冲"},
        };
        for (String[] c : cases) {
            String text = text(open(ShengXiaoResultActivity.class, c[0], c[1]));
            assertTrue(c[0] + "/" + c[1] + ": " + text, text.contains(c[2]));
        }
    }
}
