package unnamed;

/** A readable file's name for a TextStyle (see TextStyling). */
public interface TextStyleSpec {
}
