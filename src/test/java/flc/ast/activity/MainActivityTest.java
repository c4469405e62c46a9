/*
 * Launches the main activity and walks its navigation. The start page must hold the calendar
 * fragment, and the two tab buttons swap the fragment in the container. Each of the five tool
 * entries must start its own screen, and the other three buttons must each show a dialog of the
 * expected type. screenText flattens the visible view tree into text for the first check.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.R;
import flc.ast.dialog.ConstDialog;
import flc.ast.dialog.DivinationDialog;
import flc.ast.fragment.ArticleFragment;
import flc.ast.fragment.CalendarFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The texts of the visible views, one a line.
     */
    static String screenText(View view) {
        // A hidden view adds nothing, and neither do its children, because the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        // Empty text views are skipped, so they add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        // The instanceof check runs before each cast, so a plain view loops zero times. Children
        // are read depth first, in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(screenText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    @Test
    public void startShowsCalendarThenEachPageAndEntry() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String screen = screenText(activity.getWindow().getDecorView());
        System.out.println(screen);
        // The start page must show the 公历 label somewhere in its visible text.
        assertTrue(screen.contains("公历 "));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CalendarFragment);

        activity.findViewById(R.id.btnArticle).performClick();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ArticleFragment);
        // Switching back must put a calendar fragment in the container again, not leave the
        // article page.
        activity.findViewById(R.id.btnCalendar).performClick();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CalendarFragment);

        int[] entries = {R.id.btnBzhh, R.id.btnSzfc, R.id.btnXmcs, R.id.btnZgjm, R.id.btnZycz};
        Class<?>[] screens = {BzhhActivity.class, SzfcResultActivity.class, XmcsActivity.class, ZgjmActivity.class, ZyczActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the screen its
            // own click started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        for (int entry : new int[]{R.id.btnZhouYi, R.id.btnGuanYin, R.id.btnConst}) {
            activity.findViewById(entry).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Const must give a ConstDialog and the other two a DivinationDialog. Each is
            // dismissed before the next button is clicked.
            assertTrue((entry == R.id.btnConst ? dialog instanceof ConstDialog : dialog instanceof DivinationDialog) && dialog.isShowing());
            dialog.dismiss();
        }
    }
}
