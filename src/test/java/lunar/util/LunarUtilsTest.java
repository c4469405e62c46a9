/*
 * Checks the static helpers of LunarUtils under Robolectric: JSON reading and writing, SHA-1 hex
 * digests, JSONObject merging, IV creation for a cipher, and Chinese and lunar date texts. Each
 * test calls the helpers directly with fixed inputs and compares them with literal expected
 * values, so the tests share no state.
 */
package lunar.util;

import static lunar.util.LunarUtils.*;
import static org.junit.Assert.*;

import java.time.LocalDate;
import java.util.*;
import javax.crypto.Cipher;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LunarUtilsTest {
    @Test
    public void parseAndToJsonString() {
        // A JSON number read into a plain Map comes back as a Double, hence 1.0; the spaces around
        // the text are tolerated.
        assertEquals(Map.of("a", 1.0), parse(" {\"a\":1} ", Map.class));
        assertArrayEquals(new int[]{1, 2}, (int[]) parse("[1,2]", int[].class));
        assertEquals(5, parse("5", Integer.class));
        // Null and empty text both give null rather than throwing.
        assertNull(parse(null, Map.class));
        assertNull(parse("", Map.class));
        assertEquals("[1,\"a\"]", toJsonString(List.of(1, "a")));
        assertEquals("{\"k\":true}", toJsonString(Map.of("k", true)));
        // The inner quote is escaped and the whole string gains outer quotes.
        assertEquals("\"x\\\"y\"", toJsonString("x\"y"));
        assertNull(toJsonString(null));
    }

    @Test
    public void sha1Hex() {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", sha1("abc"));
        // Empty input gives null rather than a digest of zero bytes.
        assertNull(sha1(""));
    }

    @Test
    public void mergeAndPutNullableBoolean() throws Exception {
        // Keys of the second object win: b becomes 2 while a from the first stays.
        JSONObject m = merge(new JSONObject("{\"a\":1,\"b\":1}"), new JSONObject("{\"b\":2}"));
        assertEquals("{\"a\":1,\"b\":2}", m.toString());
        assertEquals("{\"b\":2}", merge(null, new JSONObject("{\"b\":2}")).toString());
        putNullableBoolean(m, "c", true);
        assertTrue(m.getBoolean("c"));
        // A null value removes the key rather than storing a JSON null.
        putNullableBoolean(m, "c", null);
        assertFalse(m.has("c"));
    }

    @Test
    public void createIvHasBlockSize() throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV length follows the cipher's block size, 16 for AES, even for an empty seed.
        assertEquals(16, createIv(c, "seed").length);
        assertEquals(16, createIv(c, "").length);
        assertFalse(Arrays.equals(new byte[16], createIv(c, "seed")));
    }

    @Test
    public void dateTexts() {
        String t = "2024年02月10日 08时30分";
        int[] f = {2024, 2, 10, 8, 30};
        // Indexes 0 to 4 pick year, month, day, hour and minute in that order, and "02" reads as
        // 2.
        for (int i = 0; i < 5; i++) assertEquals(f[i], getDateField(i, t));
        // true gives the Gregorian text without leading zeros; false gives the lunar date with the
        // year's digits spelled one by one.
        assertEquals("2024年2月10日", formatChineseDate("2024-02-10", true));
        assertEquals("二零二四年正月初一", formatChineseDate("2024-02-10", false));
        // This date falls on the first day of a leap second lunar month, hence 闰二月.
        assertEquals("二零二三年闰二月初一", formatChineseDate("2023-03-22", false));
        // Weekday, then the stem-branch pairs of year, month and day, then the zodiac animal.
        assertEquals("周六 甲辰年 丙寅月 甲辰日 【属龙】", describeWeek("2024-02-10"));
        assertEquals("龙", getZodiacName("2024-02-10"));
        LocalDate now = LocalDate.now();
        // true asks for today's year, false for today's month.
        assertEquals(now.getYear(), currentYearOrMonth(true));
        assertEquals(now.getMonthValue(), currentYearOrMonth(false));
    }
}
