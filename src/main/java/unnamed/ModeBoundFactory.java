/*
 * A composition local whose provide wraps the value with a flag set when it is null; mode 0 adds
 * Token.EQUALITY_POLICY and true, any other mode passes null and false.
 */
package unnamed;

public final class ModeBoundFactory extends ProvidableLocal {
    public final byte mode;

    public ModeBoundFactory(NoArgFunction defaultFactory, byte mode) {
        super(defaultFactory);
        this.mode = mode;
    }

    @Override
    public final ProvidedValue provide(Object value) {
        switch (this.mode) {
            case 0:
                return new ProvidedValue(this, value, value == null, Token.EQUALITY_POLICY, true);
            default:
                return new ProvidedValue(this, value, value == null, null, false);
        }
    }
}
