package app.text;

import com.tyme.culture.Animal;
import com.tyme.culture.Duty;
import com.tyme.culture.Luck;
import com.tyme.culture.Sound;

/**
 * Name tables of tyme4j: 纳音, the mansion animals, the twelve duties and 吉/凶.
 */
public final class TextTables {
    public static final String[] NAYIN_NAMES = Sound.NAMES;
    public static final String[] MANSION_ANIMAL_NAMES = Animal.NAMES;
    public static final String[] DUTY_NAMES = Duty.NAMES;
    public static final String[] OUTCOMES = Luck.NAMES;
}
