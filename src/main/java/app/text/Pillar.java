package app.text;

import com.tyme.culture.God;

import loop.GanZhi;

/**
 * A god of the day (tyme4j's God); an index below 60 is a good one.
 */
public class Pillar extends GanZhi {
    public Pillar(int index) {
        super(God.NAMES, index);
    }
}
