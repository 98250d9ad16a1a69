/*
 * Holds one mutable int, starting at 0, that code can share and update in place.
 */
package unnamed;

public final class IntRef {
    public int element;

    public IntRef() {
        this.element = 0;
    }

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        MiscUtils.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        // Appends the identity-based hash code in hexadecimal after the value.
        return "IntRef(element = " + i + ")@" + num;
    }
}
