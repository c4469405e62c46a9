package util.sequence;

import function.Transform;

import java.util.Iterator;

/**
 * Each element of the source, through the transform.
 */
public final class MappingSequence implements Sequence {
    public final Sequence source;
    public final Transform transform;

    public MappingSequence(Sequence source, Transform transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
