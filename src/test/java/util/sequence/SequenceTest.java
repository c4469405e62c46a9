/*
 * Exercises the lazy sequence classes of util.sequence over a small index-based Source, plus one
 * layout id lookup. src adapts its arguments into a Source, seq wraps that in a SequenceWrapper
 * and exposes its iterator as a Sequence, and list drains one iterator into a List. The tests
 * build Drop, Filtering and Mapping sequences over these and compare the drained results with
 * fixed lists.
 */
package util.sequence;

import static org.junit.Assert.*;

import app.layout.LayoutIds;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SequenceTest {
    static Source src(Object... v) {
        return new Source() {
            public int size() { return v.length; }
            public Object get(int i) { return v[i]; }
        };
    }

    static Sequence seq(Object... v) {
        // Each iterator() call starts a fresh walk of the same wrapper, so one seq can be drained
        // several times, as the drop test does.
        return new SequenceWrapper(src(v))::iterator;
    }

    static List<Object> list(Sequence s) {
        List<Object> out = new ArrayList<>();
        s.iterator().forEachRemaining(out::add);
        return out;
    }

    @Test
    public void drop() {
        Sequence s = seq(1, 2, 3, 4, 5);
        assertEquals(List.of(3, 4, 5), list(new DropSequence(s, 2)));
        assertEquals(List.of(1, 2, 3, 4, 5), list(new DropSequence(s, 0)));
        // A negative count is rejected when the sequence is built, not when it is walked.
        assertThrows(IllegalArgumentException.class, () -> new DropSequence(s, -1));
        // Dropping from a DropSequence folds the counts, 1 + 2 = 3, onto the original source
        // instead of nesting.
        DropSequence d = (DropSequence) new DropSequence(s, 1).drop(2);
        assertTrue(d.count == 3 && d.source == s);
        assertEquals(list(new DropSequence(s, 3)), list(d));
        assertFalse(EmptySequence.INSTANCE.drop(2).iterator().hasNext());
    }

    @Test
    public void filterAndMap() {
        Sequence s = seq(1, 2, 3, 4, 5);
        kotlin.jvm.functions.Function1 even = v -> (int) v % 2 == 0;
        // A third argument of true keeps the matches (2, 4); false keeps the rest (1, 3, 5).
        assertEquals(List.of(2, 4), list(new FilteringSequence(s, even, true)));
        Iterator it = new FilteringSequence(s, even, false).iterator();
        assertEquals(List.of(1, 3, 5), List.of(it.next(), it.next(), it.next()));
        // After the last kept element, next throws instead of returning null.
        assertThrows(NoSuchElementException.class, it::next);
        int[] calls = {0};
        Iterator m = new MappingSequence(s, v -> { calls[0]++; return (int) v * 10; }).iterator();
        // Mapping is lazy: the function has not run yet and then runs once per element taken.
        assertEquals(0, calls[0]);
        assertEquals(List.of(10, 20), List.of(m.next(), m.next()));
        assertEquals(2, calls[0]);
    }

    @Test
    public void wrapperWalksTwice() {
        SequenceWrapper w = new SequenceWrapper(src("a", "b"));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 2; i++) for (Object o : w) sb.append(o);
        // "abab" shows the wrapper restarts from the first element on each for loop.
        assertEquals("abab", sb.toString());
    }

    @Test
    public void layoutIdNamesNoDataLayout() {
        // LAYOUTS maps a "layout/<name>_0" key to a resource id, which must resolve to the name
        // without the suffix.
        int id = (Integer) LayoutIds.LAYOUTS.get("layout/layout_common_no_data_0");
        assertEquals("layout_common_no_data",
                RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }
}
