/*
 * Robolectric tests of the quiz tab. The quiz starts on the main screen with the quiz tab
 * selected. A spinner in that tab picks one of nine categories, and each category shows its list
 * of questions in frameLayout1. open() taps a list row, checks the intent it sends and builds the
 * question activity from that intent. The tests then tick an option and follow the result activity
 * that shows the interpretation. The second test walks every visible option of every question in
 * all nine categories.
 */
package com.dalribex.xingzuo;

import static com.dalribex.xingzuo.AppTestSupport.follow;
import static com.dalribex.xingzuo.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalribex.xingzuo.activity.MainActivity;
import com.dalribex.xingzuo.content.AiQing_Content;
import com.dalribex.xingzuo.fragment.AiQingCeShi;
import com.dalribex.xingzuo.fragment.CeShiFragment;
import com.dalribex.xingzuo.result.AiQing_Result;
import com.xiaoshuang.xingzuomm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job 12: the quiz tab, its nine category lists, questions and interpretations. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * A question shows up to five options; options that are not visible are skipped.
     */
    private static final int[] RADIOS = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4};

    private MainActivity main;

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
        main = AppTestSupport.mainOnTab(R.id.xingwenImg);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The activity class is looked up from the intent's component name, so any question or result
     * screen can be built without naming it; asSubclass throws if that class is not an Activity.
     */
    private static ActivityController<? extends Activity> build(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent);
    }

    /** Taps row q of a category list; the question screen it asks for gets "str" q and the row's title. */
    private ActivityController<? extends Activity> open(ListView list, int q) throws Exception {
        // The row view is built directly from the adapter, and its text is the title the question
        // screen must show.
        View row = list.getAdapter().getView(q, null, list);
        list.performItemClick(row, q, q);
        // Consuming the intent here keeps the queue empty for the next row.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(String.valueOf(q), intent.getStringExtra("str"));
        ActivityController<? extends Activity> question = build(intent).setup();
        // The row is cast to TextView, so every list row must be a TextView.
        assertEquals("title of row " + q, ((TextView) row).getText().toString(), text(question.get(), R.id.titleText));
        return question;
    }

    @Test
    public void loveRowOpensQuestionAndChosenAnswerShowsItsInterpretation() throws Exception {
        assertEquals(CeShiFragment.class, AppTestSupport.shownIn(main, R.id.id_content).getClass());
        Fragment love = AppTestSupport.shownIn(main, R.id.frameLayout1);
        assertEquals(AiQingCeShi.class, love.getClass());
        Activity question = open(love.getView().findViewById(R.id.listView), 3).get();
        assertEquals(AiQing_Content.class, question.getClass());
        ((RadioButton) question.findViewById(R.id.radio1)).setChecked(true);
        question.findViewById(R.id.okImg).performClick();
        idle();
        AiQing_Result result = follow(question, AiQing_Result.class);
        // The interpretation must begin with the same first two characters as the chosen option's
        // text.
        assertTrue(text(result, R.id.contentText).startsWith(text(question, R.id.radio1).substring(0, 2)));
        result.findViewById(R.id.backImg).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void everyOptionOfEveryQuestionOfAllNineCategoriesHasAnInterpretation() throws Exception {
        Spinner spinner = AppTestSupport.shownIn(main, R.id.id_content).getView().findViewById(R.id.spinner);
        List<String> blank = new ArrayList<>();
        Set<String> reached = new HashSet<>();
        Set<Class<?>> categories = new HashSet<>();
        for (int c = 0; c < 9; c++) {
            // Each spinner index swaps a different category list into frameLayout1, which is
            // looked up again after the selection.
            spinner.setSelection(c);
            idle();
            ListView list = AppTestSupport.shownIn(main, R.id.frameLayout1).getView().findViewById(R.id.listView);
            for (int q = 0; q < list.getCount(); q++) {
                ActivityController<? extends Activity> controller = open(list, q);
                Activity question = controller.get();
                categories.add(question.getClass());
                Set<String> interpretations = new HashSet<>();
                for (int radio : RADIOS) {
                    RadioButton button = question.findViewById(radio);
                    if (button.getVisibility() != View.VISIBLE) {
                        continue;
                    }
                    button.setChecked(true);
                    question.findViewById(R.id.okImg).performClick();
                    idle();
                    ActivityController<? extends Activity> result =
                            build(shadowOf(question).getNextStartedActivity()).create();
                    String shown = text(result.get(), R.id.contentText);
                    String label = question.getClass().getSimpleName() + " " + q + " ";
                    String option = label + button.getText();
                    // Records class, question index and the first character of the option text,
                    // for example "CaiFu_Content 1 D".
                    reached.add(label + button.getText().charAt(0));
                    // each option opens its own interpretation, not a sibling's
                    if (shown.trim().isEmpty() || shown.equals("没找到") || !interpretations.add(shown)) {
                        blank.add(option);
                    }
                    result.destroy();
                }
                // setup() left the question resumed, so it is paused and stopped before being
                // destroyed.
                controller.pause().stop().destroy();
            }
        }
        // Nine distinct question activity classes, one for each category, must have been opened.
        assertEquals(9, categories.size());
        // Comparing the list as a string makes a failure print every option without an
        // interpretation.
        assertEquals("[]", blank.toString());
        // These fourth and fifth options must have been reached, which shows that the visibility
        // check does not skip options that exist.
        for (String option : new String[]{"CaiFu_Content 1 D", "CaiFu_Content 1 E", "XingGe_Content 5 E", "EGao_Content 2 D"}) {
            assertTrue(option, reached.contains(option));
        }
    }
}
