package yinyang;

import com.tyme.enums.Side;

/**
 * The sides in and out (tyme4j's Side) as int codes.
 */
public final class YinYang {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = Side.values()[i].getCode();
        }
        return values;
    }

    public static int getCode(int value) {
        return Side.fromCode(value).getCode();
    }
}
