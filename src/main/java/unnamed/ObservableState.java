package unnamed;

/** A readable file's name for a State that the view model shows (AppViewModel.isLoading, errorKey). */
public interface ObservableState extends androidx.compose.runtime.State<Object> {
}
