/*
 * One-argument function bound to a scrollable semantics node, whose behaviour depends on kind.
 * Kind 0 maps an item key to its index, and any other kind starts a scroll to an index after a
 * bounds check.
 */
package unnamed;

public final class LazyIndexFunction extends Base implements Function1 {

    public final byte kind;

    public final ScrollableSemanticsNode node;

    public LazyIndexFunction(ScrollableSemanticsNode scrollableSemanticsNode, byte b) {
        super(1);
        this.kind = b;
        this.node = scrollableSemanticsNode;
    }

    @Override
    public final Object h(Object object) {
        byte b = this.kind;
        ScrollableSemanticsNode scrollableSemanticsNode = this.node;
        switch (b) {
            // Each call asks itemProvider for a fresh provider and scans from index 0, so the cost
            // grows linearly with item count; the first matching key wins, and no match gives -1.
            case 0 -> {
                Object object2 = scrollableSemanticsNode.itemProvider.invoke();
                LazyItemProvider lazyItemProvider = (LazyItemProvider) object2;
                int n = lazyItemProvider.getItemCount();
                for (int i = 0; i < n; i++) {
                    if (lazyItemProvider.getKey(i).equals(object)) {
                        return i;
                    }
                }
                return -1;
            }
            default -> {
                int i = ((Number) object).intValue();
                Object object2 = scrollableSemanticsNode.itemProvider.invoke();
                LazyItemProvider lazyItemProvider = (LazyItemProvider) object2;
                // The index must lie in [0, itemCount); for example, index 5 with 5 items is
                // rejected through Require.fail before any scroll is launched.
                if (i < 0 || i >= lazyItemProvider.getItemCount()) {
                    Require.fail(
                            MiscUtils.buildIntAndStrings(i, "Can't scroll to index ", ", it is out of bounds [0, ")
                                    .append(lazyItemProvider.getItemCount())
                                    .append(')')
                                    .toString()
                    );
                }
                // The scroll runs in the node's coroutine scope, so TRUE means the scroll was
                // started, not that it has finished.
                JsonUtils.launch(
                        scrollableSemanticsNode.getCoroutineScope(),
                        null,
                        new ScrollToIndexBlock(scrollableSemanticsNode, i,
                                null),
                        3);
                return Boolean.TRUE;
            }
        }
    }
}
