/*
 * Adapters that let Java-side UI code drive Compose. Static forwarding functions sit next to small
 * callable classes that carry captured state and a kind byte, and holders that turn packed colour
 * longs and path steps into Compose brushes, nodes and ImageVectors. Untyped Any arguments are
 * cast back to their Compose types at the call, so a wrong type fails there with
 * ClassCastException. The state lambdas share MutableState holders with the form that built them.
 * Each one writes a fresh copy of the held CampaignProfileInput, which the state sees as a change.
 * Vector icons are built as a PathStep list, then VectorBuilder.addPath, then build.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * The names the readable UI files of the slip and the forms beside it (UiContentLambda, ContactScreenLambda)
 * and the confirmation's content (ActionCard) give Compose's layout, semantics, shapes, icons and vector
 * paths, each handing on to the real API (see UiRefs.kt).
 */

object SemanticsModifier {
    /** Modifier.semantics(mergeDescendants) { properties } */
    @JvmStatic
    fun semantics(modifier: Any?, mergeDescendants: Boolean, properties: Any) =
        Refs.modifier(modifier).semantics(mergeDescendants) { (properties as (Any?) -> Any?)(this) }
}

/**
 * The argument is cast to SemanticsPropertyReceiver, so this block only fits semantics adapters
 * that hand it the block's receiver.
 */
object SemanticsDefaults {
    /** A group of choices of which one is selected (the slip's colours). */
    @JvmField val defaultProperties: (Any?) -> Any? = { (it as androidx.compose.ui.semantics.SemanticsPropertyReceiver).selectableGroup() }
}

/** A swatch's description: its colour (kind 1). */
class SemanticsTextLambda(private val text: String, private val kind: Byte) : SuspendFunction1 {
    /**
     * The receiver is cast to SemanticsPropertyReceiver, and text becomes its content description,
     * which accessibility services read out for the swatch.
     */
    override fun invoke(value: Any?): Any? {
        (value as androidx.compose.ui.semantics.SemanticsPropertyReceiver).contentDescription = text
        return Unit
    }
}

/** A swatch's choice: its colour handed to the field's change (kind 1). */
class SelectCallbackLambda(private val onValueChange: SuspendFunction1, private val value: String, private val kind: Byte) : () -> Unit {
    /**
     * The click carries no value, so the value captured at construction is what onValueChange
     * receives.
     */
    override fun invoke() {
        onValueChange.invoke(value)
    }
}

/** A text field's change handed on to the callback it was built with (kind 0). */
class CallbackRelayLambda(private val onValueChange: SuspendFunction1, private val kind: Byte) : SuspendFunction1 {
    /**
     * Returns whatever onValueChange returns, passing the field's value on unchanged.
     */
    override fun invoke(value: Any?): Any? = onValueChange.invoke(value)
}

object RoundedShapes {
    /**
     * radius is read as dp: rounded(8f) rounds every corner by 8.dp.
     */
    @JvmStatic
    fun rounded(radius: Float) = RoundedCornerShape(radius.dp)
}

/** SolidColor(color) as a Brush, the packed Color long (a swatch's border, a vector's fill). */
class SolidBrush(color: Long) {
    /**
     * Built once per instance, so one SolidBrush can fill several paths.
     */
    @JvmField val brush: Brush = androidx.compose.ui.graphics.SolidColor(ThemeBridge.color(color))
}

object BaseColors {
    /**
     * Color.value is a ULong; toLong keeps its bits, so ThemeBridge.color can get back the same
     * black.
     */
    @JvmField val DEFAULT_FILL: Long = Color.Black.value.toLong()
}

object PathFill {
    @JvmField val DEFAULT = 0
}

/** A step of a vector path, as a readable file lists them; node is Compose's. */
open class PathStep(@JvmField val node: PathNode)

class PathMoveTo(x: Float, y: Float) : PathStep(PathNode.MoveTo(x, y))

class PathLineTo(x: Float, y: Float) : PathStep(PathNode.LineTo(x, y))

/**
 * Unlike PathLineTo, dx and dy count from the end of the previous step.
 */
class PathRelativeLineTo(dx: Float, dy: Float) : PathStep(PathNode.RelativeLineTo(dx, dy))

object PathClose {
    /**
     * One shared step, since closing a path needs no coordinates.
     */
    @JvmField val INSTANCE = PathStep(PathNode.Close)
}

/** An icon built from paths (the colour grid's check mark). */
class VectorIcon(@JvmField val vector: ImageVector)

/** ImageVector.Builder, as the colour grid builds its check mark. */
class VectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    /**
     * width and height become dp, while the viewport stays in plain units that the path
     * coordinates use. A 24 by 24 viewport on a 24f by 24f icon gives one unit per dp.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /**
     * ImageVector.Builder refuses further use once built, so every addPath must come before this
     * call.
     */
    fun build() = VectorIcon(builder.build())

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, steps: List<*>, fill: SolidBrush) {
            // Each element must be a PathStep or the cast throws. The nodes keep list order, which
            // is the drawing order of the path.
            builder.builder.addPath(steps.map { (it as PathStep).node }, fill = fill.brush)
        }
    }
}

