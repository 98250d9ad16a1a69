package unnamed;

/** A readable file's name for a chosen option that StateUpdateTask's default kind writes into its state. */
public interface SelectedOption {
}
