package lunar;

import com.tyme.lunar.LunarHour;

/**
 * A double hour of a lunar day (tyme4j's LunarHour).
 */
public class BaZiInfo extends LunarHour {
    public BaZiInfo(int year, int month, int day, int hour, int minute, int second) {
        super(year, month, day, hour, minute, second);
    }

    public static BaZiInfo fromYmdHms(int year, int month, int day, int hour, int minute, int second) {
        return new BaZiInfo(year, month, day, hour, minute, second);
    }
}
