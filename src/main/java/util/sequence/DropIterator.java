/*
 * Skips the first count elements of a DropSequence's source lazily. Both hasNext and next run the
 * skip, so whichever is called first drops them, and later calls find left at zero.
 */
package util.sequence;

import java.util.Iterator;

/**
 * Skips the first count elements of the source, on the first look ahead.
 */
public final class DropIterator implements Iterator {
    private final Iterator sourceIterator;
    private int left;

    public DropIterator(DropSequence dropSequence) {
        this.sourceIterator = dropSequence.source.iterator();
        this.left = dropSequence.count;
    }

    private void skip() {
        // Stops when the source runs out, so a count larger than the source gives an empty
        // iterator instead of an exception.
        while (left > 0 && sourceIterator.hasNext()) {
            sourceIterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        skip();
        return sourceIterator.hasNext();
    }

    @Override
    public Object next() {
        skip();
        return sourceIterator.next();
    }
}
