package unnamed;

/** The action of the list's search-error notice (kind 1): a retry button that searches again. */
public final class ErrorActionContent implements aa0 {
    public final AppViewModel viewModel;
    public final rt0 query;
    public final byte kind;

    public ErrorActionContent(AppViewModel viewModel, rt0 query, byte kind) {
        this.viewModel = viewModel;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        xs composer = (xs) composerArg;
        int changed = (Integer) changedArg;
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            CommonUi.textAction(CommonUi.localized("retry", composer), () -> {
                viewModel.loadVoterList(1, kk1.L((String) query.getValue()).toString(), viewModel.getSearchArea());
                return xs1.a;
            }, composer, 0);
        } else {
            composer.N();
        }
        return xs1.a;
    }
}
