/*
 * Holds three w20 values over the same theme typography, made once when the class loads. They
 * differ only in the type each read builds: TextStyles, TypographySet or RecordComposerImpl.
 */
package unnamed;

/** The typography local, as MobileOtpScreen names it: composer.consume gives a TextStyles. */
public final class TypographyLocal {
    public static final w20 CURRENT = TypeScale.local(TextStyles::new);
    /** The slip's colour grid reads it as a TypographySet. */
    public static final w20 LOCAL = TypeScale.local(TypographySet::new);
    /** ActionCard reads it as a RecordComposerImpl. */
    public static final w20 KEY = TypeScale.local(RecordComposerImpl::new);

    private TypographyLocal() {
    }
}
