/*
 * Holds three groups of helpers that share only the object: Canvas drawing for the slip, where
 * text layouts, lines and boxes each get a fresh Paint per call; fallback OTP channel lists; and
 * Compose helpers for saved and view-model state. EntryMapBuilder turns the pairs made by create
 * into maps, and several of its names lead to the same CommonUi or MapUtils call.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.runtime.Composable

/** Builds the string table's entries, the default OTP channel lists and the slip's drawing pieces. */
object StringEntryFactory {
    /** A slip text of width px at size px; a blank text shows the labels' "unknown". */
    @JvmStatic
    fun buildLayout(labels: Map<*, *>, text: String?, width: Int, size: Float, bold: Boolean): StaticLayout {
        // Fallback order: a non-blank text as given, then the map's "unknown" entry, then an empty
        // layout; for example, null or "  " shows labels["unknown"].
        val shown = text?.takeIf { it.isNotBlank() } ?: labels["unknown"] as String? ?: ""
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = size
        paint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // Lines wrap at width px, so the height grows with the line count; drawLayout draws the
        // result.
        return StaticLayout.Builder.obtain(shown, 0, shown.length, paint, width).build()
    }

    /** A stroke of strokeWidth px, or a fill when it is 0. */
    @JvmStatic
    fun createPaint(strokeWidth: Float, color: Int): Paint {
        // Every call builds its own anti-aliased Paint, so a caller can never change a paint that
        // another caller holds.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        // Only a positive width makes a stroke: 2f outlines, while 0f or a negative width keeps
        // Paint's default fill.
        if (strokeWidth > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeJoin = Paint.Join.ROUND
        }
        return paint
    }

    @JvmStatic
    fun drawLayout(canvas: Canvas, layout: StaticLayout, x: Float, y: Float, color: Int) {
        // Sets the colour on the layout's own paint, so later draws of the same layout keep this
        // colour.
        layout.paint.color = color
        // save and restoreToCount bracket the translate, so the canvas origin returns to where it
        // was once the text is drawn at x, y.
        val saved = canvas.save()
        canvas.translate(x, y)
        layout.draw(canvas)
        canvas.restoreToCount(saved)
    }

    /**
     * Draws a 3 px line with round caps.
     */
    @JvmStatic
    fun drawStroke(canvas: Canvas, startX: Float, startY: Float, endX: Float, endY: Float, color: Int) =
        canvas.drawLine(startX, startY, endX, endY, createPaint(3f, color))

    /** A rounded box filled with fill and outlined with stroke. */
    @JvmStatic
    fun drawRoundedBox(canvas: Canvas, x: Float, y: Float, width: Float, height: Float, radius: Float, fill: Int, stroke: Int) {
        val box = RectF(x, y, x + width, y + height)
        // The fill is drawn first and the 2 px outline second, so the outline lies over the fill's
        // edge instead of under it.
        canvas.drawRoundRect(box, radius, radius, createPaint(0f, fill))
        canvas.drawRoundRect(box, radius, radius, createPaint(2f, stroke))
    }

    /** A filled rounded block at the slip's left margin (x 80). */
    @JvmStatic
    fun drawBar(canvas: Canvas, top: Float, width: Float, height: Float, radius: Float, color: Int) =
        canvas.drawRoundRect(RectF(80f, top, 80f + width, top + height), radius, radius, createPaint(0f, color))

    /**
     * Builds the key-to-resource pair in the form that EntryMapBuilder.build takes.
     */
    @JvmStatic
    fun create(key: String, resId: Int): Pair<String, Int> = key to resId

    /**
     * The channels shown before the server has said which are configured: Email for sign-up, sign-in
     * and reset; WhatsApp and SMS stay "not configured" until discovered. Mobile verification has no
     * Email.
     */
    @JvmStatic
    fun defaultChannels(purpose: String, discoveryFailed: Boolean): OtpCapabilities {
        val options = ArrayList<ChannelAvailability>()
        // With "onboarding_mobile_verification" the list is [WhatsApp, Sms], neither one
        // available; any other purpose gives [Email, WhatsApp, Sms], and only Email is available.
        if (purpose != "onboarding_mobile_verification") {
            options.add(ChannelAvailability(OtpChannel.Email, null, true))
        }
        options.add(ChannelAvailability(OtpChannel.WhatsApp, "CHANNEL_NOT_CONFIGURED", false))
        options.add(ChannelAvailability(OtpChannel.Sms, "CHANNEL_NOT_CONFIGURED", false))
        return OtpCapabilities(purpose, options, discoveryFailed)
    }

