/*
 * Provides a single shared sequence with no elements. Its drop returns that same instance for any
 * count, even a negative one, and its iterator is the shared empty iterator.
 */
package util.sequence;

import collection.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
