/*
 * Stores an alignment code exactly as given, with no range check, so any int is accepted.
 */
package unnamed;

/** TextAlign's box, as R8 built it: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
public final class gn1 {
    public final int value;

    public gn1(int value) {
        this.value = value;
    }
}
