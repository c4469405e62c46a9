package fetus;

import com.tyme.culture.fetus.FetusEarthBranch;
import com.tyme.culture.fetus.FetusHeavenStem;

import loop.GanZhi;

/**
 * Where the fetus god stays by the day's stem or branch (tyme4j's FetusHeavenStem and
 * FetusEarthBranch).
 */
public class FetusPart extends GanZhi {
    public static final String[] STEM_NAMES = FetusHeavenStem.NAMES;
    public static final String[] BRANCH_NAMES = FetusEarthBranch.NAMES;

    public FetusPart(String[] names, int index) {
        super(names, index);
    }
}
