package types;

/**
 * Stand-in for the payment SDK's JSON type check: is a class written as one JSON value.
 */
public final class TypeChecks {
    public static boolean isSimpleType(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Character.class || type == Boolean.class
                || Number.class.isAssignableFrom(type);
    }
}
