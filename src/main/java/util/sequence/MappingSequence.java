/*
 * Describes a lazy mapping of another sequence through a transform. Each iterator call hands this
 * sequence, with its source and transform, to a new MappingIterator.
 */
package util.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Each element of the source, through the transform.
 */
public final class MappingSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MappingSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
