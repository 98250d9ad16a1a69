/*
 * Emits one of fifteen fixed pieces of composable UI, picked by the id byte given at construction,
 * each time g is called with a UiComposer and an int of change bits. Each case first asks the
 * composer through K whether to run and calls skipToGroupEnd when it should not. The layout cases
 * open a node with V, write the measure policy, locals, key hash and modifier through Updater,
 * emit their children, then close the node with o(true). Vector icons are built on first use and
 * kept in static fields of iq0 and lq0 for later runs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The final id is the only state, so what g does for a given instance never changes after
 * construction.
 */
public final class IconRenderer implements aa0 {

    /**
     * Widened from byte to int before it is matched against the case labels of g, so a negative
     * byte matches no case.
     */
    public final byte id;

    public IconRenderer(byte id) {
        this.id = id;
    }

    /**
     * Dispatches on id: ids 1 to 15 render text or icons. The other ids were library folds (in
     * IconRendererLibrary.java); they return Unit here.
     */
    @Override
    public final Object g(Object profile, Object argument) {
        // Bare base modifier that the layout and icon cases extend; each extension starts from
        // this base, except in case 7, which nests one inside another.
        Modifier modifer = Modifier.Companion;
        // Every branch returns this same value, so callers get no data back from g, only
        // completion.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 1: {
                // profile must be a UiComposer and argument an Integer: another type fails with
                // ClassCastException at these casts, and a null argument fails on unboxing, before
                // anything is emitted.
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                // K gets the lowest bit and whether the low two bits differ from binary 10.
                // Example: argument 2 gives 2 & 3 = 2, so the second value is false; argument 3
                // gives 3, so it is true. When K returns false, skipToGroupEnd runs instead of the
                // body.
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    // Box measure policy that centres its content, with false for propagating
                    // minimum constraints.
                    MeasurePolicy maxSize = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Captured before V opens the node, so the hash written into the node is the
                    // value P holds at this point.
                    int keyHash = $composer.P;
                    CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    // Library call that turns composed modifiers into plain ones with this
                    // composer, done before the node is opened.
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifer);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node group that o(true) closes at the end of this branch; the
                    // child content is emitted between the two calls.
                    $composer.V();
                    // When O is true a new node is built from nodeFactory through k; otherwise f0
                    // is called and no node is built.
                    if ($composer.O) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.f0();
                    }
                    // Node properties are written in this order: measure policy, resolved locals,
                    // key hash, then the materialized modifier.
                    Updater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), maxSize);
                    Updater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when O is true or the remembered value differs
                    // from keyHash, so an unchanged hash causes no write.
                    if ($composer.O || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        MiscUtils.emitKeyedGroup(keyHash, $composer, keyHash, keyHashSetter);
                    }
                    Updater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The colour is the primary field of the cq that $composer.j(dq.a) returns, so
                    // it follows that lookup in the current composition.
                    me0.a(wu0.n(), null, null, ((cq) $composer.j(dq.a)).primary, $composer, 48, 4);
                    $composer.o(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    // Text comes from iq0.N for the given key, with every other text argument left
                    // at zero, null or false; cases 5, 6, 8, 9, 11, 12 and 14 have the same shape
                    // with other keys.
                    TextComponents.text(iq0.N("parchi_color_hex", $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    // Build-once cache: the first run finds iq0.s null, builds the icon and stores
                    // it, and later runs reuse the stored icon.
                    re0 icon = iq0.s;
                    if (icon == null) {
                        boolean currentFill = true;
                        qe0 builder = new qe0("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, currentFill, 96);
                        int i = tt1.a;
                        long color = yp.b;

                        // The arrow is a single path filled with colour yp.b; its points come from
                        // the ec0 calls below, and their list ec0.a is added to the builder
                        // through qe0.a.
                        dj1 pathFillType = new dj1(color);
                        ec0 pathFillType2 = new ec0((byte)1);
                        pathFillType2.i(20.0f, 11.0f);
                        pathFillType2.e(7.83f);
                        pathFillType2.h(5.59f, -5.59f);
                        pathFillType2.g(12.0f, 4.0f);
                        pathFillType2.h(-8.0f, 8.0f);
                        pathFillType2.h(8.0f, 8.0f);
                        pathFillType2.h(1.41f, -1.41f);
                        pathFillType2.g(7.83f, 13.0f);
                        pathFillType2.e(20.0f);
                        pathFillType2.p(-2.0f);
                        pathFillType2.b();
                        qe0.a(builder, pathFillType2.a, pathFillType);
                        // Stored before use, so this block runs again only if iq0.s is null once
                        // more.
                        icon = builder.b();
                        iq0.s = icon;
                    }
                    // Unlike case 1, this passes the string for key back where case 1 passes null,
                    // and 0L where case 1 passes a theme colour.
                    me0.a(icon, iq0.N("back", $composer), null, 0L, $composer, 0, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    // The column itself gets modifer extended by a.g with 24.0f, while its first
                    // child extends the bare base instead.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.g(modifer, 24.0f);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    // Children are spaced by 14 and centred horizontally.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(((float) 14)), alignment, $composer, 54);
                    int keyHash = $composer.P;
                    CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    $composer.V();
                    if ($composer.O) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.f0();
                    }
                    Updater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);
                    Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.O || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        MiscUtils.emitKeyedGroup(keyHash, $composer, keyHash, keyHashSetter);
                    }
                    Updater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // First child: t51.a with 3.0f and the base modifier extended by c.k with
                    // 36.0f, separate from the column's own 24.0f extension.
                    t51.a(3.0f, 0, 0b110000110, 0L, 0L, $composer, androidx.compose.foundation.layout.c.k(modifer, 36.0f));
                    String working = iq0.N("working", $composer);
                    // Both texts take their style from the os1 that $composer.j(ps1.a) returns:
                    // titleMedium for the title and bodyMedium for the hint.
                    w20 progressContentTextStyle = ps1.a;
                    TextComponents.text(working, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((os1) $composer.j(progressContentTextStyle)).titleMedium, $composer, 0, 0, 65534);
                    String hint = iq0.N("ui_working_hint", $composer);
                    TextStyling progressContentBodyStyle = ((os1) $composer.j(progressContentTextStyle)).bodyMedium;
                    // The hint sets its colour to onSurfaceVariant from the cq theme lookup and
                    // also passes gn1(3).
                    TextComponents.text(hint, null, ((cq) $composer.j(dq.a)).onSurfaceVariant, 0L, null, 0L, new gn1(3), 0L, 0, false, 0, 0, progressContentBodyStyle, $composer, 0, 0, 65018);
                    $composer.o(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    TextComponents.text(iq0.N("export_ready", $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    TextComponents.text(iq0.N("export_whole_list", $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final UiComposer $composer2 = (UiComposer) profile;
                int $changed2 = (int) argument;
                // The same skip test as the other cases, written with decimal 3 and 2 in place of
                // binary literals.
                if ($composer2.K($changed2 & 1, ($changed2 & 3) != 2)) {
                    // Cached in lq0.r rather than in iq0, with the same build-once pattern as
                    // cases 3 and 13.
                    re0 icon = lq0.r;
                    if (icon == null) {
                        qe0 builder = new qe0("Outlined.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = tt1.a;
                        long pathColor = yp.b;
                        // The outline is two subpaths, each ended by a b() call, both under the
                        // fill built from pathColor.
                        dj1 fill = new dj1(pathColor);
                        ec0 pathBuilder = new ec0((byte)1);
                        pathBuilder.i(12.0f, 2.0f);
                        pathBuilder.c(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
                        pathBuilder.d(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
                        pathBuilder.l(7.0f, -7.75f, 7.0f, -13.0f);
                        pathBuilder.d(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
                        pathBuilder.b();
                        pathBuilder.i(7.0f, 9.0f);
                        pathBuilder.d(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f);
                        pathBuilder.l(5.0f, 2.24f, 5.0f, 5.0f);
                        pathBuilder.d(0.0f, 2.88f, -2.88f, 7.19f, -5.0f, 9.88f);
                        pathBuilder.c(9.92f, 16.21f, 7.0f, 11.85f, 7.0f, 9.0f);
                        pathBuilder.b();
                        qe0.a(builder, pathBuilder.a, fill);
                        // Second fill in the same colour, for a dot built from library PathNode
                        // values rather than ec0 calls.
                        dj1 dotFill = new dj1(pathColor);
                        // 32 is only the starting capacity; four nodes are added.
                        ArrayList nodes = new ArrayList(32);
                        // Trace of the dot: MoveTo lands at (12, 9), RelativeMoveTo shifts it to
                        // (9.5, 9), the first arc of radius 2.5 ends at (14.5, 9) and the second
                        // returns to (9.5, 9), so the two half arcs make a circle of radius 2.5
                        // centred at (12, 9).
                        nodes.add(new PathNode.MoveTo(12.0f, 9.0f));
                        nodes.add(new PathNode.RelativeMoveTo(-2.5f, 0.0f));
                        nodes.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f));
                        nodes.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f));
                        qe0.a(builder, nodes, dotFill);
                        icon = builder.b();
                        lq0.r = icon;
                    }
                    // c.k wraps the result of a.g with 10.0f rather than the base, the only place
                    // g nests two extensions; the tint is the theme's primary colour.
                    me0.a(icon, null, androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.g(modifer, 10.0f), 22.0f), ((cq) $composer2.j(dq.a)).primary, $composer2, 432, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    TextComponents.text(iq0.N("survey_new_round", $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    TextComponents.text(iq0.N("survey_start_new_confirm", $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    // Row form of the node pattern: modifer extended by a.g with 12.0f, children
                    // spaced by 8 and centred vertically.
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.g(modifer, 12.0f);
                    Arrangement.HorizontalOrVertical spacing = Refs.spacedBy(8.0F);
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getCenterVertically(), $composer, 54);
                    int keyHash = $composer.P;
                    CompositionLocalMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    $composer.V();
                    if ($composer.O) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.f0();
                    }
                    Updater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap3);
                    Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.O || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        MiscUtils.emitKeyedGroup(keyHash, $composer, keyHash, keyHashSetter);
                    }
                    Updater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The icon is fetched from ox.v() on each run, with no cache check here,
                    // unlike cases 3, 7 and 13.
                    re0 icon = ox.v();
                    // Secondary colour from the cq theme lookup, where cases 1 and 7 use primary.
                    long tint = ((cq) $composer.j(dq.a)).secondary;
                    me0.a(icon, null, androidx.compose.foundation.layout.c.k(modifer, 20.0f), tint, $composer, 432, 0);
                    // The label is styled with labelMedium from the os1 that $composer.j(ps1.a)
                    // returns.
                    TextComponents.text(iq0.N("feature_lists", $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((os1) $composer.j(ps1.a)).labelMedium, $composer, 0, 0, 65534);
                    $composer.o(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    TextComponents.text(iq0.N("survey_guidelines", $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    TextComponents.text(iq0.N("survey_guidelines_body", $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    // Cached in iq0.t, a separate slot from the back arrow's iq0.s, so each icon
                    // is built only when its own field is null.
                    re0 icon = iq0.t;
                    if (icon == null) {
                        boolean currentFill = false;
                        qe0 builder = new qe0("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, currentFill, 96);
                        int i10 = tt1.a;
                        dj1 iconPathColor = new dj1(yp.b);
                        ec0 iconPathBuilder = new ec0((byte)1);
                        // The outline opens with i at (19.0, 6.41), and the last g call takes that
                        // same pair before b() is called.
                        iconPathBuilder.i(19.0f, 6.41f);
                        iconPathBuilder.g(17.59f, 5.0f);
                        iconPathBuilder.g(12.0f, 10.59f);
                        iconPathBuilder.g(6.41f, 5.0f);
                        iconPathBuilder.g(5.0f, 6.41f);
                        iconPathBuilder.g(10.59f, 12.0f);
                        iconPathBuilder.g(5.0f, 17.59f);
                        iconPathBuilder.g(6.41f, 19.0f);
                        iconPathBuilder.g(12.0f, 13.41f);
                        iconPathBuilder.g(17.59f, 19.0f);
                        iconPathBuilder.g(19.0f, 17.59f);
                        iconPathBuilder.g(13.41f, 12.0f);
                        iconPathBuilder.g(19.0f, 6.41f);
                        iconPathBuilder.b();
                        qe0.a(builder, iconPathBuilder.a, iconPathColor);
                        icon = builder.b();
                        iq0.t = icon;
                    }
                    // Paired with the string for key clear_search.
                    me0.a(icon, iq0.N("clear_search", $composer), null, 0L, $composer, 0, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    TextComponents.text(iq0.N("search_placeholder", $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer $composer = (UiComposer) profile;
                int $dirty = (int) argument;
                if ($composer.K($dirty & 1, ($dirty & 0b11) != 0b10)) {
                    // The icon comes from uy0.g() on each run, with no cache check here, as in
                    // case 10.
                    me0.a(uy0.g(), null, null, 0L, $composer, 48, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached for any id that has no case, because every case returns from inside the switch.
        return unit;
    }
}
