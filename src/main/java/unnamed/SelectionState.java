/*
 * Mutable holder for an enabled flag, a selection value and an index.
 */
package unnamed;

public final class SelectionState {
    public boolean enabled;
    public SelectionValue selection;
    public int index;
}
