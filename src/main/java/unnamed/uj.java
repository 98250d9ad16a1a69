package unnamed;

/** R8's name for an Alignment.Horizontal (see HorizontalRef). */
public interface uj extends androidx.compose.ui.Alignment.Horizontal {
}
