package unnamed;

/** A readable file's name for a Shape (see ShapeRef). */
public interface RectShape {
}
