package mansion;

import com.tyme.culture.star.twentyeight.TwentyEightStar;

/**
 * The twenty-eight mansions (tyme4j's TwentyEightStar).
 */
public final class WeekNames {
    public static final String[] MANSION_NAMES = TwentyEightStar.NAMES;
}
