package fetus;

import app.text.Ganzhi;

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
    public FetusPart stemPart;
    public FetusPart branchPart;
    public int side;
    public Ganzhi direction;

    public FetusGod() {
        super(SixtyCycle.fromIndex(0));
    }

    @Override
    public String getName() {
        fetusHeavenStem = new FetusHeavenStem(stemPart.index);
        fetusEarthBranch = new FetusEarthBranch(branchPart.index);
        super.side = Side.fromCode(side);
        super.direction = Direction.fromIndex(direction.index);
        return super.getName();
    }
}
