package unnamed;

/** R8's name for a Shape (see ShapeRef). */
public interface o91 extends androidx.compose.ui.graphics.Shape {
}
