/*
 * Exposes one shared w20 whose reads give the theme's typography as a plain TypeScale.
 */
package unnamed;

/** The typography local, as a readable file names it: composer.consume gives a TypeScale. */
public final class TypeScaleLocal {
    public static final w20 local = TypeScale.local(TypeScale::new);

    private TypeScaleLocal() {
    }
}
