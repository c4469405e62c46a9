/*
 * Walks the owner's source iterator and yields only those elements whose predicate result equals
 * the owner's sendWhen flag. The state field caches lookahead: -1 means not yet computed, 1 means
 * nextValue holds a match, and 0 means the source is exhausted. hasNext and next both compute on
 * demand, so they can be called in any order.
 */
package util.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public Object nextValue;
    public final FilteringSequence owner;
    public final Iterator sourceIterator;
    public int state = -1;

    public FilteringIterator(FilteringSequence filteringSequence) {
        this.owner = filteringSequence;
        this.sourceIterator = filteringSequence.source.iterator();
    }

    public final void computeNext() {
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            // The predicate's result is cast to Boolean, so a predicate returning anything else
            // throws ClassCastException.
            if (((Boolean) this.owner.predicate.invoke(next)).booleanValue() == this.owner.sendWhen) {
                this.nextValue = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextValue;
        // Clearing nextValue drops the reference to the returned element, and state -1 makes the
        // following call search again.
        this.nextValue = null;
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
