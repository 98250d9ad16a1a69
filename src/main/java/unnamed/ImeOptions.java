/*
 * Immutable set of text-input settings with value equality, a field-by-field hash and a readable
 * toString.
 */
package unnamed;

public final class ImeOptions {

    /**
     * Defaults: multi-line, capitalization 0, autocorrect on, keyboard type 1, IME action 1,
     * default hint locales.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, HintLocaleList.DEFAULT);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final HintLocaleList hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, HintLocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) other;
        // hintLocales is compared as a whole through CoroutineUtils.areEqual, while every other
        // field uses ==.
        return this.singleLine == imeOptions.singleLine && this.capitalization == imeOptions.capitalization && this.autoCorrect == imeOptions.autoCorrect && this.keyboardType == imeOptions.keyboardType && this.imeAction == imeOptions.imeAction && CoroutineUtils.areEqual(this.hintLocales, imeOptions.hintLocales);
    }

    /**
     * Chains the fields in a fixed order through the MiscUtils helpers with multiplier 31, then
     * adds the hash of hintLocales.locales.
     */
    @Override
    public final int hashCode() {
        // The absent platform options contribute nothing, hence the 961 multiplier
        return this.hintLocales.locales.hashCode() + MiscUtils.combineIntHash(this.imeAction, MiscUtils.combineIntHash(this.keyboardType, MiscUtils.combineBooleanHash(MiscUtils.combineIntHash(this.capitalization, Boolean.hashCode(this.singleLine) * 31, 31), 31, this.autoCorrect), 31), 961);
    }

    @Override
    public final String toString() {
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + CapitalizationMode.describe(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + KeyboardKind.describe(this.keyboardType) + ", imeAction=" + ImeActionKind.describe(this.imeAction) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ')';
    }
}
