/*
 * Holds one hk0 value and two boolean flags in final fields, each set once by the constructor.
 */
package unnamed;

public final class FlaggedValue {
    public final hk0 value;
    public final boolean flagOne;
    public final boolean flagTwo;

    public FlaggedValue(hk0 value, boolean flagOne, boolean flagTwo) {
        this.value = value;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }
}
