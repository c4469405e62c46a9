/*
 * Adapts a Source into an Iterable. Each iterator call creates a new SourceIterator over the same
 * source.
 */
package util.sequence;

import iteration.SourceIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class SequenceWrapper implements Iterable, KMappedMarker {
    public final Source source;

    public SequenceWrapper(Source source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new SourceIterator(this.source);
    }
}
