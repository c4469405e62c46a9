package strings;

/**
 * Small string building helpers.
 */
public final class Strings {
    /**
     * Drops head characters from the start and tail characters from the end.
     */
    public static String cut(String text, int head, int tail) {
        return text.substring(head, text.length() - tail);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder joinToBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendToString(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
