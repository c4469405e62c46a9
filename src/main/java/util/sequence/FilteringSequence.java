package util.sequence;

import function.Transform;

import java.util.Iterator;

/**
 * Keeps the elements for which the predicate answers sendWhen.
 */
public final class FilteringSequence implements Sequence {
    public final Sequence source;
    public final Transform predicate;
    public final boolean sendWhen;

    public FilteringSequence(Sequence source, Transform predicate, boolean sendWhen) {
        this.source = source;
        this.predicate = predicate;
        this.sendWhen = sendWhen;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
