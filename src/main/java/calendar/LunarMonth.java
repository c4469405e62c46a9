/*
 * Wraps a tyme4j lunar month and builds its LunarYear when constructed. It gives the month number,
 * counting leap months, and the month's sixty-cycle as a Chronology.
 */
package calendar;

import sixty.Chronology;

/**
 * A lunar month (tyme4j's LunarMonth); a leap month has a negative number.
 */
public class LunarMonth {
    public static final String[] MONTH_NAMES = com.tyme.lunar.LunarMonth.NAMES;
    public final LunarYear lunarYear;
    private final com.tyme.lunar.LunarMonth lunarMonth;

    public LunarMonth(com.tyme.lunar.LunarMonth lunarMonth) {
        this.lunarMonth = lunarMonth;
        // The year wrapper is built eagerly from the month's year number, so lunarYear is never
        // null after construction.
        this.lunarYear = new LunarYear(lunarMonth.getYear());
    }

    public static LunarMonth of(int year, int month) {
        return new LunarMonth(com.tyme.lunar.LunarMonth.fromYm(year, month));
    }

    public int getMonth() {
        return lunarMonth.getMonthWithLeap();
    }

    /**
     * Each call wraps the month's sixty-cycle in a new Chronology.
     */
    public Chronology getMonthItem() {
        return new Chronology(lunarMonth.getSixtyCycle());
    }
}
