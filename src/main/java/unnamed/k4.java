/*
 * A composable lambda that draws one text: the list's size, formatted by format and padded with a
 * space on each side, in colors.onPrimaryContainer. The constructor captures all four values, so
 * the list's size is read again on every call to g. That means the badge follows the list as long
 * as it is the same list object.
 */
package unnamed;

import java.text.Format;
import java.util.List;
import kotlin.Unit;

/** R8's lambda class for the count badge of ComposeScreenContent 0: the list's size in format, on the container's colours. */
public final class k4 implements aa0 {
    public final Format format;
    public final List list;
    public final cq colors;
    public final byte kind;

    public k4(Format format, List list, cq colors, byte kind) {
        this.format = format;
        this.list = list;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The second argument to K is true unless the low two bits of the changed int equal 2.
        // When K returns false, the group is skipped and the previous output stays on screen.
        if (composer.K(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
            // For example, with an English integer NumberFormat, a list of 1234 voters gives "
            // 1,234 ".
            TextComponents.text(" " + format.format(Integer.valueOf(list.size())) + " ", null, colors.onPrimaryContainer, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
