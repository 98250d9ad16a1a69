package unnamed;

/** A readable file's name for Alignment.Horizontal (see HorizontalRef). */
public interface HorizontalBias extends androidx.compose.ui.Alignment.Horizontal {
}
