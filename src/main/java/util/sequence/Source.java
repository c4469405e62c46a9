package util.sequence;

/**
 * Values that can be read by position, so a walk can start again from the first.
 */
public interface Source {
    int size();

    Object get(int index);
}
