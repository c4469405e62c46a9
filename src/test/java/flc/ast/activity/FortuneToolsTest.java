/*
 * Drives each input tool with Robolectric. send fills both inputs, clicks submit and returns the
 * started intent, and shown builds that result screen and reads its tvResult text. Expected
 * pillars come from tyme4j's eight-char values for the same birth time. The failure test checks
 * that empty or unmatched input starts nothing and shows the tool's own toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tyme.eightchar.EightChar;
import com.tyme.solar.SolarTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class FortuneToolsTest {
    /**
     * Eight characters of the birth time typed below, so the expected pillars come from the
     * library rather than fixed text.
     */
    private static final EightChar BIRTH = SolarTime.fromYmdHms(1990, 5, 20, 8, 0, 0).getLunarHour().getEightChar();

    /**
     * Sends the input from the tool's screen: the result screen it starts, or null.
     */
    private static Intent send(Class<? extends InputActivity> tool, String input) {
        InputActivity activity = Robolectric.setupActivity(tool);
        ((TextView) activity.findViewById(R.id.etInput)).setText(input);
        ((TextView) activity.findViewById(R.id.etInput2)).setText("1992-08-15 20");
        activity.findViewById(R.id.btnSubmit).performClick();
        // Null when the click started no screen, which the failure test expects.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String shown(Intent result) {
        // Only the match result has its own screen class, and every other intent is opened as
        // GeneralResultActivity.
        Class<? extends Activity> screen = result.getComponent().getClassName().endsWith("BzhhResultActivity")
                ? BzhhResultActivity.class : GeneralResultActivity.class;
        return ((TextView) Robolectric.buildActivity(screen, result).setup().get().findViewById(R.id.tvResult)).getText().toString();
    }

    @Test
    public void eachToolShowsItsResult() {
        assertTrue(shown(send(BzhhActivity.class, "1990-05-20 08")).startsWith("男方八字：" + BIRTH.getName() + "\n女方八字："));
        assertTrue(shown(send(SzfcResultActivity.class, "1990-05-20 08"))
                .startsWith("\n年柱：" + BIRTH.getYear() + " " + BIRTH.getYear().getSound() + "\n月柱：" + BIRTH.getMonth()));
        // Read right after the SzfcResultActivity run, whose title this static field must hold.
        assertEquals("八字详批", GeneralResultActivity.title);
        // Each name character gets its own line, numbered from 1, with its Unicode code point.
        assertEquals("\n姓名第1字「李」，编码 U+674E\n姓名第2字「白」，编码 U+767D", shown(send(XmcsActivity.class, "李白")));
        assertEquals("\n梦见蛇，多主财运将至。\n梦见被蛇追，近期宜谨慎行事。", shown(send(ZgjmActivity.class, "蛇")));
        assertEquals("\n福\n测字第1字「福」，编码 U+798F", shown(send(ZyczActivity.class, "福")));
    }

    @Test
    public void badInputShowsFailure() {
        Class<?>[] tools = {BzhhActivity.class, SzfcResultActivity.class, XmcsActivity.class, ZgjmActivity.class, ZyczActivity.class};
        String[] messages = {"请输入正确的出生时间", "请输入正确的出生时间", "请输入要测的字", "没有找到相关的梦", "请输入要测的字"};
        for (int i = 0; i < tools.length; i++) {
            // Empty input must start nothing and must toast the message at the same position in
            // messages.
            assertEquals(null, send((Class<? extends InputActivity>) tools[i], ""));
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
        }
        // A non-empty word with no dream entry fails the same way as an empty one.
        assertEquals(null, send(ZgjmActivity.class, "石头"));
        assertEquals("没有找到相关的梦", ShadowToast.getTextOfLatestToast());
    }
}
