package taboo;

import com.tyme.culture.pengzu.PengZuEarthBranch;
import com.tyme.culture.pengzu.PengZuHeavenStem;

import loop.GanZhi;

/**
 * A 彭祖百忌 saying of a heavenly stem or an earthly branch (tyme4j's PengZu names).
 */
public class ElementPair extends GanZhi {
    public static final String[] STEM_NAMES = PengZuHeavenStem.NAMES;
    public static final String[] BRANCH_NAMES = PengZuEarthBranch.NAMES;

    public ElementPair(String[] names, int index) {
        super(names, index);
    }
}
