package unnamed;

/** A readable file's name for a horizontal Arrangement (see ArrangementRef). */
public interface HorizontalArrangement {
}
