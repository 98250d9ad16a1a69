/*
 * Wraps a removed item; its text form shows the item between Removed[ and ].
 */
package unnamed;

public final class RemovedItem
{
    public final Item item;

    public RemovedItem(final Item item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Removed[");
        sb.append(this.item);
        sb.append(']');
        return sb.toString();
    }
}
