/*
 * An immutable pair of a selector's key and its label; the label is typed Object, so the code that
 * shows it decides how to read it.
 */
package unnamed;

/** One choice of a selector: the value it stands for and the text shown. */
public final class StringEntry {
    public final String key;
    public final Object label;

    public StringEntry(String key, Object label) {
        this.key = key;
        this.label = label;
    }
}