    /**
     * rememberSaveable(inputs) { init() } for a MutableState that init makes (R8 dropped the key): the state is saved
     * as it is (the survey history's selected round, ClearCacheAction 5).
     */
    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun w(inputs: Array<Any?>, saver: Any? = null, init: () -> Any?): androidx.compose.runtime.MutableState<Any?> =
        androidx.compose.runtime.saveable.rememberSaveable(*inputs) { init() as androidx.compose.runtime.MutableState<Any?> }

    /**
     * Returns the same list as defaultChannels for the same arguments.
     */
    @JvmStatic
    fun createFallback(purpose: String, discoveryFailed: Boolean): OtpCapabilities = defaultChannels(purpose, discoveryFailed)

    /**
     * A view-model state read in composition (the slip screen's fresh slip and share submission): the view
     * model holds them as snapshot states, which a composable reading them follows already.
     */
    @JvmStatic
    fun collectAsState(state: Any?, @Suppress("UNUSED_PARAMETER") composer: androidx.compose.runtime.Composer) =
        state as androidx.compose.runtime.MutableState<*>
}

/**
 * Gives short entry points onto shared UI helpers; several names reach the very same call, so
 * changing a target changes all of its aliases.
 */
object EntryMapBuilder {
    /**
     * mapOf keeps the pairs in order, and a repeated key takes the later pair's id: build("a" to
     * 1, "a" to 2) maps "a" to 2.
     */
    @JvmStatic
    fun build(vararg entries: Pair<String, Int>): Map<String, Int> = mapOf(*entries)

    /**
     * resolveString, localizedString and text all return CommonUi.localized(key, composer).
     */
    @JvmStatic
    fun resolveString(key: String, composer: androidx.compose.runtime.Composer) = CommonUi.localized(key, composer)

    @JvmStatic
    fun localizedString(key: String, composer: androidx.compose.runtime.Composer) = CommonUi.localized(key, composer)

    @Composable
    @JvmStatic
    fun actionButton(label: String, enabled: Boolean = true, secondary: Boolean = false, onClick: () -> Unit) =
        CommonUi.actionButton(label, enabled, secondary, onClick)

    @JvmStatic
    fun text(key: String, composer: androidx.compose.runtime.Composer) = CommonUi.localized(key, composer)

    @androidx.compose.runtime.Composable
    @JvmStatic
    fun sectionHeader(title: String, subtitle: String? = null) = CommonUi.header(title, subtitle)

    @androidx.compose.runtime.Composable
    @JvmStatic
    fun sectionCard(modifier: androidx.compose.ui.Modifier? = null, color: Long = 0L, content: Any) = MapUtils.card(modifier, color, content)

    @androidx.compose.runtime.Composable
    @JvmStatic
    fun Header(title: String, subtitle: String? = null) = CommonUi.header(title, subtitle)

    @androidx.compose.runtime.Composable
    @JvmStatic
    fun Section(modifier: androidx.compose.ui.Modifier? = null, color: Long = 0L, content: Any) = MapUtils.card(modifier, color, content)

    @androidx.compose.runtime.Composable
    @JvmStatic
    fun ActionButton(label: String, enabled: Boolean = true, secondary: Boolean = false, onClick: () -> Unit) =
        CommonUi.actionButton(label, enabled, secondary, onClick)

    /**
     * Hands the label, the selected key, the options and onSelect to MapUtils.filterDropdown
     * unchanged.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun Selector(label: String, selected: String, options: List<*>, onSelect: (String) -> Any?) = MapUtils.filterDropdown(label, selected, options, onSelect)
}
