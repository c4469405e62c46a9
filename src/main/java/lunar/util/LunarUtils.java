/*
 * Static helpers for JSON parsing and serialization, SHA-1 hashing, IV bytes and Chinese calendar
 * text. Most calendar methods take a "year-month-day" solar string, turn it into a CalendarDay
 * with parseDate, and read the lunar year, month and day back through getDatePart. They then build
 * a LunarMonthNames from those three numbers to read names, zodiac animals, directions, pillars or
 * festivals. The methods with a vertical flag put dashes between the characters of a name and turn
 * those dashes into newlines. The class has no fields, so calls share no state.
 */
package lunar.util;

import android.text.TextUtils;

import app.text.FestivalList;

import calendar.LunarMonth;
import calendar.LunarMonthNames;
import calendar.LunarYear;

import sixty.Chronology;

import com.blankj.utilcode.util.TimeUtils;
import com.tyme.culture.Direction;
import com.tyme.culture.Luck;
import com.tyme.culture.Zodiac;

import common.StringUtils;

import loop.GanZhi;

import calendar.CalendarDay;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import json.JsonConverter;
import json.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import strings.Strings;

import types.TypeChecks;

public abstract class LunarUtils {
    /**
     * Null or empty input yields null. After trimming, text wrapped in square brackets goes to the
     * parser as an array object, and text in braces as an object. Anything else goes as the raw
     * string, so a scalar such as "42" still reaches JsonParser.
     */
    public static final Object parse(String str, Type type) {
        if (str == null || str.length() == 0) {
            return null;
        }
        String trimmed = str.trim();
        return (trimmed.startsWith("[") && trimmed.endsWith("]")) ? JsonParser.parse((Object) new org.json.alipay.a(trimmed), type) : (trimmed.startsWith("{") && trimmed.endsWith("}")) ? JsonParser.parse((Object) new org.json.alipay.b(trimmed), type) : JsonParser.parse(trimmed, type);
    }

    /**
     * Null yields null. After conversion, simple types go through b.d, collections become an
     * array and maps an object. Any other type throws IllegalArgumentException.
     */
    public static String toJsonString(Object obj) {
        if (obj == null) {
            return null;
        }
        Object converted = JsonConverter.convert(obj);
        // The type checks run on the converted value, not the argument, so a conversion can change
        // which branch is taken.
        if (TypeChecks.isSimpleType(converted.getClass())) {
            return org.json.alipay.b.d(converted.toString());
        }
        if (Collection.class.isAssignableFrom(converted.getClass())) {
            return new org.json.alipay.a((List) converted).toString();
        }
        if (Map.class.isAssignableFrom(converted.getClass())) {
            return new org.json.alipay.b((Map) converted).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + converted.getClass());
    }

