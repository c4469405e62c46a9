/*
 * Declares the single method that yields an Iterator over a sequence's elements.
 */
package util.sequence;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
