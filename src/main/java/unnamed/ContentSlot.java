package unnamed;

/** A readable file's name for a materialized Modifier (see ModifierRef). */
public interface ContentSlot {
}
