package unnamed;

/** A readable file's name for Alignment.Horizontal (see HorizontalRef). */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
