package luminary;

import com.tyme.culture.star.seven.SevenStar;

/**
 * The seven luminaries (tyme4j's SevenStar).
 */
public final class StemNames {
    public static final String[] LUMINARY_NAMES = SevenStar.NAMES;
}
