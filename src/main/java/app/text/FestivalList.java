package app.text;

import com.tyme.culture.Taboo;
import com.tyme.sixtycycle.SixtyCycle;

import java.util.ArrayList;
import java.util.List;

import loop.GanZhi;

/**
 * What a day is good for (宜) or should avoid (忌), from tyme4j's Taboo.
 */
public class FestivalList extends GanZhi {
    public static final String[] NAMES = Taboo.NAMES;

    public FestivalList(String[] names, int index) {
        super(names, index);
    }

    /**
     * monthBranch is the month's earthly branch, day the day's sixty-cycle index; type 0 gives
     * 宜 and 1 gives 忌.
     */
    public static List<FestivalList> find(String[] names, int monthBranch, int day, int type) {
        SixtyCycle month = SixtyCycle.fromIndex(monthBranch);
        SixtyCycle dayCycle = SixtyCycle.fromIndex(day);
        List<FestivalList> list = new ArrayList<>();
        for (Taboo taboo : type == 0 ? Taboo.getDayRecommends(month, dayCycle) : Taboo.getDayAvoids(month, dayCycle)) {
            list.add(new FestivalList(names, taboo.getIndex()));
        }
        return list;
    }
}
