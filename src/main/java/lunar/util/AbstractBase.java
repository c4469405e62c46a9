package lunar.util;

/**
 * A common base that adds nothing.
 */
public abstract class AbstractBase {
}
