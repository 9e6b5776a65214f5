/*
 * Checks the personal data screen: each wheel dialog sets a sign or an animal, and saving writes
 * both, with num "0", into the "Num" preferences before the main screen opens. The first test
 * picks from an empty start; the second starts from saved data and cancels a pick with the cross.
 */
package com.dalribex.xingzuo;

import static com.dalribex.xingzuo.AppTestSupport.pickData;
import static com.dalribex.xingzuo.AppTestSupport.shownDrawable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalribex.xingzuo.activity.DataSetUpActivity;
import com.dalribex.xingzuo.activity.MainActivity;
import com.xiaoshuang.xingzuomm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: personal data. */
@RunWith(RobolectricTestRunner.class)
public class DataSetUpTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    @Test
    public void pickedSignAndAnimalAreSavedAndMainScreenOpens() {
        DataSetUpActivity data = AppTestSupport.launch(DataSetUpActivity.class, new Intent());
        // Wheel value 7 gives the sign "天蝎座" and value 4 gives the blong picture, which is saved
        // as "龙".
        pickData(data, R.id.xingzuoImg, 7);
        pickData(data, R.id.shengxiaoImg, 4);
        assertEquals("天蝎座", ((TextView) data.findViewById(R.id.xingzuoText)).getText().toString());
        assertEquals(R.drawable.blong, shownDrawable(data.findViewById(R.id.shengxiaoImg)));
        data.findViewById(R.id.saveText).performClick();

        // Mode 0 is MODE_PRIVATE, the same preferences file that saveData writes.
        SharedPreferences num = data.getSharedPreferences("Num", 0);
        assertEquals("天蝎座", num.getString("xingzuo", null));
        assertEquals("龙", num.getString("shengxiao", null));
        assertEquals("0", num.getString("num", null));
        AppTestSupport.follow(data, MainActivity.class);
        // The data screen finishes after asking for the main one.
        assertTrue(data.isFinishing());
    }

    @Test
    public void crossKeepsThePickAndChangingDataReopensMainScreenOnTop() {
        AppTestSupport.saveData("双鱼座", "猪");
        DataSetUpActivity data = AppTestSupport.launch(DataSetUpActivity.class, new Intent());
        assertEquals("双鱼座", ((TextView) data.findViewById(R.id.xingzuoText)).getText().toString());
        data.findViewById(R.id.xingzuoImg).performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((NumberPicker) wheel.findViewById(R.id.numberPicker)).setValue(0);
        wheel.findViewById(R.id.xxImg).performClick();
        data.findViewById(R.id.saveText).performClick();

        assertEquals("双鱼座", data.getSharedPreferences("Num", 0).getString("xingzuo", null));
        Intent main = shadowOf(data).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The mask keeps only the CLEAR_TOP bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(data.isFinishing());
    }
}
