/*
 * Exposes the JDK's UTF-8 charset as a constant, the same instance as StandardCharsets.UTF_8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets, under the name the decompiled code calls. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
