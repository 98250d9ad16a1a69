/*
 * Composable body with three branches, chosen by the branch byte, that render a voter's details.
 * Branch 0 fills a card with labeled detail rows, and branch 1 fills a contact card with an edit
 * action. Any other value lays out the whole screen: a title header, two cards whose contents are
 * new branch-0 and branch-1 instances, an optional slip button and an extras section. Each branch
 * skips its work and calls skipToGroupEnd when shouldExecute, fed from the changed flags in the
 * third argument, returns false.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

public final class VoterCardContent implements ComposableFunction {
    public final byte branch;
    public final SessionToken voter;
    public final AppViewModel host;

    /**
     * Argument order differs from field order: the view model comes second and the session token
     * third.
     */
    public VoterCardContent(byte b, AppViewModel appViewModel, SessionToken sessionToken) {
        this.branch = b;
        this.voter = sessionToken;
        this.host = appViewModel;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        byte b = this.branch;
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object unit = Unit.INSTANCE;
        AppViewModel appViewModel = this.host;
        SessionToken sessionToken = this.voter;
        switch (b) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // When shouldExecute is false nothing is emitted, and skipToGroupEnd keeps the
                // composer's position consistent.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    composer.startReplaceGroup(246111406);
                    RangeUtils.sectionHeader(MapUtils.localized("voter_details", composer), SharedHelpers.detailsIcon(), composer, 0, 0);
                    composer.endGroup(false);
                    JsonField voterIdRow = new JsonField(MapUtils.localized("voter_id", composer), sessionToken.voterId);
                    JsonField serialRow = new JsonField(MapUtils.localized("serial_number", composer), sessionToken.serialNumber);
                    // A null age shows a dash instead of the text null.
                    JsonField ageRow = new JsonField(MapUtils.localized("age", composer), sessionToken.age != null ? String.valueOf(sessionToken.age) : "—");
                    JsonField genderRow = new JsonField(MapUtils.localized("gender", composer), RangeUtils.genderLabel(sessionToken.gender, composer));
                    JsonField relativeRow = new JsonField(MapUtils.localized("relative", composer), sessionToken.relativeName);
                    JsonField houseRow = new JsonField(MapUtils.localized("house", composer), sessionToken.houseNumber);
                    String partLabel = MapUtils.localized("part", composer);
                    String part = sessionToken.partNumber;
                    // Fall back to the currently selected part when the voter has none
                    if (StringUtils.isBlank(part)) {
                        // A missing selected part and a null part number both end as an empty
                        // string, so this row never receives null.
                        PartInfo selectedPart = appViewModel.selectedPart();
                        if (selectedPart != null) {
                            part = selectedPart.number;
                        } else {
                            part = null;
                        }
                        if (part == null) {
                            part = "";
                        }
                    }
                    // Seven rows in fixed order, with the part row last.
                    MapUtils.infoRows(UiHelpers.listOf(new JsonField[]{voterIdRow, serialRow, ageRow, genderRow, relativeRow, houseRow, new JsonField(partLabel, part)}), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                String str = sessionToken.mobile;
                ColumnScope columnScope2 = (ColumnScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    RangeUtils.sectionHeader(MapUtils.localized("contact_info", composer2), TextWidgets.contactIcon(), composer2, 0, 0);
                    String str2 = sessionToken.email;
                    // Rows appear when either mobile or email is non-blank, and then both are
                    // shown even if one is blank; only when both are blank does the no-contact
                    // text replace them.
                    if (!StringUtils.isBlank(str) || !StringUtils.isBlank(str2)) {
                        JsonField[] jsonFieldArr = new JsonField[2];
                        composer2.startReplaceGroup(1663135317);
                        jsonFieldArr[0] = new JsonField(MapUtils.localized("mobile", composer2), str);
                        jsonFieldArr[1] = new JsonField(MapUtils.localized("email", composer2), str2);
                        MapUtils.infoRows(UiHelpers.listOf(jsonFieldArr), null, composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1663133687);
                        TextWidgets.bodyText(MapUtils.localized("no_contact", composer2), null, null, null, null, composer2, 0, 30);
                        composer2.endGroup(false);
                    }
                    String strN = MapUtils.localized("edit_contact", composer2);
                    // The edit action (ViewModelAction mode 11) is rebuilt only when a different
                    // view model instance arrives, instead of on every recomposition.
                    boolean zH = composer2.changedInstance(appViewModel);
                    Object objH = composer2.rememberedValue();
                    if (zH || objH == emptyMarker) {
                        objH = new ViewModelAction(appViewModel, (byte) 11);
                        composer2.updateRememberedValue(objH);
                    }
                    MapUtils.actionButton(strN, false, true, (Callback0) objH, composer2, 384, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope3 = (ColumnScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                    composer3.startReplaceGroup(256902425);
                    composer3.endGroup(false);
                    String name = sessionToken.name;
                    composer3.startReplaceGroup(256903271);
                    String title = MapUtils.localized("voter_details", composer3);
                    composer3.endGroup(false);
                    MapUtils.titleHeader(name, title, composer3, 0, 0);
                    composer3.startReplaceGroup(-641766067);
                    composer3.endGroup(false);
                    // The branch-0 and branch-1 instances become card contents through
                    // LambdaFactory.composable with fixed keys, so this one class renders both
                    // inner cards.
                    MapUtils.card(null, 0L, LambdaFactory.composable(1689639694, new VoterCardContent((byte) 0, appViewModel, sessionToken), composer3), composer3, 384, 3);
                    // This group is closed by the endGroup after the extras call. Each side of the
                    // slip check opens its own group, which the endGroup right after the check
                    // closes.
                    composer3.startReplaceGroup(-625241672);
                    MapUtils.card(null, 0L, LambdaFactory.composable(1226310268, new VoterCardContent((byte) 1, appViewModel, sessionToken), composer3), composer3, 384, 3);
                    // The slip button appears only when canShowSlip accepts the voter; its action
                    // is ViewModelAction mode 10, keyed on the view model instance.
                    if (SharedHelpers.canShowSlip(sessionToken)) {
                        composer3.startReplaceGroup(256939935);
                        String strN2 = MapUtils.localized("slip", composer3);
                        boolean zH2 = composer3.changedInstance(appViewModel);
                        Object objH2 = composer3.rememberedValue();
                        if (zH2 || objH2 == emptyMarker) {
                            objH2 = new ViewModelAction(appViewModel, (byte) 10);
                            composer3.updateRememberedValue(objH2);
                        }
                        MapUtils.actionButton(strN2, false, false, (Callback0) objH2, composer3, 0, 6);
                    } else {
                        composer3.startReplaceGroup(-641766067);
                    }
                    composer3.endGroup(false);
                    // Extras are rendered with the view model's current language, after the cards
                    // and the optional button.
                    VoterExtras.render(sessionToken, appViewModel.getLanguage(), composer3, 0);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
