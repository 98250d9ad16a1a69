/*
 * Exposes the JDK's US-ASCII charset as one shared constant. The private constructor blocks
 * instances.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets.US_ASCII, under the name the decompiled code reads. */
public final class CharsetConstants {
    public static final Charset ASCII = StandardCharsets.US_ASCII;

    private CharsetConstants() {
    }
}
