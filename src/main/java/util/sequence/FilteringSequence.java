/*
 * Describes a lazy filter over another sequence. It holds the source, the predicate and the
 * boolean that a predicate answer must equal. Each iterator call hands this sequence to a new
 * FilteringIterator.
 */
package util.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Keeps the elements for which the predicate answers sendWhen.
 */
public final class FilteringSequence implements Sequence {
    public final Sequence source;
    public final Function1 predicate;
    public final boolean sendWhen;

    public FilteringSequence(Sequence source, Function1 predicate, boolean sendWhen) {
        this.source = source;
        this.predicate = predicate;
        this.sendWhen = sendWhen;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
