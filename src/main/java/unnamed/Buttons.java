/*
 * Two static names, button and textButton, forward every argument unchanged and in order to ds1.l,
 * so both draw the same control.
 */
package unnamed;

/** Material's TextButton, as the readable files name it (button, textButton: the slots and mask of ds1.l). */
public final class Buttons {
    private Buttons() {
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object x, Object colors, Object y, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ds1.l(onClick, modifier, enabled, x, colors, y, content, composer, changed, mask);
    }

    /**
     * Has the same body as button; the two differ only in name.
     */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object x, Object colors, Object y, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        ds1.l(onClick, modifier, enabled, x, colors, y, content, composer, changed, mask);
    }
}
