/*
 * Composes one entry of the centre screen into a column scope. It builds a row with an icon
 * surface and a text column for the title, name and optional part. Below the row come a saving
 * indicator, error and saved banners, a summary card with an add or edit button, an edit form and
 * a reload button. Every flag and text shown comes from the MutableState holders, which are also
 * handed to the action objects built here; those actions are kept with composer.rememberedValue
 * and updateRememberedValue between passes. Each optional part opens a replace group with its own
 * key in both branches.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Row content for the center screen. All shown state is read from and written to the MutableState<Object> holders
 * passed in; this class keeps none of its own.
 */
public final class CenterScreenContent implements ba0 {
    /**
     * When null, the edit form shows the center_invalid warning and the save button stays
     * disabled. A change in this value also rebuilds the save action.
     */
    public final PollingStationInput input;
    public final CoroutineScope scope;
    public final CenterForm form;
    public final aa0 onSaved;
    public final w90 onReload;
    /**
     * Holds a Boolean. While it is true, a progress indicator is shown, the save label becomes
     * center_saving, and the edit, save, cancel and reload buttons and both fields are disabled.
     */
    public final MutableState<Object> saving;
    /**
     * Holds a String text key or null. A non-null value is looked up with MiscUtils.text and shown
     * in an Error banner.
     */
    public final MutableState<Object> errorKey;
    /**
     * Holds a Boolean that shows the center_saved Success banner.
     */
    public final MutableState<Object> saved;
    /**
     * Holds a Boolean. The summary card needs it true, and while it is true the reload button is
     * hidden unless busy is set.
     */
    public final MutableState<Object> loaded;
    /**
     * Holds a Boolean that picks the edit form when true and, once loaded, the summary card when
     * false.
     */
    public final MutableState<Object> editing;
    /**
     * Holds a CenterForm. A blank centerName makes the card button read center_add instead of
     * center_edit.
     */
    public final MutableState<Object> editedForm;
    /**
     * Only tested through RangeUtils.isSet. When set, it disables both fields, the edit button and
     * the save button, and forces the reload button to show.
     */
    public final MutableState<Object> busy;
    /**
     * Holds the String typed into the centre name field.
     */
    public final MutableState<Object> nameText;
    /**
     * Holds the String typed into the centre address field.
     */
    public final MutableState<Object> addressText;

