package marker;

/**
 * Marks the read-only iterators of util.sequence.
 */
public interface Marker {
}
