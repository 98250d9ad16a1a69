package unnamed;

/** A readable file's name for a Modifier (see ModifierRef). */
public interface ComposeQualifier {
}
