package unnamed;

/** A readable file's name for a theme composition local (see w20); the content colour's can also be provided (ContentColorLocal). */
public abstract class LocalKey extends w20 {
    public androidx.compose.runtime.ProvidedValue<?> provides(ColorValue value) {
        throw new UnsupportedOperationException("the theme's own locals are not provided");
    }
}
