/*
 * Checks the calendar page against tyme4j for today's date. Each text view must match the library
 * value for that day, formatted as the page shows it, and the hour list must hold the day's lunar
 * hours in order. A second test checks LunarUtils date helpers on days that fall before the lunar
 * new year.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tyme.culture.God;
import com.tyme.culture.star.twentyeight.TwentyEightStar;
import com.tyme.lunar.LunarDay;
import com.tyme.lunar.LunarHour;
import com.tyme.sixtycycle.HeavenStem;
import com.tyme.sixtycycle.SixtyCycle;
import com.tyme.solar.SolarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import calendar.CalendarDay;
import flc.ast.R;
import flc.ast.activity.MainActivity;
import flc.ast.adapter.LunTimeAdapter;
import lunar.util.LunarUtils;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    /**
     * Set by the first test to the container of a fresh main activity, and read by text.
     */
    private View page;

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String join(List<?> items) {
        StringBuilder text = new StringBuilder();
        // Every item is followed by one space, the last included, so the page text must end with a
        // space too. An empty list gives an empty string.
        items.forEach(item -> text.append(item).append(' '));
        return text.toString();
    }

    @Test
    public void todayEqualsTyme4j() {
        page = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.container);
        // The expected values follow the current date, so the test checks whatever day it runs on.
        LocalDate now = LocalDate.now();
        LunarDay day = SolarDay.fromYmd(now.getYear(), now.getMonthValue(), now.getDayOfMonth()).getLunarDay();
        SixtyCycle cycle = day.getSixtyCycle();
        assertEquals(day.getName(), text(R.id.tvDayName));
        assertEquals(cycle + "日", text(R.id.tvDaySecondary));
        assertEquals(day.getLunarMonth().getSixtyCycle() + "月", text(R.id.tvMonthSecondary));
        // Avoids go in tvFestivalPrimary and recommends in tvFestivalSecondary, as the ids stand.
        assertEquals(join(day.getAvoids()), text(R.id.tvFestivalPrimary));
        assertEquals(join(day.getRecommends()), text(R.id.tvFestivalSecondary));
        assertEquals(cycle.getSound().getName(), text(R.id.tvNayin));
        assertEquals(day.getTwelveStar().getName(), text(R.id.tvTwelveStar));
        assertEquals(day.getDuty().getName(), text(R.id.tvDuty));
        assertEquals(day.getFetusDay().getName(), text(R.id.tvFetusGod));
        TwentyEightStar star = day.getTwentyEightStar();
        assertEquals(star.getName() + star.getSevenStar() + star.getAnimal(), text(R.id.tvMansion));
        // Joins the zodiac of the opposite branch after 冲 and the ominous value after 煞.
        assertEquals("冲" + cycle.getEarthBranch().getOpposite().getZodiac() + "煞" + cycle.getEarthBranch().getOminous(), text(R.id.tvClash));
        assertEquals(cycle.getPengZu().getName(), text(R.id.tvTaboo));
        StringBuilder good = new StringBuilder(), bad = new StringBuilder();
        List<God> gods = day.getGods();
        for (int i = 0; i < gods.size(); i++) {
            (gods.get(i).getLuck().getIndex() == 0 ? good : bad).append(gods.get(i)).append(i == 2 ? "\n" : " ");
        }
        assertEquals(good.toString(), text(R.id.tvSuitable));
        assertEquals(bad.toString(), text(R.id.tvAvoid));
        HeavenStem stem = cycle.getHeavenStem();
        // Wealth, mascot, joy and yang directions, in that order, must match the four lucky-star
        // views read in id order.
        assertEquals(stem.getWealthDirection() + "" + stem.getMascotDirection() + stem.getJoyDirection() + stem.getYangDirection(),
                text(R.id.tvLuckyStar0) + text(R.id.tvLuckyStar1) + text(R.id.tvLuckyStar2) + text(R.id.tvLuckyStar3));
        // The adapter items are cast to LunarHour and compared by toString, so order and names
        // must match day.getHours().
        List<LunarHour> hours = ((LunTimeAdapter) ((RecyclerView) page.findViewById(R.id.rvTime)).getAdapter()).getData()
                .stream().map(h -> (LunarHour) h).toList();
        assertEquals(day.getHours().toString(), hours.toString());
    }

    @Test
    public void solarFieldsReadAsSolarDate() {
        // The 31st has no lunar day; the day cycle is that of the solar day.
        assertEquals(SolarDay.fromYmd(2025, 1, 31).getLunarDay().getSixtyCycle() + "日", LunarUtils.formatSolarDate(2025, 1, 31, false));
        // Before the lunar new year the lunar date is still in the year before.
        CalendarDay before = LunarUtils.parseDate("2025-01-20");
        // Parts 0, 1 and 2 are year, month and day, as the expected list shows.
        assertEquals(List.of(2024, 12, 21), List.of(LunarUtils.getDatePart(0, before), LunarUtils.getDatePart(1, before), LunarUtils.getDatePart(2, before)));
        // formatSolarDate takes the solar date, so its day cycle must be that of solar day 20, not
        // of lunar day 21.
        assertEquals(SolarDay.fromYmd(2025, 1, 20).getLunarDay().getSixtyCycle() + "日", LunarUtils.formatSolarDate(2025, 1, 20, false));
    }
}
