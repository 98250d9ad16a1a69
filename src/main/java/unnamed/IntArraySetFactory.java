/*
 * Returns the Set<int[]> that ArraySets.newIntArraySet gives on each call.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {

    public static Set<int[]> create() {
        return ArraySets.newIntArraySet();
    }
}
