package calendar;

/**
 * A lunar year (tyme4j's LunarYear).
 */
public class LunarYear {
    public final int year;

    public LunarYear(int year) {
        this.year = year;
    }

    public static LunarYear of(int year) {
        return new LunarYear(year);
    }

    /**
     * For example 农历甲辰年.
     */
    public String getName() {
        return com.tyme.lunar.LunarYear.fromYear(year).getName();
    }
}