/** KeyboardOptions as R8 built them (all left at their defaults). */
class KeyboardSettings(capitalization: Int, mask: Int) {
    @JvmField val options = KeyboardOptions.Default
}

/** A composable slot: a text field's trailing content, or a confirmation's title, text and buttons (ActionCard). */
class ComposableBlock(@JvmField val content: Any) : (Any?, Any?) -> Any? {
    /**
     * The composer argument must be a Composer, or the cast throws. content runs through
     * ContentLambdas.call, and the changed flags are not handed on.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ContentLambdas.call(content, composer as androidx.compose.runtime.Composer)
        return Unit
    }
}

object FieldSlots {
    /** The colour field's label, "parchi_color_hex" (IconRenderer case 2). */
    @JvmField val labelSlot: Any = IconRenderer(2)

    /** The campaign symbol image's remove button (CertificateCleaner.buttonContent). */
    @JvmField val removeImage: Any = rowSlot { Text(CommonUi.localized("campaign_remove_image", currentComposer)) }
}

/**
 * Keeps the lambda's RowScope receiver type while handing it out as Any, for callers that run it
 * inside a row.
 */
private fun rowSlot(content: @Composable RowScope.() -> Unit): Any = content

/** The notice (StatefulUI.AppSnackbars) under the slip's share section's and the survey card's names for it. */
object Banners {
    /**
     * The same forwarding to Alerts.notice as UiKit.banner, with the same defaults.
     */
    @Composable
    @JvmStatic
    fun notice(message: String, modifier: Modifier? = null, level: AlertLevel? = AlertLevel.Info, title: String? = null, action: Any? = null) =
        Alerts.notice(message, modifier, level, title, action)

    /** The notice as EvmSectionContent calls it, with its changed flags and default mask (see Messages). */
    @JvmStatic
    fun messageBanner(message: String, modifier: Any?, level: AlertLevel?, title: String?, action: Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        Messages.MessageBox(message, modifier, level, title, action, composer, changed, mask)
}

object ErrorUtils {
    /**
     * Returns Nothing, so a Kotlin caller can use it in an expression of any type and code after
     * it is unreachable.
     */
    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}

/**
 * The Any arguments are cast where they are used, so a shape that is not a Compose Shape throws in
 * border. A null modifier becomes the bare Modifier through Refs.modifier.
 */
object UiNames {
    /** Modifier.border(width, brush, shape) (BorderModifierNodeElement has no public constructor, the Dp width no Java name). */
    @JvmStatic
    fun border(modifier: Any?, width: Float, brush: SolidBrush, shape: Any?) = Refs.modifier(modifier).border(width.dp, brush.brush, shape as Shape)

    /** OutlinedTextField with a label, trailing content and an error state, on one line. */
    @Composable
    @JvmStatic
    fun outlinedField(value: String, onValueChange: (String) -> Any?, modifier: Modifier, enabled: Boolean, label: Any?, trailing: Any?, isError: Boolean,
        keyboard: KeyboardOptions, singleLine: Boolean) {
        // label and trailing are optional slots. A null slot leaves Material's slot empty, and any
        // other value runs through ContentLambdas.call inside the field. Each edit is handed to
        // onValueChange, and its result is dropped.
        OutlinedTextField(
            value,
            { onValueChange(it) },
            modifier,
            enabled = enabled,
            label = label?.let { { ContentLambdas.call(it, currentComposer) } },
            trailingIcon = trailing?.let { { ContentLambdas.call(it, currentComposer) } },
            isError = isError,
            keyboardOptions = keyboard,
            singleLine = singleLine,
        )
    }

    /** A round swatch of a colour (the colour field's trailing content). */
    @Composable
    @JvmStatic
    fun swatch(color: String) {
        // The fill is the gradientStart that ColorUtils.contrastColorsFor derives from the colour
        // text, passed to Color.
        val argb = ColorUtils.contrastColorsFor(color).gradientStart
        // clip comes before background so the fill is cut to the circle: a 24 dp square drawn
        // round.
        Box(Modifier.size(24.dp).clip(CircleShape).background(Color(argb)))
    }

    /** A labelled image choice (the campaign's symbol image). */
    @Composable
    @JvmStatic
    fun imageField(label: String, enabled: Boolean, onPick: () -> Unit) {
        // The label and the button are emitted as two siblings with no Row or Column of their own,
        // so their placement depends on the caller's layout.
        Text(label)
        // onPick runs on tap; with enabled false, the button takes no taps.
        OutlinedButton(onPick, enabled = enabled) { Text(CommonUi.localized("campaign_choose_image", currentComposer)) }
    }
}

/** The campaign symbol's choice (kind 0): the chosen key becomes the profile's symbol. */
class ListStateLambda(private val symbols: List<*>, private val state: MutableState<Any?>, private val kind: Byte) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        // The held value must be a CampaignProfileInput and value a String, or the casts throw.
        // copy keeps every other field, and writing the new object is what the state sees as a
        // change.
        state.value = (state.value as CampaignProfileInput).copy(icon = value as String)
        return Unit
    }
}

