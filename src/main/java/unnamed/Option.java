/*
 * Holds one choice's code and label as an immutable value that is equal to another only when both
 * parts match.
 */
package unnamed;

import java.util.Objects;

/** One choice of a selection group: its code and its label. */
public final class Option {
    public final String code;
    public final String label;

    public Option(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // code is compared with its own equals, so a null code throws. label may be null and goes
        // through Objects.equals, matching hashCode.
        return other instanceof Option && ((Option) other).code.equals(code) && Objects.equals(((Option) other).label, label);
    }

    @Override
    public int hashCode() {
        return code.hashCode() * 31 + Objects.hashCode(label);
    }
}
