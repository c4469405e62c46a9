package sixty;

import com.tyme.sixtycycle.EarthBranch;
import com.tyme.sixtycycle.HeavenStem;
import com.tyme.sixtycycle.SixtyCycle;

import loop.GanZhi;

/**
 * A sixty-cycle name (tyme4j's SixtyCycle) with its heavenly stem and earthly branch.
 */
public class Chronology extends GanZhi {
    private final SixtyCycle cycle;

    public Chronology(SixtyCycle cycle) {
        super(SixtyCycle.NAMES, cycle.getIndex());
        this.cycle = cycle;
    }

    public static GanZhi branchOf(int index) {
        return new GanZhi(EarthBranch.NAMES, EarthBranch.fromIndex(index).getIndex());
    }

    public GanZhi getStem() {
        return new GanZhi(HeavenStem.NAMES, cycle.getHeavenStem().getIndex());
    }

    public GanZhi getBranch() {
        return branchOf(cycle.getEarthBranch().getIndex());
    }

    /**
     * The earthly branch, which orders the months of the almanac.
     */
    public GanZhi getOrdinal() {
        return getBranch();
    }
}
