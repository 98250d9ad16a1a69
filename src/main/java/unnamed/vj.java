package unnamed;

/** R8's name for an Alignment.Vertical (see VerticalRef). */
public interface vj extends androidx.compose.ui.Alignment.Vertical {
}
