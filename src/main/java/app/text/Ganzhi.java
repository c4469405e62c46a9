package app.text;

import com.tyme.culture.Direction;
import com.tyme.culture.Zodiac;

import loop.GanZhi;

/**
 * A direction (tyme4j's Direction), or a name of another ring such as the zodiac animals.
 */
public class Ganzhi extends GanZhi {
    public static final String[] DIRECTION_NAMES = Direction.NAMES;
    public static final String[] ZODIAC_NAMES = Zodiac.NAMES;
    public static final String[] ZODIAC = Zodiac.NAMES;

    public Ganzhi(String[] names, int index) {
        super(names, index);
    }

    public static Ganzhi fromIndex(int index) {
        return new Ganzhi(DIRECTION_NAMES, Direction.fromIndex(index).getIndex());
    }

    public static Ganzhi of(int index) {
        return fromIndex(index);
    }
}
