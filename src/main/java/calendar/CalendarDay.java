/*
 * Wraps a tyme4j SolarDay so the calendar code can ask for its year, its lunar day and its
 * weekday. The lunar day comes back as a LunarMonthNames, and the weekday as a GanZhi that pairs
 * Week.NAMES with the weekday index.
 */
package calendar;

import com.tyme.culture.Week;
import com.tyme.solar.SolarDay;

import loop.GanZhi;

/**
 * A day of the solar calendar (tyme4j's SolarDay).
 */
public class CalendarDay {
    /**
     * All getters read from this one wrapped day, which is set once in the constructor.
     */
    private final SolarDay solarDay;

    public CalendarDay(SolarDay solarDay) {
        this.solarDay = solarDay;
    }

    public static CalendarDay of(int year, int month, int day) {
        return new CalendarDay(SolarDay.fromYmd(year, month, day));
    }

    public int getYear() {
        return solarDay.getYear();
    }

    /**
     * Each call builds a new LunarMonthNames from the day's lunar day; getDetail returns the same
     * thing.
     */
    public LunarMonthNames toLunar() {
        return new LunarMonthNames(solarDay.getLunarDay());
    }

    public LunarMonthNames getDetail() {
        return toLunar();
    }

    /**
     * The weekday, 0 for Sunday.
     */
    public GanZhi getWeek() {
        return new GanZhi(Week.NAMES, solarDay.getWeek().getIndex());
    }

    public GanZhi getWeekday() {
        return getWeek();
    }
}