/** The campaign symbol's name as it is typed (kind 3). */
class StateInputLambda(private val state: MutableState<Any?>, private val kind: Byte) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        // Each keystroke replaces only subtitle in a fresh copy; the other fields carry over.
        state.value = (state.value as CampaignProfileInput).copy(subtitle = value as String)
        return Unit
    }
}

/** The campaign symbol image's removal (kind 8). */
class StateActionLambda(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = (state.value as CampaignProfileInput).copy(secondaryImage = "")
    }
}

/** A campaign image's pick: kind says which (0 the photo, 1 the symbol image) and is kept in target, then the picker asks for an image. */
class MapperStateLambda(private val mapper: FilteredMapper, private val target: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        target.value = kind.toInt()
        mapper.apply("image/*")
    }
}

/** An icon as ActionCard draws it: a confirmation's own, or its tone's (PointerUtils.toIcon). */
class Icon(@JvmField val vector: ImageVector)

/** What gives a confirmation its icon when it brings none (ActionCard's fallbackIcon): its DialogTone. */
interface IconSource {
    val vector: ImageVector
}

object PointerUtils {
    @JvmStatic
    fun toIcon(source: IconSource) = Icon(source.vector)
}

/**
 * tint is a packed colour long, and its default 0L is handed to WidgetBridge.icon as it is. A null
 * modifier becomes the bare Modifier.
 */
object IconComposable {
    /** Material's Icon(icon, contentDescription, modifier, tint). */
    @Composable
    @JvmStatic
    fun show(icon: Icon, contentDescription: String?, modifier: Any? = null, tint: Long = 0L) =
        WidgetBridge.icon(icon.vector, contentDescription, Refs.modifier(modifier), tint)
}

object SemanticsModifiers {
    /**
     * Forwards to SemanticsModifier.semantics, where properties must be a one-argument function or
     * the cast throws.
     */
    @JvmStatic
    fun apply(modifier: Any?, mergeDescendants: Boolean, properties: Any) = SemanticsModifier.semantics(modifier, mergeDescendants, properties)
}

/** A semantics block; kind 11 marks a confirmation's title as a heading. */
class IndexedLambda(private val kind: Byte) : Invokable {
    /**
     * Whatever kind is, the receiver is marked as a heading, which lets accessibility services
     * move between headings.
     */
    override fun invoke(value: Any?): Any? {
        (value as androidx.compose.ui.semantics.SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** A confirmation's slot inside the style or colour it is given: kind 2 its title, 3 its text (ActionCard). */
class BlockLambda(private val block: ComposableBlock, private val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * Runs the wrapped block with the same composer and flags; any style or colour around it comes
     * from the caller.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = block.invoke(composer, changed)
}

/**
 * style must be a TextStyling, and its style becomes the default for every Text inside content.
 */
object StyleProvider {
    /** ProvideTextStyle(style, content). */
    @Composable
    @JvmStatic
    fun provide(style: Any, content: Any) = ProvideTextStyle((style as TextStyling).style) { ContentLambdas.call(content, currentComposer) }
}

/** The typography as ActionCard reads it (TypographyLocal.KEY). */
class RecordComposerImpl(typography: Typography) : TypeScale(typography)

/** The colour scheme as ActionCard reads it (ColorSchemeLocal.KEY): its text column's colour and its divider's. */
class ColorScheme(scheme: LongArray) : ColorPalette(scheme) {
    /**
     * Read once when the palette is built from the LongArray, so both stay fixed for this
     * instance.
     */
    @JvmField val textColor = onSurfaceVariant
    @JvmField val dividerColor = outlineVariant
}

object ColorSchemeLocal {
    private val scheme = ColorPalette.local(::ColorScheme)

    @JvmField val KEY: LocalKey = object : LocalKey() {
        override fun read(composer: androidx.compose.runtime.Composer) = scheme.read(composer)
    }
}

object ContentColorLocal {
    /** LocalContentColor, read and provided as a ColorValue. */
    @JvmField val KEY: LocalKey = object : LocalKey() {
        // consume is an internal Compose API, hence the opt-in. The Color's ULong value is kept
        // bit for bit as a Long in ColorValue.
        @OptIn(InternalComposeApi::class)
        override fun read(composer: androidx.compose.runtime.Composer) = ColorValue(composer.consume(LocalContentColor).value.toLong())

        // The reverse of read: the Long goes back to a Color through ThemeBridge.color and is
        // provided to the content below.
        override fun provides(value: ColorValue) = LocalContentColor provides ThemeBridge.color(value.value)
    }
}
