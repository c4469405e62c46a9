package calendar;

import com.tyme.culture.God;
import com.tyme.lunar.LunarDay;

import java.util.List;

import sixty.Chronology;

/**
 * One lunar day (tyme4j's LunarDay): its month, its day number and its sixty cycles.
 */
public class LunarMonthNames {
    public static final String[] DAY_NAMES = LunarDay.NAMES;
    public final LunarMonth month;
    public final int day;
    private final LunarDay lunarDay;

    public LunarMonthNames(LunarDay lunarDay) {
        this.lunarDay = lunarDay;
        this.month = new LunarMonth(lunarDay.getLunarMonth());
        this.day = lunarDay.getDay();
    }

    public static LunarMonthNames of(int year, int month, int day) {
        return new LunarMonthNames(LunarDay.fromYmd(year, month, day));
    }

    public static LunarMonthNames fromYmd(int year, int month, int day) {
        return of(year, month, day);
    }

    /**
     * For example 初一.
     */
    public String getName() {
        return lunarDay.getName();
    }

    public Chronology getDay() {
        return new Chronology(lunarDay.getSixtyCycle());
    }

    public Chronology getDayCycle() {
        return getDay();
    }

    /**
     * The month cycle, which changes at the solar terms.
     */
    public Chronology getMonth() {
        return new Chronology(lunarDay.getSixtyCycleDay().getMonth());
    }

    public Chronology getMonthCycle() {
        return getMonth();
    }

    /**
     * The year cycle, which changes at 立春.
     */
    public Chronology getYear() {
        return new Chronology(lunarDay.getSixtyCycleDay().getYear());
    }

    public CalendarDay getSolarDay() {
        return new CalendarDay(lunarDay.getSolarDay());
    }

    public CalendarDay getWeek() {
        return getSolarDay();
    }

    /**
     * The day's gods, the good ones first.
     */
    public List<God> getPillars() {
        return lunarDay.getGods();
    }
}
