/*
 * Three-argument function object whose mode byte picks one of seven behaviours, and captured holds
 * the object that branch casts and uses. Branch 0 moves a text selection and reports whether it
 * changed. Branch 1 feeds drag positions to a tracker. Branch 3 measures a child against a cached
 * minimum size. Branch 5 animates scale and alpha from a boolean transition. The other branches
 * build modifiers or nodes inside a replace group, and they share one pattern: read the next
 * remembered slot, rebuild it when its key changed or the slot still holds the empty marker, then
 * store it back. Branch 4 fills a size cache and hands it to a new mode-3 instance, so the measure
 * branch reads values that the composable branch keeps current.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeSwitchLambda extends Base implements ComposableFunction {
    /**
     * Selects the branch in call. Values 0 to 6 have their own case, and any other value falls to
     * the default, which builds a SpecNode.
     */
    public final byte mode;
    /**
     * Cast by the selected branch to its own type, so mode and captured must be paired
     * consistently or call throws ClassCastException.
     */
    public final Object captured;

    public ComposeSwitchLambda(Object obj, byte mode) {
        super(3);
        this.mode = mode;
        this.captured = obj;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        boolean z = true;
        // Sentinel that rememberedValue returns for a slot that has never been written; every
        // remember step below compares against it to detect the first composition.
        EmptyMarker emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object captured = this.captured;
        switch (mode) {
            case 0:
                int q = ((Number) obj).intValue();
                int q2 = ((Number) obj2).intValue();
                boolean z2 = (Boolean) obj3;
                NodeSemanticsWriter nodeSemanticsWriter = (NodeSemanticsWriter) captured;
                // Offsets given in transformed space are mapped back to the original text
                if (!z2) {
                    q = nodeSemanticsWriter.imeOptions.transformedToOriginal(q);
                }
                if (!z2) {
                    q2 = nodeSemanticsWriter.imeOptions.transformedToOriginal(q2);
                }
                // Selection changes are applied only when isSingleLine is set; otherwise the
                // branch returns false and leaves all state untouched.
                if (nodeSemanticsWriter.isSingleLine) {
                    // The current selection is packed into one long, with the start in the high 32
                    // bits and the end in the low 32. If the requested pair equals it, nothing is
                    // sent and the result is false.
                    long j = nodeSemanticsWriter.annotatedText.selection;
                    int i = SelectionRange.ZERO;
                    if (q != ((int) (j >> 32)) || q2 != ((int) (j & 4294967295L))) {
                        int min = Math.min(q, q2);
                        HandleMode handleMode = HandleMode.None;
                        // Offsets outside 0..text length hide the toolbar and handles and return
                        // false without touching the value. Example: with text of length 5, q=2
                        // and q2=7 lands here, while q=2 and q2=4 goes on.
                        if (min < 0 || Math.max(q, q2) > nodeSemanticsWriter.annotatedText.annotated.text.length()) {
                            nodeSemanticsWriter.textStyle.setToolbarVisible(false);
                            nodeSemanticsWriter.textStyle.setHandleMode(handleMode);
                            z = false;
                        } else {
                            // A collapsed range, or offsets already in original space, hides the
                            // toolbar; a real range given in transformed space enters selection
                            // mode instead. Either way the new value is emitted and the result
                            // stays true.
                            if (z2 || q == q2) {
                                nodeSemanticsWriter.textStyle.setToolbarVisible(false);
                                nodeSemanticsWriter.textStyle.setHandleMode(handleMode);
                            } else {
                                nodeSemanticsWriter.textStyle.enterSelectionMode(true);
                            }
                            // Keeps the annotated text and replaces only the selection with the
                            // packed (q, q2) range.
                            nodeSemanticsWriter.editorState.onValueChange.accept(new TextValue(nodeSemanticsWriter.annotatedText.annotated, RangePacking.pack(q, q2), null));
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                // Only the second pointer change's position reaches the tracker, and the branch
                // returns Unit.
                PointerChange pointerChange = (PointerChange) obj;
                PointerChange pointerChange2 = (PointerChange) obj2;
                long j2 = ((PointOffset) obj3).packed;
                ((DragHandler) captured).tracker.addPosition(pointerChange2.position);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                SelectionController selectionController = (SelectionController) captured;
                // Every startReplaceGroup in these branches is matched by an endGroup before the
                // return; an unbalanced pair breaks the composer's group structure.
                composer.startReplaceGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
                // Remembered slots are read in call order, so the three reads in this branch must
                // keep their order and must not be skipped conditionally. This first slot is
                // created once with a zero PackedSize state and is never rebuilt.
                Object slot = composer.rememberedValue();
                if (slot == emptyMarker) {
                    slot = ComposeHelpersKt.stateOf(new PackedSize(0L));
                    composer.updateRememberedValue(slot);
                }
                MutableValue mutableState = (MutableValue) slot;
                // The MultiActionLambda is rebuilt when a different controller instance arrives.
                // It shares mutableState with the density lambda below, so both work on the same
                // value.
                boolean h = composer.changedInstance(selectionController);
                Object slot2 = composer.rememberedValue();
                if (h || slot2 == emptyMarker) {
                    slot2 = new MultiActionLambda(selectionController, mutableState, (byte) 16);
                    composer.updateRememberedValue(slot2);
                }
                Callback0 function0 = (Callback0) slot2;
                // The DensityStateLambda is keyed on density and is rebuilt whenever the density
                // changes.
                boolean f = composer.hasChanged(density);
                Object slot3 = composer.rememberedValue();
                if (f || slot3 == emptyMarker) {
                    slot3 = new DensityStateLambda(density, mutableState, (byte) 1);
                    composer.updateRememberedValue(slot3);
                }
                Function1<Object, Object> callback = (Function1<Object, Object>) slot3;
                DefaultEntry defaultEntry = ModifierDefaults.DEFAULT;
                // Both lambdas go into one GestureModifier, which is chained after the incoming
                // modifier.
                Modifier o = CampaignProfileParser.chain(modifier, new GestureModifier(function0, callback));
                composer.endGroup(false);
                return o;
            case 3:
                MeasureContext measureContext = (MeasureContext) obj;
                MeasurableNode measurable = (MeasurableNode) obj2;
                long j3 = ((SizeConstraints) obj3).value;
                // The cached minimum size packs width in the high 32 bits and height in the low
                // 32. Each is clamped into the incoming constraints' range before use. For
                // example, a cached width of 120 with constraints 0..100 becomes 100, and 40 with
                // 50..100 becomes 50.
                long j4 = ((TextMinSizeCache) captured).minSize;
                MeasuredPlaceable placeable = measurable.measure(SizeConstraints.copy(j3, RangeUtils.coerceIn((int) (j4 >> 32), SizeConstraints.minWidth(j3), SizeConstraints.maxWidth(j3)), 0, RangeUtils.coerceIn((int) (j4 & 4294967295L), SizeConstraints.minHeight(j3), SizeConstraints.maxHeight(j3)), 0, 10));
                int i2 = placeable.width;
                int i3 = placeable.height;
                PlaceLambda placeLambda = new PlaceLambda(placeable, (byte) 8);
                // Reports exactly the placeable's measured size with an empty map, and PlaceLambda
                // places the child when layout runs.
                return measureContext.layout(i2, i3, EmptyCollections.EMPTY_MAP, placeLambda);
            case 4:
                Modifier modifier2 = (Modifier) obj;
                UiComposer composer2 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                composer2.startReplaceGroup(1582736677);
                // Density, font resolver and layout direction come from composition locals, so a
                // change in any of them re-runs this branch and feeds the checks below.
                ScreenDensity density2 = (ScreenDensity) composer2.consume(Locals.DENSITY);
                FontResolver fontResolver = (FontResolver) composer2.consume(Locals.FONT_RESOLVER);
                LayoutDir layoutDir = (LayoutDir) composer2.consume(Locals.LAYOUT_DIRECTION);
                StyleSpec style = (StyleSpec) captured;
                // The non-short-circuit | calls hasChanged on both inputs every time, so each
                // keeps its own slot in order. The resolved style is recomputed when either input
                // differs.
                boolean g2 = composer2.hasChanged(style) | composer2.hasChanged(layoutDir);
                Object slot4 = composer2.rememberedValue();
                if (g2 || slot4 == emptyMarker) {
                    slot4 = SharedHelpers.resolveStyle(style, layoutDir);
                    composer2.updateRememberedValue(slot4);
                }
                StyleSpec resolvedStyle = (StyleSpec) slot4;
                boolean g3 = composer2.hasChanged(fontResolver) | composer2.hasChanged(resolvedStyle);
                Object slot5 = composer2.rememberedValue();
                if (g3 || slot5 == emptyMarker) {
                    SpanSpec spanSpec = resolvedStyle.spanStyle;
                    FontFamilySpec fontFamily = spanSpec.fontFamily;
                    FontWeightSpec fontWeight = spanSpec.fontWeight;
                    // Missing weight, style and synthesis fall back to NORMAL, 0 and a fixed
                    // default, so the resolver always receives concrete values.
                    if (fontWeight == null) {
                        fontWeight = FontWeightSpec.NORMAL;
                    }
                    FontStyleSpec fontStyle = spanSpec.fontStyle;
                    int i4 = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesisSpec fontSynthesis = spanSpec.fontSynthesis;
                    Object resolved = ((FontResolverImpl) fontResolver).resolve(fontFamily, fontWeight, i4, fontSynthesis != null ? fontSynthesis.value : 65535);
                    // The resolver's result is kept as a StateHolder. The cache compares the
                    // holder's current value, not the holder itself.
                    composer2.updateRememberedValue(resolved);
                    slot5 = resolved;
                }
                StateHolder stateHolder = (StateHolder) slot5;
                Object slot6 = composer2.rememberedValue();
                // The cache object is created only once and then mutated in place, so its identity
                // stays stable across recompositions.
                if (slot6 == emptyMarker) {
                    Object value = stateHolder.getValue();
                    TextMinSizeCache cache = new TextMinSizeCache();
                    cache.layoutDirection = layoutDir;
                    cache.density = density2;
                    cache.fontResolver = fontResolver;
                    cache.style = style;
                    cache.typeface = value;
                    cache.minSize = TextSizing.computeMinSize(style, density2, fontResolver);
                    composer2.updateRememberedValue(cache);
                    slot6 = cache;
                }
                TextMinSizeCache cache2 = (TextMinSizeCache) slot6;
                Object value2 = stateHolder.getValue();
                // If direction, density, resolver, resolved style or typeface differs, all five
                // fields are refreshed and minSize is recomputed; if none differs, the stored
                // minSize is reused.
                if (layoutDir != cache2.layoutDirection || !CoreUtils.areEqual(density2, cache2.density) || !CoreUtils.areEqual(fontResolver, cache2.fontResolver) || !CoreUtils.areEqual(resolvedStyle, cache2.style) || !CoreUtils.areEqual(value2, cache2.typeface)) {
                    cache2.layoutDirection = layoutDir;
                    cache2.density = density2;
                    cache2.fontResolver = fontResolver;
                    cache2.style = resolvedStyle;
                    cache2.typeface = value2;
                    cache2.minSize = TextSizing.computeMinSize(resolvedStyle, density2, fontResolver);
                }
                // Because the cache keeps its identity, this mode-3 lambda is normally built once
                // and reads the current minSize each time it measures.
                boolean h2 = composer2.changedInstance(cache2);
                Object slot7 = composer2.rememberedValue();
                if (h2 || slot7 == emptyMarker) {
                    slot7 = new ComposeSwitchLambda(cache2, (byte) 3);
                    composer2.updateRememberedValue(slot7);
                }
                Modifier b2 = androidx.compose.ui.layout.a.b((ComposableFunction) slot7);
                composer2.endGroup(false);
                return b2;
            case 5:
                Modifier modifier3 = (Modifier) obj;
                UiComposer composer3 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                composer3.startReplaceGroup(-1498516085);
                StateTransition transition = (StateTransition) captured;
                CallbackPair callbackPair = Converters.FLOAT;
                // Scale targets are 1.0 when the state is true and 0.8 when it is false, computed
                // for both the current and the target state.
                Object d = transition.currentState();
                StateBox targetState = transition.targetState;
                boolean current = (Boolean) d;
                composer3.startReplaceGroup(-1553362193);
                float f2 = 1.0f;
                Float valueOf = Float.valueOf(current ? 1.0f : 0.8f);
                composer3.endGroup(false);
                boolean target = (Boolean) targetState.getValue();
                composer3.startReplaceGroup(-1553362193);
                Float valueOf2 = Float.valueOf(target ? 1.0f : 0.8f);
                composer3.endGroup(false);
                TransitionSegment d2 = transition.segment();
                composer3.startReplaceGroup(386845748);
                // The false-to-true segment uses the tween built with 150, and every other
                // segment, including true to false, uses the one built with 75. The fade spec
                // below follows the same rule with its own easing.
                AnimSpec scaleSpec = d2.isTransitioning(Boolean.FALSE, Boolean.TRUE) ? UiHelpers.tween(150, 2, Easings.SCALE_EASING) : UiHelpers.tween(75, 2, Easings.SCALE_EASING);
                composer3.endGroup(false);
                TransitionValue b3 = TransitionAnimations.animate(transition, valueOf, valueOf2, scaleSpec, callbackPair, composer3, 196608);
                boolean current2 = (Boolean) transition.currentState();
                composer3.startReplaceGroup(2073045083);
                // Alpha targets are 1.0 for true and 0.0 for false, again for both the current and
                // the target state.
                Float valueOf3 = Float.valueOf(current2 ? 1.0f : 0.0f);
                composer3.endGroup(false);
                boolean target2 = (Boolean) targetState.getValue();
                composer3.startReplaceGroup(2073045083);
                Float valueOf4 = Float.valueOf(!target2 ? 0.0f : f2);
                composer3.endGroup(false);
                TransitionSegment d3 = transition.segment();
                composer3.startReplaceGroup(-281714272);
                AnimSpec fadeSpec = d3.isTransitioning(Boolean.FALSE, Boolean.TRUE) ? UiHelpers.tween(150, 2, Easings.FADE_EASING) : UiHelpers.tween(75, 2, Easings.FADE_EASING);
                composer3.endGroup(false);
                TransitionValue b4 = TransitionAnimations.animate(transition, valueOf3, valueOf4, fadeSpec, callbackPair, composer3, 196608);
                // The same animated scale is read twice and passed for both axes, with alpha
                // third, to the call below together with the incoming modifier.
                float floatValue = ((Number) b3.animatedState.getValue()).floatValue();
                float floatValue2 = ((Number) b3.animatedState.getValue()).floatValue();
                float floatValue3 = ((Number) b4.animatedState.getValue()).floatValue();
                Modifier b5 = androidx.compose.ui.graphics.a.b(modifier3, floatValue, floatValue2, floatValue3, 0.0f, 0.0f, null, false, 131064);
                composer3.endGroup(false);
                return b5;
            case 6:
                Modifier modifier4 = (Modifier) obj;
                UiComposer composer4 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                composer4.startReplaceGroup(-1608161351);
                // The CallbackNode is rebuilt only when the callback differs, and the node itself
                // is returned as the branch result.
                Function1<Object, Object> callback1 = (Function1<Object, Object>) captured;
                boolean changed = composer4.hasChanged(callback1);
                Object slot8 = composer4.rememberedValue();
                if (changed || slot8 == emptyMarker) {
                    slot8 = new CallbackNode(callback1);
                    composer4.updateRememberedValue(slot8);
                }
                CallbackNode callbackNode = (CallbackNode) slot8;
                composer4.endGroup(false);
                return callbackNode;
            default:
                Modifier modifier5 = (Modifier) obj;
                UiComposer composer5 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                composer5.startReplaceGroup(-1415685722);
                // Same pattern as branch 6: a SpecNode is kept until the captured spec changes.
                NodeSpec nodeSpec = (NodeSpec) captured;
                boolean changed2 = composer5.hasChanged(nodeSpec);
                Object slot9 = composer5.rememberedValue();
                if (changed2 || slot9 == emptyMarker) {
                    slot9 = new SpecNode(nodeSpec);
                    composer5.updateRememberedValue(slot9);
                }
                SpecNode specNode = (SpecNode) slot9;
                composer5.endGroup(false);
                return specNode;
        }
    }
}
