package unnamed;

/** R8's name for an Alignment (see AlignmentRef). */
public interface wj extends androidx.compose.ui.Alignment {
}
