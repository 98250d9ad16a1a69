package unnamed;

/** R8's name for Modifier.Companion, the empty modifier; a Modifier as qr0 is (see ModifierRef). */
public interface nr0 extends qr0 {
    nr0 a = new ModifierRef(androidx.compose.ui.Modifier.Companion);
}
