/*
 * Thin adapters that pass the voter list's search field, centre panel, gender label and count
 * badge on to ListTools and CommonUi. Each one hands its target a changed value of 0 rather than
 * the caller's own, so the targets always recompose from scratch.
 */
package unnamed;

/** The voter list's pieces, as R8 named them: the search field, the polling-station panel, the gender label and the count. */
public final class iw0 {
    private iw0() {
    }

    public static void SearchField(String query, w90 onChange, androidx.compose.runtime.Composer composer, int changed) {
        // onChange receives every new query string, so the caller's state holder has to store it
        // for the next call's query.
        ListTools.searchField(query, onChange, composer, 0);
    }

    /** The polling-station panel of the list tools (ListTools.centerPanel, which hosts CenterScreenContent). */
    public static void CenterFormPanel(int kind, AppViewModel viewModel, androidx.compose.runtime.Composer composer, CenterForm form) {
        // The arguments reach ListTools.centerPanel in a different order: viewModel first, then
        // form.
        ListTools.centerPanel(viewModel, form, composer, 0);
    }

    /** The text of a voter's gender as the server sends it (Male, Female, Third Gender, Unknown). */
    public static String localizeCategory(String category, androidx.compose.runtime.Composer composer) {
        // Two steps: ListTools.genderKey maps the server's category string to a key, and
        // CommonUi.localized turns that key into text in the composer's language.
        return CommonUi.localized(ListTools.genderKey(category), composer);
    }

    public static void CountLabel(String text, Object modifier, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Only text reaches the badge, with the same false, 0, 2 arguments that mh0's brand line
        // passes.
        CommonUi.badge(text, false, composer, 0, 2);
    }
}
