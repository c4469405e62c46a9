package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;

/**
 * Stand-in for utilcode's TimeUtils, with its sign tables public.
 */
public final class TimeUtils {
    /**
     * The signs in the order of the months they start in, 水瓶座 in January.
     */
    public static final String[] ZODIAC = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座",
            "天蝎座", "射手座", "摩羯座"};
    /**
     * The day of the month each sign of ZODIAC starts on.
     */
    public static final int[] ZODIAC_FLAGS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String getNowString(DateFormat format) {
        return format.format(new java.util.Date());
    }

    /**
     * -1 when the text does not parse.
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
