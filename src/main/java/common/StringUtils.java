/*
 * A null check for text.
 */
package common;

public final class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        // True for null or zero length; text of only whitespace gives false.
        return text == null || text.length() == 0;
    }
}
