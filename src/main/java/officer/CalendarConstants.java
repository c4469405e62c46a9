package officer;

import com.tyme.culture.star.twelve.TwelveStar;

/**
 * The twelve day stars (tyme4j's TwelveStar).
 */
public final class CalendarConstants {
    public static final String[] TWELVE_STAR_NAMES = TwelveStar.NAMES;
}
