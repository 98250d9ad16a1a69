/*
 * Holds an app view model, plus an owner field that starts as null.
 */
package unnamed;

public final class LifecycleHolder implements OwnerProvider {
    public Owner owner;
    public final AppModel viewModel;

    public LifecycleHolder(AppModel viewModel) {
        this.viewModel = viewModel;
        Owner.Companion.getClass();
    }
}
