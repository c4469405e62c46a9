/*
 * Abstract subclass of AbstractBase that adds no members of its own.
 */
package util.sequence;

import lunar.util.AbstractBase;

public abstract class SequenceBase extends AbstractBase {
}
