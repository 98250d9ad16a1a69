/*
 * A subclass supplies read, which computes the value from the composer it is given. ps1.a and
 * qf1.a build new typography and shape holders on each call.
 */
package unnamed;

/**
 * R8's name for the theme's composition locals (LocalColorScheme, LocalTypography, LocalShapes): reading
 * one with composer.j gives the theme's value under the decompiled code's name (cq, os1, pf1).
 */
public abstract class w20 {
    public abstract Object read(androidx.compose.runtime.Composer composer);
}
