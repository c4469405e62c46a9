/*
 * Goes through a Source by index, from 0 up to its size.
 */
package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.sequence.Source;

/**
 * Walks a Source from its first value.
 */
public final class SourceIterator implements Iterator<Object> {
    private final Source source;
    /**
     * Starts at 0 and goes up by one on each successful next.
     */
    private int position;

    public SourceIterator(Source source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        // The size is read again on every call, so a change in the source's size affects where the
        // walk ends.
        return position < source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the value at the current position, then moves the position forward.
        return source.get(position++);
    }
}