    public CenterScreenContent(PollingStationInput input, CoroutineScope scope, CenterForm form, aa0 onSaved, w90 onReload, MutableState<Object> saving, MutableState<Object> errorKey, MutableState<Object> saved, MutableState<Object> loaded, MutableState<Object> editing, MutableState<Object> editedForm, MutableState<Object> busy, MutableState<Object> nameText, MutableState<Object> addressText) {
        this.input = input;
        this.scope = scope;
        this.form = form;
        this.onSaved = onSaved;
        this.onReload = onReload;
        this.saving = saving;
        this.errorKey = errorKey;
        this.saved = saved;
        this.loaded = loaded;
        this.editing = editing;
        this.editedForm = editedForm;
        this.busy = busy;
        this.nameText = nameText;
        this.addressText = addressText;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // The first argument arrives as a ColumnScope. Its only use is the getClass call below,
        // which throws NullPointerException when it is null.
        ColumnScope rowScope = (ColumnScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        rowScope.getClass();
        // Whether the body runs is decided by composer.K from the changed bits. The second
        // argument is false only when bit 0x10 is set and bit 0x01 is clear: intValue 16 gives 16
        // & 0x11 == 16, while 17 or 0 give true. When K returns false, the whole body is skipped
        // with skipToGroupEnd.
        if (composer.K(intValue & 1, (intValue & 0x11) != 16)) {
            // Outer row: icon surface next to the text column
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Refs.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), composer, 54);
            // The composite key hash is read before the node is started and later compared with
            // composer.rememberedValue to decide whether setKeyHash runs.
            int rowKey = composer.P;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.V();
            if (composer.O) {
                composer.k(nodeFactory);
            } else {
                composer.f0();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and modifier are applied in this
            // order. The column below repeats the same sequence, reusing these four setters and
            // nodeFactory.
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, setLocals, rowLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash setter runs only when composer.O is set or the remembered value differs
            // from rowKey.
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                MiscUtils.emitKeyedGroup(rowKey, composer, rowKey, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, setModifier, rowModifier);
            w20 contentColorLocal = qf1.a;
            // The leading surface uses the small shape from the local read through qf1.a, the
            // primaryContainer colour and StatusBanner.icon as its content. The same local is read
            // again for the summary card.
            kl1.a(null, ((pf1) composer.j(contentColorLocal)).small, d7.v(composer).primaryContainer, 0L, 0.0F, null, StatusBanner.icon, composer, 12582912, 121);
            // Weighted column holding title, name and part
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
            // Lines are spaced 3 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(3.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKey = composer.P;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
            composer.V();
            if (composer.O) {
                composer.k(nodeFactory);
            } else {
                composer.f0();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                MiscUtils.emitKeyedGroup(columnKey, composer, columnKey, setKeyHash);
            }
            Updater.set(composer, setModifier, columnModifier);
            String title = MiscUtils.text("center_title", composer);
            TextStyling titleStyle = d7.x(composer).titleMedium;
            TextComponents.text(title, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            CenterForm form = this.form;
            String str = form.name;
            String str2 = form.part;
            // When StringsKt.isBlank(name) holds, form.defaultName is shown in its place.
            String shownName = StringsKt.isBlank(str) ? form.altName : str;
            TextStyling bodyStyle = d7.x(composer).bodySmall;
            TextComponents.text(shownName, null, d7.v(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            // The part line is added only when the part is not blank. Its text is the "part"
            // label, a space and the part.
            if (!StringsKt.isBlank(str2)) {
                // Each branch starts a replace group with its own key: 235687234 with the part
                // line and 232524025 without it. Both are followed by the same o(false).
                composer.startReplaceGroup(235687234);
                String str3 = MiscUtils.concatThreeStrings(MiscUtils.text("part", composer), " ", str2);
                TextStyling partStyle = d7.x(composer).bodySmall;
                TextComponents.text(str3, null, d7.v(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, partStyle, composer, 0, 0, 65530);
            } else {
                composer.startReplaceGroup(232524025);
            }
            composer.o(false);
            composer.o(true);
            composer.o(true);
            MutableState<Object> saving = this.saving;
            if ((Boolean) saving.getValue()) {
                // While saving, t51.c is composed with a modifier built from Modifier.Companion
                // and 1.0. The else key -1659345217 is shared by several empty branches in this
                // method.
                composer.startReplaceGroup(85128307);
                t51.c(0.0F, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F));
            } else {
                composer.startReplaceGroup(-1659345217);
            }
            composer.o(false);
            MutableState<Object> errorKey = this.errorKey;
            String str4 = (String) errorKey.getValue();
            // A null errorKey shows nothing. Any other value is treated as a text key, not as
            // message text.
            if (str4 == null) {
                composer.startReplaceGroup(-1655924244);
            } else {
                composer.startReplaceGroup(-1655924243);
                UiKit.banner(MiscUtils.text(str4, composer), null, NoticeKind.Error, null, null, composer, 384, 26);
            }
            composer.o(false);
            MutableState<Object> saved = this.saved;
            if ((Boolean) saved.getValue()) {
                composer.startReplaceGroup(85132667);
                UiKit.banner(MiscUtils.text("center_saved", composer), null, NoticeKind.Success, null, null, composer, 384, 26);
            } else {
                composer.startReplaceGroup(-1659345217);
            }
            composer.o(false);
            MutableState<Object> loaded = this.loaded;
            boolean isLoaded = (Boolean) loaded.getValue();
            MutableState<Object> editing = this.editing;
            MutableState<Object> editedForm = this.editedForm;
            MutableState<Object> busy = this.busy;
            MutableState<Object> nameText = this.nameText;
            MutableState<Object> addressText = this.addressText;
            // This sentinel is compared by reference with composer.rememberedValue to tell that no
            // action has been stored in the slot yet.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Summary card with the add/edit button, shown while not editing
            if (isLoaded && !(Boolean) editing.getValue()) {
                composer.startReplaceGroup(-1655736197);
                // The card colour is surfaceVariant at 0.3 alpha, and its content is a
                // StateContent over editedForm with kind 2.
                long b2 = yp.b(0.3F, d7.v(composer).surfaceVariant);
                kl1.a(null, ((pf1) composer.j(contentColorLocal)).small, b2, 0L, 0.0F, null, d7.J(1862302773, new StateContent(editedForm, (byte) 2), composer), composer, 12582912, 121);
                // Uses "center_add" while the edited form has no centre name yet, otherwise
                // "center_edit".
                String editLabel = MiscUtils.text(StringsKt.isBlank(((CenterForm) editedForm.getValue()).centerName) ? "center_add" : "center_edit", composer);
                // For example, saving false with busy unset enables the button; either one being
                // set disables it.
                boolean editEnabled = !(Boolean) saving.getValue() && !RangeUtils.isSet(busy);
                Object editAction = composer.rememberedValue();
                // Built only when composer.rememberedValue() returns androidx.compose.runtime.Composer.Companion.getEmpty(). It captures nothing but the state
                // holders, so it is never rebuilt.
                if (editAction == empty) {
                    // StartEditAction receives the edited form, both text holders, editing, saved
                    // and errorKey, in that order.
                    StartEditAction startEditAction = new StartEditAction(editedForm, nameText, addressText, editing, saved, errorKey);
                    composer.updateRememberedValue(startEditAction);
                    editAction = startEditAction;
                }
                MiscUtils.actionButton(editLabel, editEnabled, true, (l90) editAction, composer, 3456, 0);
            } else {
                composer.startReplaceGroup(-1659345217);
            }
            composer.o(false);
            boolean isEditing = (Boolean) editing.getValue();
            CoroutineScope scope = this.scope;
            // Edit form with name and address fields
            if (isEditing) {
                composer.startReplaceGroup(-1654680926);
                // A hint banner with no kind given, from center_shared_hint, heads the form.
                UiKit.banner(MiscUtils.text("center_shared_hint", composer), null, null, null, null, composer, 0, 30);
                String nameLabel = MiscUtils.text("center_name", composer);
                String str5 = (String) nameText.getValue();
                Object onNameChange = composer.rememberedValue();
                if (onNameChange == empty) {
                    // The change handlers are ValueChangeLambda instances over the matching
                    // holder, kind 5 for the name and 6 for the address. Each is built once per
                    // slot and then reused.
                    onNameChange = new ValueChangeLambda(nameText, (byte) 5);
                    composer.updateRememberedValue(onNameChange);
                }
                // Both fields use the same rule as the edit button: not saving and busy not set.
                MiscUtils.inputField(nameLabel, str5, (w90) onNameChange, 0, false, !(Boolean) saving.getValue() && !RangeUtils.isSet(busy), false, composer, 384, 88);
                String addressLabel = MiscUtils.text("center_address", composer);
                String str6 = (String) addressText.getValue();
                Object onAddressChange = composer.rememberedValue();
                if (onAddressChange == empty) {
                    onAddressChange = new ValueChangeLambda(addressText, (byte) 6);
                    composer.updateRememberedValue(onAddressChange);
                }
                MiscUtils.inputField(addressLabel, str6, (w90) onAddressChange, 0, false, !(Boolean) saving.getValue() && !RangeUtils.isSet(busy), false, composer, 1573248, 24);
                PollingStationInput pollingStationInput = this.input;
                if (pollingStationInput == null) {
                    composer.startReplaceGroup(85180541);
                    UiKit.banner(MiscUtils.text("center_invalid", composer), null, NoticeKind.Warning, null, null, composer, 384, 26);
                    composer.o(false);
                } else {
                    composer.startReplaceGroup(-1659345217);
                    composer.o(false);
                }
                TextComponents.text(MiscUtils.text("center_official_hint", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, d7.x(composer).bodySmall, composer, 0, 0, 65534);
                String saveLabel = MiscUtils.text((Boolean) saving.getValue() ? "center_saving" : "center_save", composer);
                // Save needs all three conditions: not saving, busy unset and input present. For
                // example, a null input keeps it disabled even when idle.
                boolean z = !(Boolean) saving.getValue() && !RangeUtils.isSet(busy) && pollingStationInput != null;
                // The non-short-circuit | makes all four change checks run on every pass, whatever
                // the earlier checks return. A change in input, scope, form or onSaved rebuilds
                // the action.
                boolean changed = composer.f(pollingStationInput) | composer.changedInstance(scope) | composer.f(form);
                aa0 onSaved = this.onSaved;
                boolean h = changed | composer.changedInstance(onSaved);
                Object saveAction = composer.rememberedValue();
                if (h || saveAction == empty) {
                    // SaveCenterAction holds all nine state holders of this class, along with
                    // input, scope, onSaved and form.
                    SaveCenterAction saveCenterAction = new SaveCenterAction(pollingStationInput, scope, saving, busy, errorKey, saved, onSaved, form, editedForm, nameText, addressText, loaded, editing);
                    composer.updateRememberedValue(saveCenterAction);
                    saveAction = saveCenterAction;
                }
                l90 task = (l90) saveAction;
                MiscUtils.actionButton(saveLabel, z, false, task, composer, 0, 4);
                String cancelLabel = MiscUtils.text("cancel", composer);
                // Cancel ignores busy and is disabled only while saving.
                boolean cancelEnabled = !(Boolean) saving.getValue();
                Object cancelAction = composer.rememberedValue();
                if (cancelAction == empty) {
                    // CancelEditAction captures only editing, editedForm and the two text holders,
                    // so it is built once and never replaced.
                    cancelAction = new CancelEditAction(editing, editedForm, nameText, addressText);
                    composer.updateRememberedValue(cancelAction);
                }
                MiscUtils.actionButton(cancelLabel, cancelEnabled, true, (l90) cancelAction, composer, 3456, 0);
                composer.o(false);
            } else {
                composer.startReplaceGroup(-1659345217);
                composer.o(false);
            }
            // Reload button, hidden once loaded or while saving unless busy
            if (!RangeUtils.isSet(busy) && ((Boolean) loaded.getValue() || (Boolean) saving.getValue())) {
                composer.startReplaceGroup(-1659345217);
                composer.o(false);
            } else {
                composer.startReplaceGroup(85217814);
                String reloadLabel = MiscUtils.text("center_reload", composer);
                boolean reloadEnabled = !(Boolean) saving.getValue();
                // The action is rebuilt when scope, form or onReload change, checked with
                // non-short-circuit | as for the save action.
                boolean changed = composer.changedInstance(scope) | composer.f(form);
                w90 onReload = this.onReload;
                boolean h3 = changed | composer.changedInstance(onReload);
                Object reloadAction = composer.rememberedValue();
                if (h3 || reloadAction == empty) {
                    // ReloadCenterAction gets scope, onReload, form and every state holder except
                    // editing.
                    ReloadCenterAction reloadCenterAction = new ReloadCenterAction(scope, onReload, saving, errorKey, saved, form, editedForm, nameText, addressText, loaded, busy);
                    composer.updateRememberedValue(reloadCenterAction);
                    reloadAction = reloadCenterAction;
                }
                MiscUtils.actionButton(reloadLabel, reloadEnabled, true, (l90) reloadAction, composer, 384, 0);
                composer.o(false);
            }
        } else {
            // Reached when K reports nothing to compose; the row, banners, card, form and reload
            // button are all left as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
