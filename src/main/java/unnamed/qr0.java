package unnamed;

/** R8's name for a Modifier (see ModifierRef). */
public interface qr0 extends androidx.compose.ui.Modifier {
}
