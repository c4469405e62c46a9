package stark.common.base;

/**
 * Stand-in for the maker's kinds of divination lots.
 */
public enum StkBlessType {
    ZHOU_YI_64,
    GUAN_YIN
}
