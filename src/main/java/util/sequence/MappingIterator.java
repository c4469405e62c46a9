/*
 * Applies the owner's transform to each source element as next is called, with no caching. hasNext
 * simply asks the source, so the transform runs exactly once per next call and never for elements
 * that are skipped.
 */
package util.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final MappingSequence mapping;
    public final Iterator sourceIterator;

    public MappingIterator(MappingSequence mappingSequence) {
        this.mapping = mappingSequence;
        this.sourceIterator = mappingSequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.mapping.transform.invoke(this.sourceIterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
