/*
 * A tyme4j FetusDay whose parts are set through public fields instead of being computed from a
 * day. getName copies those fields into the inherited ones before it builds the name.
 */
package fetus;

import com.tyme.culture.Direction;
import com.tyme.culture.fetus.FetusDay;
import com.tyme.culture.fetus.FetusEarthBranch;
import com.tyme.culture.fetus.FetusHeavenStem;
import com.tyme.enums.Side;
import com.tyme.sixtycycle.SixtyCycle;

/**
 * The day's fetus god (tyme4j's FetusDay) from its parts, side code and direction.
 */
public class FetusGod extends FetusDay {
    /**
     * side and direction here hide the inherited fields with the same names; getName copies them
     * across.
     */
    public FetusHeavenStem stemPart;
    public FetusEarthBranch branchPart;
    public int side;
    public Direction direction;

    public FetusGod() {
        // The superclass is built from sixty-cycle index 0, and getName overwrites the parts that
        // this produced.
        super(SixtyCycle.fromIndex(0));
    }

    @Override
    public String getName() {
        // These fields are written again on every call, so the name always reflects the latest
        // public field values.
        fetusHeavenStem = stemPart;
        fetusEarthBranch = branchPart;
        // The int code is turned into the library's Side enum here.
        super.side = Side.fromCode(side);
        super.direction = direction;
        return super.getName();
    }
}
