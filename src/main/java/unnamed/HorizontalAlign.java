package unnamed;

/** A readable file's name for Alignment.Horizontal (see HorizontalRef). */
public interface HorizontalAlign extends androidx.compose.ui.Alignment.Horizontal {
}