    /**
     * Returns null for empty input and for any exception, so callers cannot tell a failed digest
     * from an empty string.
     */
    public static String sha1(String str) {
        try {
            if (StringUtils.isEmpty(str)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // For a Byte, %02x formats the unsigned value, so -1 becomes "ff" and the result
                // is always 40 lowercase hex characters.
                sb.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies all keys of first and then of second into a new object, so a key present in both
     * takes the value from second. A null argument is skipped. On a JSONException the error is
     * reported and the partly filled result is still returned.
     */
    public static JSONObject merge(JSONObject first, JSONObject second) {
        JSONObject result = new JSONObject();
        try {
            for (JSONObject source : new JSONObject[]{first, second}) {
                if (source != null) {
                    Iterator<String> keys = source.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        result.put(next, source.get(next));
                    }
                }
            }
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
        return result;
    }

    public static void putNullableBoolean(JSONObject object, String key, Boolean value) throws JSONException {
        // A null value removes the key instead of storing a null entry.
        if (value == null) {
            object.remove(key);
        } else {
            object.put(key, value);
        }
    }

    /**
     * Builds IV bytes from the seed. With block size 16 the buffer has 32 bytes: each holds a seed
     * code point masked to 7 bits, cycling through the seed, and bytes 16 to 31 are also ANDed
     * with byte 0. Those 16 bytes are copied into iv, replacing every byte written by nextBytes. A
     * cipher that reports block size 0 gives an empty array.
     */
    public static byte[] createIv(Cipher cipher, String seed) {
        SecureRandom secureRandom = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        // An empty or null seed is replaced by the text of a random double, so the modulo by
        // seed.length() below never divides by zero.
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(secureRandom.nextDouble());
        }
        byte[] buffer = new byte[blockSize * 2];
        byte[] iv = new byte[blockSize];
        secureRandom.nextBytes(iv);
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = (byte) (seed.codePointAt(i % seed.length()) & 127);
            if (i >= blockSize) {
                buffer[i] = (byte) (buffer[0] & buffer[i]);
            }
        }
        System.arraycopy(buffer, blockSize, iv, 0, iv.length);
        return iv;
    }

    /**
     * Reads a string in the "yyyy年MM月dd日 HH时mm分" pattern and reformats it as "yyyy-MM-dd-HH-mm".
     * Index i then picks year, month, day, hour or minute (0 to 4), so with i = 3 the hour "08"
     * parses to 8.
     */
    public static int getDateField(int i, String str) {
        return Integer.parseInt(new SimpleDateFormat("yyyy-MM-dd-HH-mm").format(new Date(TimeUtils.string2Millis(str, new SimpleDateFormat("yyyy年MM月dd日 HH时mm分")))).split("-")[i]);
    }

    public static String formatSolarDate(int year, int month, int day, boolean vertical) {
        String text = CalendarDay.of(year, month, day).getDetail().getDay().getName() + "日";
        // replace("", "-") puts a dash before every character and after the last one. For the
        // vertical form those dashes become newlines.
        String separated = Strings.cut(text.replace("", "-"), 1, 1);
        return !vertical ? text : separated.replace("-", "\n");
    }

    /**
     * Takes the heavenly stem index (0 to 9) of the lunar day and looks it up in a direction table
     * chosen by type. Type 0 uses stem / 2 and type 2 uses stem % 5, both over five entries. Types
     * 1 and 3 index ten entries directly. For stem 7, type 0 reads slot 3 (value 2) and type 2
     * reads slot 2 (value 1). Any other type returns "".
     */
    public static String getLuckyStar(int type, String str) {
        CalendarDay date = parseDate(str);
        int stem = LunarMonthNames.of(getDatePart(0, date), getDatePart(1, date), getDatePart(2, date)).getDay().getStem().index;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        return "";
                    }
                    return Direction.fromIndex((new int[]{1, 1, 6, 5, 7, 0, 8, 7, 2, 3})[stem]).getName();
                }
                return Direction.fromIndex((new int[]{7, 5, 1, 8, 3})[stem % 5]).getName();
            }
            return Direction.fromIndex((new int[]{3, 3, 2, 2, 0, 8, 1, 1, 5, 6})[stem]).getName();
        }
        return Direction.fromIndex((new int[]{7, 1, 0, 2, 8})[stem / 2]).getName();
    }

    /**
     * With numeric set, the solar parts are written as plain numbers. Otherwise the solar year is
     * spelled digit by digit, so "20" becomes "二零". The month and day names then come from the
     * lunar conversion, and a negative lunar month gets the leap prefix "闰" with its absolute
     * value.
     */
    public static String formatChineseDate(String str, boolean numeric) {
        String[] parts = str.split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        if (numeric) {
            return year + "年" + month + "月" + day + "日";
        }
        StringBuilder sb = new StringBuilder();
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String yearText = Integer.toString(year);
        StringBuilder yearBuilder = new StringBuilder();
        char[] chars = yearText.toCharArray();
        for (char c : chars) {
            yearBuilder.append(digits[Character.getNumericValue(c)]);
        }
        StringBuilder prefix = sb.append(yearBuilder.toString()).append("年");
        int lunarMonth = getDatePart(1, parseDate(str));
        int lunarDay = getDatePart(2, parseDate(str));
        return prefix.append(Strings.newBuilder(lunarMonth < 0 ? "闰" + LunarMonth.MONTH_NAMES[Math.abs(lunarMonth) - 1] : LunarMonth.MONTH_NAMES[lunarMonth - 1])
                .append(LunarMonthNames.DAY_NAMES[lunarDay - 1]).toString()).toString();
    }

    /**
     * The weekday, year, month and day names and the zodiac animal go to the string helpers in
     * that order, with the label characters placed between them.
     */
    public static String describeWeek(String str) {
        CalendarDay date = parseDate(str);
        LunarMonthNames lunarDate = LunarMonthNames.of(getDatePart(0, date), getDatePart(1, date), getDatePart(2, date));
        String yearName = lunarDate.getYear().getName();
        String monthName = lunarDate.getMonth().getName();
        String dayName = lunarDate.getDay().getName();
        String weekdayName = lunarDate.getWeek().getWeekday().getName();
        GanZhi branch = lunarDate.getYear().getBranch();
        String[] zodiac = Zodiac.NAMES;
        int index = branch.index;
        int length = zodiac.length;
        int remainder = index % length;
        // The remainder is shifted by the array length when negative, so a negative branch index
        // still lands inside the array.
        String animal = zodiac[remainder < 0 ? remainder + length : remainder];
        StringBuilder builder = Strings.joinToBuilder("周", weekdayName, " ", yearName, "年 ");
        androidx.fragment.app.Helpers.append(builder, monthName, "月 ", dayName, "日 【属");
        return Strings.appendToString(builder, animal, "】");
    }

    /**
     * Sorts the day's pillar names into two space-separated lists, one for those whose looked-up
     * outcome is "吉" and one for the rest. The entry at position 2 ends with a newline instead of
     * a space, which breaks each list after its third entry.
     */
    public static String getAuspicious(String str, boolean auspicious) {
        CalendarDay date = parseDate(str);
        LunarMonthNames lunarDate = LunarMonthNames.of(getDatePart(0, date), getDatePart(1, date), getDatePart(2, date));
        String bad = "";
        String good = "";
        for (int i = 0; i < lunarDate.getPillars().size(); i++) {
            // A pillar index below 60 gives outcome 0, otherwise 1. The outcome is then looked up
            // in Luck.NAMES.
            int outcome = lunarDate.getPillars().get(i).getIndex() < 60 ? 0 : 1;
            String[] outcomes = Luck.NAMES;
            int length = outcomes.length;
            // A floor modulo, so the slot always falls in the range of Luck.NAMES.
            int slot = outcome % length;
            if (slot < 0) {
                slot += length;
            }
            if ("吉".equals(outcomes[slot])) {
                if (i == 2) {
                    good = Strings.newBuilder(good).append(lunarDate.getPillars().get(i).getName()).append("\n").toString();
                } else {
                    good = Strings.newBuilder(good).append(lunarDate.getPillars().get(i).getName()).append(" ").toString();
                }
            } else if (i == 2) {
                bad = Strings.newBuilder(bad).append(lunarDate.getPillars().get(i).getName()).append("\n").toString();
            } else {
                bad = Strings.newBuilder(bad).append(lunarDate.getPillars().get(i).getName()).append(" ").toString();
            }
        }
        if (auspicious) {
            return good;
        }
        return bad;
    }

    // 0 = lunar year, 1 = lunar month (negative for a leap month), 2 = lunar day
    public static int getDatePart(int part, CalendarDay calendarDay) {
        if (part == 0) {
            return calendarDay.toLunar().month.lunarYear.year;
        }
        if (part == 1) {
            return calendarDay.toLunar().month.getMonth();
        }
        if (part != 2) {
            return 0;
        }
        return calendarDay.toLunar().day;
    }

    public static String formatLunarMonth(int year, int month, boolean vertical) {
        String text = LunarMonth.of(year, month).getMonthItem().getName() + "月";
        String separated = Strings.cut(text.replace("", "-"), 1, 1);
        return !vertical ? text : separated.replace("-", "\n");
    }

    /**
     * The formatted text is parsed as an integer, so a month text "05" gives 5.
     */
    public static int currentYearOrMonth(boolean year) {
        return year ? Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("yyyy"))) : Integer.parseInt(TimeUtils.getNowString(new SimpleDateFormat("MM")));
    }

    /**
     * Expects at least three dash-separated integers. Fewer parts throw
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    public static CalendarDay parseDate(String str) {
        String[] parts = str.split("-");
        return CalendarDay.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /**
     * The flag only changes the last argument passed to FestivalList.find, 1 or 0. Each name found
     * is followed by a space, and an empty list yields "".
     */
    public static String getFestivals(LunarMonthNames lunarDate, boolean useAlternate) {
        String[] names = FestivalList.NAMES;
        List list;
        if (useAlternate) {
            Chronology month = lunarDate.getMonth();
            GanZhi day = lunarDate.getDay();
            list = FestivalList.find(names, month.getOrdinal().index, day.index, 1);
        } else {
            Chronology month = lunarDate.getMonth();
            GanZhi day = lunarDate.getDay();
            list = FestivalList.find(names, month.getOrdinal().index, day.index, 0);
        }
        Iterator it = list.iterator();
        String result = "";
        while (it.hasNext()) {
            GanZhi festival = (FestivalList) it.next();
            result = Strings.newBuilder(result).append(festival.getName()).append(" ").toString();
        }
        return result;
    }

    public static String formatLunarYearName(int year, boolean vertical) {
        String name = LunarYear.of(year).getName();
        // The "农历" prefix is stripped before the name is formatted.
        if (name.contains("农历")) {
            name = name.replace("农历", "");
        }
        String separated = Strings.cut(name.replace("", "-"), 1, 1);
        return !vertical ? name : separated.replace("-", "\n");
    }

    public static String getZodiacName(String str) {
        CalendarDay date = parseDate(str);
        GanZhi branch = LunarMonthNames.of(getDatePart(0, date), getDatePart(1, date), getDatePart(2, date)).getYear().getBranch();
        String[] zodiac = Zodiac.NAMES;
        int index = branch.index;
        int length = zodiac.length;
        int remainder = index % length;
        return zodiac[remainder < 0 ? remainder + length : remainder];
    }
}
