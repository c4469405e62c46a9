package loop;

import com.tyme.LoopTyme;

/**
 * A named index in a ring of names (tyme4j's LoopTyme): the index wraps, the name is its text.
 */
public class GanZhi extends LoopTyme {
    public final int index;

    public GanZhi(String[] names, int index) {
        super(names, index);
        this.index = getIndex();
    }

    @Override
    public GanZhi next(int n) {
        return new GanZhi(names, nextIndex(n));
    }
}
