/*
 * Declares a Sequence that returns another Sequence from drop given an int count. DropSequence and
 * EmptySequence implement it.
 */
package util.sequence;

public interface DroppableSequence extends Sequence {
    Sequence drop(int i);
}
