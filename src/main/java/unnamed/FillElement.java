package unnamed;

/** The name the router gives fillMaxSize's modifier (Compose's own FillElement is internal); see ModifierRef. */
public interface FillElement {
}
