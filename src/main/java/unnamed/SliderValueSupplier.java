/*
 * Supplies a float computed from the owner's scroll state, and mode picks the formula. Mode 0
 * gives the viewport extent minus the span between l and p. Mode 1 gives a combined position index
 * * 500 + offset. Any other mode gives the same position plus 100 when driver.c() is true.
 */
package unnamed;

public final class SliderValueSupplier extends Base implements l90 {
    public final byte mode;
    public final ScrollableSemanticsNode owner;

    public SliderValueSupplier(ScrollableSemanticsNode outer, byte mode) {
        super(0);
        this.mode = mode;
        this.owner = outer;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;
        ScrollableSemanticsNode owner = this.owner;

        switch (mode) {
            case 0: {
                ProgressSource driver = owner.s.a;

                // viewport size along the scroll axis: low 32 bits when vertical, high 32 bits otherwise
                int viewport = (int) (driver.g().o == Orientation2.Vertical
                        ? driver.g().g() & 0xFFFFFFFFL
                        : driver.g().g() >> 32);

                ProgressSource driver2 = owner.s.a;

                // Subtracts (p - l) from the viewport, for example viewport 1000, l 50 and p 300
                // give 1000 - 250 = 750.
                return (float) (viewport - (-driver2.g().l + driver2.g().p));
            }

            case 1: {
                ProgressSource driver = owner.s.a;

                // Weights the first counter by 500 and adds the second, for example counters 2 and
                // 40 give 1040.
                return (float)(((Counter) driver.d.b).g() * 500 + ((Counter) driver.d.c).g());
            }

            default: {
                ProgressSource driver = owner.s.a;

                int index = ((Counter) driver.d.b).g();
                int offset = ((Counter) driver.d.c).g();

                // Matches mode 1 except for the extra 100 when c() holds, so counters 2 and 40
                // give 1140 in that case.
                return driver.c() ? (float)(index * 500 + offset) + 100.0f :
                        (float)(index * 500 + offset);
            }
        }
    }
}
