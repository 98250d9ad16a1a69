/*
 * Renders one of three composable form sections, chosen by variant, which each constructor fixes:
 * 0 is a color picker, 1 is the OTP and password fields, and 2 is a campaign symbol editor. The
 * constructors pack their arguments into the generic slots first through fourth and flag. Each
 * content method casts them back in the same order, so each slot means something different per
 * variant. Every section follows one pattern: it remembers change callbacks keyed on their inputs,
 * then emits fields whose enabled state comes from flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiContentLambda implements ComposableFunction {
    // Selects which content block invoke renders.
    public final byte variant;
    /**
     * Holds the title for variant 0, the OTP state for 1, and the list of symbol entries for 2.
     */
    public final Object first;
    /**
     * Variant 0 enables the swatches and the text field with it, 1 disables its inputs when it is
     * true, and 2 switches between editing and read-only display.
     */
    public final boolean flag;
    /**
     * Holds the selected color name for variant 0, the view model for 1, and the campaign input
     * state for 2.
     */
    public final Object second;
    /**
     * Holds the raw text field value for variant 0, the password state for 1, and the image state
     * for 2.
     */
    public final Object third;
    /**
     * Holds the change callback for variant 0, the confirm password state for 1, and the mapper
     * used by the image picker for 2.
     */
    public final Object fourth;

    /**
     * Builds variant 0, the color picker; a null selectedColor renders the field as invalid.
     */
    public UiContentLambda(String title, String selectedColor, String inputValue, SuspendFunction1 onValueChange, boolean enabled) {
        this.variant = 0;
        this.first = title;
        this.second = selectedColor;
        this.third = inputValue;
        this.fourth = onValueChange;
        this.flag = enabled;
    }

    /**
     * Builds variant 2, the campaign symbol section. Each entry in symbols has a key that is
     * compared with the input's symbol and a value that is shown as text.
     */
    public UiContentLambda(boolean editable, ArrayList symbols, MutableState inputState, MutableState imageState, FilteredMapper mapper) {
        this.variant = 2;
        this.flag = editable;
        this.first = symbols;
        this.second = inputState;
        this.third = imageState;
        this.fourth = mapper;
    }

    /**
     * Builds variant 1, the OTP and password fields.
     */
    public UiContentLambda(MutableState otpState, AppViewModel viewModel, boolean locked, MutableState passwordState, MutableState confirmState) {
        this.variant = 1;
        this.first = otpState;
        this.second = viewModel;
        this.flag = locked;
        this.third = passwordState;
        this.fourth = confirmState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return colorPickerContent((Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return passwordFieldsContent((Composer) obj2, ((Integer) obj3).intValue());
            default:
                return campaignSymbolContent((Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Emits three input fields, with a caption between the password and confirm fields; each field
     * writes back to its own state through a remembered StateWriteLambda.
     */
    private Object passwordFieldsContent(Composer composer, int changed) {
        MutableState otpState = (MutableState) this.first;
        AppViewModel viewModel = (AppViewModel) this.second;
        MutableState passwordState = (MutableState) this.third;
        MutableState confirmState = (MutableState) this.fourth;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // When shouldExecute allows this pass to be skipped, no field is emitted and the composer
        // jumps past the group.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String otpLabel = MapUtils.localized("otp", composer);
            String otp = (String) otpState.getValue();
            boolean otpChanged = composer.changed(otpState);
            Object onOtpChange = composer.rememberedValue();
            // A new callback is built only when otpState changed or nothing is stored yet, so
            // recompositions reuse the same instance.
            if (otpChanged || onOtpChange == empty) {
                onOtpChange = new StateWriteLambda(otpState, (byte) 21);
                composer.updateRememberedValue(onOtpChange);
            }
            SuspendFunction1 otpCallback = (SuspendFunction1) onOtpChange;
            // Inputs are enabled only while the view model is not busy and flag is false; busy is
            // read again before each field.
            boolean busy = viewModel.isBusy();
            boolean locked = this.flag;
            MapUtils.inputField(otpLabel, otp, otpCallback, 3, false, !busy && !locked, false, composer, 3072, 80);
            String passwordLabel = MapUtils.localized("new_password", composer);
            String password = (String) passwordState.getValue();
            boolean passwordChanged = composer.changed(passwordState);
            Object onPasswordChange = composer.rememberedValue();
            if (passwordChanged || onPasswordChange == empty) {
                onPasswordChange = new StateWriteLambda(passwordState, (byte) 22);
                composer.updateRememberedValue(onPasswordChange);
            }
            MapUtils.inputField(passwordLabel, password, (SuspendFunction1) onPasswordChange, 0, true, !viewModel.isBusy() && !locked, false, composer, 24576, 72);
            String hint = MapUtils.localized("password_hint", composer);
            TextStyling hintStyle = ((TypographySet) composer.consume(TypographyLocal.LOCAL)).caption;
            // The hint uses the theme's caption style and its hint color, both taken from
            // composition locals.
            TextComponents.text(hint, null, ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                    65530);
            String confirmLabel = MapUtils.localized("confirm_password", composer);
            String confirm = (String) confirmState.getValue();
            boolean confirmChanged = composer.changed(confirmState);
            Object onConfirmChange = composer.rememberedValue();
            if (confirmChanged || onConfirmChange == empty) {
                onConfirmChange = new StateWriteLambda(confirmState, (byte) 23);
                composer.updateRememberedValue(onConfirmChange);
            }
            MapUtils.inputField(confirmLabel, confirm, (SuspendFunction1) onConfirmChange, 0, true, !viewModel.isBusy() && !locked, false, composer, 24576, 72);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the campaign symbol either as a dropdown or as fixed text, then its image and an image
     * picker. A clear button appears when an image is set, followed by an editable symbol label
     * field.
     */
    private Object campaignSymbolContent(Composer composer, int changed) {
        ArrayList symbols = (ArrayList) this.first;
        MutableState inputState = (MutableState) this.second;
        MutableState imageState = (MutableState) this.third;
        FilteredMapper mapper = (FilteredMapper) this.fourth;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComponents.text(MapUtils.localized("campaign_symbol", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographySet) composer.consume(TypographyLocal.LOCAL)).title, composer, 0, 0, 65534);
            boolean editable = this.flag;
            if (!editable) {
                // Each branch opens its own replace group with a distinct key and closes it, which
                // keeps the group structure balanced.
                composer.startReplaceGroup(-388514788);
                // Read-only mode expects the current symbol to be a key in symbols. An empty list
                // or no match reaches noSuchElement and returns null instead of Unit.
                int size = symbols.size();
                // Linear search by key. With entries (A, Alpha) and (B, Beta) and symbol B, the
                // loop checks A, stops on B and shows Beta.
                int index = 0;
                JsonField match;
                do {
                    if (index >= size) {
                        ErrorUtils.noSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    Object item = symbols.get(index);
                    index++;
                    match = (JsonField) item;
                } while (!CommonUtils.areEqual(match.key, ((CampaignProfileInput) inputState.getValue()).symbol));
                // The value is cast to String, so entries must carry string values.
                TextComponents.text((String) match.value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-388522171);
                String label = MapUtils.localized("campaign_symbol", composer);
                String symbol = ((CampaignProfileInput) inputState.getValue()).symbol;
                // The non-short-circuit | makes both change checks run on every pass. The dropdown
                // callback is rebuilt when either the state or the symbols instance changed.
                boolean symbolChanged = composer.changed(inputState) | composer.changedInstance(symbols);
                Object onSelect = composer.rememberedValue();
                if (symbolChanged || onSelect == empty) {
                    onSelect = new ListStateLambda(symbols, inputState, (byte) 0);
                    composer.updateRememberedValue(onSelect);
                }
                MapUtils.dropdownField(label, symbol, symbols, (SuspendFunction1) onSelect, composer, 0);
                composer.end(false);
            }
            // The current symbol image is shown in both modes, captioned with the campaign_symbol
            // text.
            UiHelpers.showImage(((CampaignProfileInput) inputState.getValue()).symbolImage, MapUtils.localized("campaign_symbol", composer), composer, 0);
            String imageLabel = MapUtils.localized("campaign_symbol_image", composer);
            boolean pickChanged = composer.changed(imageState) | composer.changedInstance(mapper);
            Object onPick = composer.rememberedValue();
            if (pickChanged || onPick == empty) {
                // Rebuilt when imageState or the mapper instance changed.
                onPick = new MapperStateLambda(mapper, imageState, (byte) 1);
                composer.updateRememberedValue(onPick);
            }
            // The picker is enabled only in editable mode.
            MapUtils.imageField(imageLabel, editable, true, (Function0) onPick, composer, 384, 0);
            // The clear button appears only when symbolImage is non-empty. The else branch still
            // opens an empty group, so the end call below always has one to close.
            if (((CampaignProfileInput) inputState.getValue()).symbolImage.length() > 0) {
                composer.startReplaceGroup(-388504375);
                boolean stateChanged = composer.changed(inputState);
                Object onClear = composer.rememberedValue();
                if (stateChanged || onClear == empty) {
                    onClear = new StateActionLambda(inputState, (byte) 8);
                    composer.updateRememberedValue(onClear);
                }
                // The button is enabled only in editable mode, and its content is
                // CertificateCleaner.buttonContent.
                Buttons.button((Function0) onClear, null, editable, null, null, null, CertificateCleaner.buttonContent, composer, 805306368, 506);
            } else {
                composer.startReplaceGroup(835930979);
            }
            composer.end(false);
            String symbolLabelTitle = MapUtils.localized("campaign_symbol_label", composer);
            String symbolLabel = ((CampaignProfileInput) inputState.getValue()).symbolLabel;
            boolean labelChanged = composer.changed(inputState);
            Object onLabelChange = composer.rememberedValue();
            if (labelChanged || onLabelChange == empty) {
                onLabelChange = new StateInputLambda(inputState, (byte) 3);
                composer.updateRememberedValue(onLabelChange);
            }
            // The label field is likewise enabled only in editable mode.
            MapUtils.inputField(symbolLabelTitle, symbolLabel, (SuspendFunction1) onLabelChange, 0, false, editable, false, composer, 0, 88);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the title, then a column of color swatches laid out in rows, then a text field for the
     * color name. Each swatch's selection callback is a SelectCallbackLambda built from
     * onValueChange and that swatch's name.
     */
    private Object colorPickerContent(Composer composer, int changed) {
        String title = (String) this.first;
        String selectedColor = (String) this.second;
        String inputValue = (String) this.third;
        SuspendFunction1 onValueChange = (SuspendFunction1) this.fourth;
        Object unit = Unit.INSTANCE;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocal.LOCAL)).title, composer, 0, 0,
                    65534);
            Modifier modifierRoot = Modifier.Companion;
            Modifier columnModifier = SemanticsModifier.semantics(androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F), false, SemanticsDefaults.defaultProperties);
            // Swatch rows are stacked with 10-unit spacing and start alignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the node by creating it on the first insertion pass and otherwise reusing the
            // current one. It then applies the measure policy, locals, key hash and modifier; the
            // same sequence repeats for each row and each swatch box.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2<ComposeUiNode, Integer, Unit> columnKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                MiscUtils.emitKeyedGroup(columnKeyHash, composer, columnKeyHash, columnKeySetter);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            // This group is closed by the end(false) after the row loop, and the column node
            // itself closes with end(true).
            composer.startReplaceGroup(1177892485);
            // Lays the color swatches out in rows of three.
            ArrayList rows = CollectionUtils.chunked(ParchiColors.NAMES, 3);
            int size = rows.size();
            int index = 0;
            boolean enabled;
            while (true) {
                // Assigned inside the loop so that enabled still holds flag after the last row,
                // where the text field uses it.
                enabled = this.flag;
                if (index >= size) {
                    break;
                }
                Object row = rows.get(index);
                index++;
                // Each chunk is a List of color names rendered as one Row.
                Iterable colors = (List) row;
                Modifier rowModifier = androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Refs.spacedBy(10.0F), Alignment.Companion.getCenterVertically(), composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                Function2<ComposeUiNode, Integer, Unit> rowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    MiscUtils.emitKeyedGroup(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                composer.startReplaceGroup(88923545);
                for (String color : (Iterable<String>) colors) {
                    // ParchiColors.forName supplies the swatch's background and foreground colors.
                    ParchiColor parchiColor = ParchiColors.forName(color);
                    Shape shape = RoundedShapes.rounded(12.0F);
                    // Each swatch takes an equal weight of its row, is clipped to a 12-unit
                    // rounded shape and is filled with the color's background.
                    Modifier background = androidx.compose.foundation.a.b(ClipKt.clip(androidx.compose.foundation.layout.c.e(new LayoutWeightElement(1.0F,
                            true), 52.0F), shape), CommonUtils.toColor(parchiColor.background), RectangleShapeKt.getRectangleShape());
                    // The swatch whose name equals selectedColor gets a 3-unit accent border;
                    // every other swatch gets a 1-unit outline border.
                    float borderWidth = CommonUtils.areEqual(selectedColor, color) ? 3.0F : 1.0F;
                    long borderColor;
                    if (CommonUtils.areEqual(selectedColor, color)) {
                        // Both color branches open a group with its own key, so the theme lookup
                        // stays inside a balanced group.
                        composer.startReplaceGroup(-1546037524);
                        borderColor = ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).accent;
                    } else {
                        composer.startReplaceGroup(-1546036214);
                        borderColor = ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).outline;
                    }
                    composer.end(false);
                    SolidBrush brush = new SolidBrush(borderColor);
                    Modifier bordered = CertificateCleaner.border(background, borderWidth, brush, shape);
                    boolean colorChanged = composer.changed(color);
                    Object semanticsBlock = composer.rememberedValue();
                    if (colorChanged || semanticsBlock == empty) {
                        // The semantics text block is remembered per color name.
                        semanticsBlock = new SemanticsTextLambda(color, (byte) 1);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    Modifier described = SemanticsModifier.semantics(bordered, false, (SuspendFunction1) semanticsBlock);
                    boolean selected = CommonUtils.areEqual(selectedColor, color);
                    SemanticRole role = new SemanticRole(3);
                    // Rebuilt when either the callback or the color changed, so each swatch keeps
                    // its own selection callback.
                    boolean callbackChanged = composer.changed(onValueChange) | composer.changed(color);
                    Object onSelect = composer.rememberedValue();
                    if (callbackChanged || onSelect == empty) {
                        onSelect = new SelectCallbackLambda(onValueChange, color, (byte) 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    // Makes the swatch selectable; it is selected when its name equals
                    // selectedColor and enabled by flag.
                    Modifier selectable = androidx.compose.foundation.selection.b.b(described, selected, enabled, role, (Function0) onSelect);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, selectable);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                    Function2<ComposeUiNode, Integer, Unit> boxKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        MiscUtils.emitKeyedGroup(boxKeyHash, composer, boxKeyHash, boxKeySetter);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                    if (CommonUtils.areEqual(selectedColor, color)) {
                        composer.startReplaceGroup(1125059214);
                        // Builds the check mark vector once and caches it.
                        VectorIcon check = UiHelpers.checkIcon;
                        // UiHelpers.checkIcon is a shared static cache. The vector is built the
                        // first time any selected swatch needs it and reused afterwards.
                        if (check == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathFill.DEFAULT;
                            SolidBrush fill = new SolidBrush(BaseColors.DEFAULT_FILL);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new PathMoveTo(9.0F, 16.17F));
                            nodes.add(new PathLineTo(4.83F, 12.0F));
                            nodes.add(new PathRelativeLineTo(-1.42F, 1.41F));
                            nodes.add(new PathLineTo(9.0F, 19.0F));
                            nodes.add(new PathLineTo(21.0F, 7.0F));
                            nodes.add(new PathRelativeLineTo(-1.41F, -1.41F));
                            nodes.add(PathClose.INSTANCE);
                            VectorBuilder.addPath(builder, nodes, fill);
                            check = builder.build();
                            UiHelpers.checkIcon = check;
                        }
                        // The check mark is tinted with the swatch color's foreground value.
                        long tint = CommonUtils.toColor(parchiColor.foreground);
                        IconView.icon(check, null, androidx.compose.foundation.layout.c.k(modifierRoot, 24.0F), tint, composer, 432, 0);
                    } else {
                        composer.startReplaceGroup(1122387045);
                    }
                    composer.end(false);
                    // end(false) closes the selected/unselected group, then end(true) closes the
                    // swatch box node.
                    composer.end(true);
                }
                // Closes the per-row group, then the row node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the row-loop group, then the column node.
            composer.end(false);
            composer.end(true);
            // A null selectedColor marks the field invalid, leaves out the trailing slot and adds
            // the parchi_color_invalid caption below.
            boolean invalid = selectedColor == null;
            KeyboardSettings keyboard = new KeyboardSettings(0, 124);
            ComposableBlock trailing;
            if (selectedColor == null) {
                composer.startReplaceGroup(362641394);
                composer.end(false);
                trailing = null;
            } else {
                composer.startReplaceGroup(362641395);
                // The trailing slot renders content built from the selected color name.
                trailing = ComposableLambdas.remember(596588705, new TextContentLambda(selectedColor, (byte) 2), composer);
                composer.end(false);
            }
            Modifier fieldModifier = androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F);
            boolean callbackChanged = composer.changed(onValueChange);
            Object onChange = composer.rememberedValue();
            if (callbackChanged || onChange == empty) {
                // The field's change callback relays to onValueChange through CallbackRelayLambda
                // and stays remembered until onValueChange changes.
                onChange = new CallbackRelayLambda(onValueChange, (byte) 0);
                composer.updateRememberedValue(onChange);
            }
            TextFields.outlinedField(inputValue, (SuspendFunction1) onChange, fieldModifier, enabled, null, FieldSlots.labelSlot, trailing, null, invalid, null, keyboard, null, true, 0, 0, null, null,
                    composer, 1573248, 12779520, 8216240);
            // Both branches open a group, so the end call below always closes one.
            if (selectedColor == null) {
                composer.startReplaceGroup(1674276450);
                TextComponents.text(MapUtils.localized("parchi_color_invalid", composer), null, ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).error, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocal.LOCAL)).caption, composer, 0, 0, 65530);
            } else {
                composer.startReplaceGroup(359287040);
            }
            composer.end(false);
            return unit;
        }
        // A skipped pass emits nothing and returns Unit, just like a full pass.
        composer.skipToGroupEnd();
        return unit;
    }

}
