package unnamed;

/** A readable file's name for Alignment.Vertical (see VerticalRef). */
public interface VerticalAlignment {
}
