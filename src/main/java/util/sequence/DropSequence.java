/*
 * Represents a sequence whose iterator comes from DropIterator, built from a source sequence and a
 * non-negative count. Calling drop again adds to the count on the same source, so chains stay one
 * level deep unless the sum overflows.
 */
package util.sequence;

import java.util.Iterator;

public final class DropSequence implements Sequence, DroppableSequence {
    public final int count;
    public final Sequence source;

    public DropSequence(Sequence sequence, int i) {
        this.source = sequence;
        this.count = i;
        if (i >= 0) {
            return;
        }
        throw new IllegalArgumentException("count must be non-negative, but was " + i + '.');
    }

    @Override
    public final Sequence drop(int i) {
        // If the sum overflows past Integer.MAX_VALUE it turns negative. In that case the new drop
        // wraps this sequence instead of merging the counts.
        int total = this.count + i;
        return total < 0 ? new DropSequence(this, i) : new DropSequence(this.source, total);
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
