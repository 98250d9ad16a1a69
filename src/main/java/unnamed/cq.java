/*
 * Holds a colour scheme as thirty-six packed colour longs, one final field per role, filled once
 * in the constructor from an array read by position. dq builds a new instance from the theme
 * through ThemeBridge.colors on every read, so the field order here must match the order of the
 * array that ThemeBridge.colors produces. Nothing is updated after construction; a changed theme
 * shows up only in a new instance.
 */
package unnamed;

/**
 * The Material colour scheme as R8 left it: its 36 colours, in their order of declaration, as
 * Compose's packed Color longs. Read with composer.j(dq.a).
 */
public final class cq {
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceDim;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;

    /**
     * colors needs at least 36 entries; a shorter array throws ArrayIndexOutOfBoundsException at
     * the first missing index, and extra entries are ignored. The index is the only link between a
     * value and its role, so colors[13] always becomes background and colors[22] error, and one
     * entry missing from the source array shifts every later role by one.
     */
    public cq(long[] colors) {
        this.primary = colors[0];
        this.onPrimary = colors[1];
        this.primaryContainer = colors[2];
        this.onPrimaryContainer = colors[3];
        this.inversePrimary = colors[4];
        this.secondary = colors[5];
        this.onSecondary = colors[6];
        this.secondaryContainer = colors[7];
        this.onSecondaryContainer = colors[8];
        this.tertiary = colors[9];
        this.onTertiary = colors[10];
        this.tertiaryContainer = colors[11];
        this.onTertiaryContainer = colors[12];
        this.background = colors[13];
        this.onBackground = colors[14];
        this.surface = colors[15];
        this.onSurface = colors[16];
        this.surfaceVariant = colors[17];
        this.onSurfaceVariant = colors[18];
        this.surfaceTint = colors[19];
        this.inverseSurface = colors[20];
        this.inverseOnSurface = colors[21];
        this.error = colors[22];
        this.onError = colors[23];
        this.errorContainer = colors[24];
        this.onErrorContainer = colors[25];
        this.outline = colors[26];
        this.outlineVariant = colors[27];
        this.scrim = colors[28];
        this.surfaceBright = colors[29];
        this.surfaceDim = colors[30];
        this.surfaceContainer = colors[31];
        this.surfaceContainerHigh = colors[32];
        this.surfaceContainerHighest = colors[33];
        this.surfaceContainerLow = colors[34];
        this.surfaceContainerLowest = colors[35];
    }
}
