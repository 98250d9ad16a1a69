package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * The decompiled UI declares its values with R8's type names (kg for a spaced
 * Arrangement, re0 for an icon...). Each Ref is the real value under those names: it implements the
 * real type by delegation and the names as marker interfaces, so the value can go on into real APIs.
 * unwrap() gives the real value back where identity matters (remembered values, node setters).
 */

class ShapeRef(@JvmField val shape: Shape) : Shape by shape {
    override fun equals(other: Any?) = other is ShapeRef && other.shape == shape
    override fun hashCode() = shape.hashCode()
}

class RowScopeRef(@JvmField val scope: RowScope) : RowScope by scope, x91, ItemScope, LayoutScope

object Refs {
    /** The real value behind a Ref; anything else as it is. */
    @JvmStatic
    fun unwrap(value: Any?): Any? = when (value) {
        is ShapeRef -> value.shape
        else -> value
    }

    @JvmStatic
    fun modifier(value: Any?): Modifier = unwrap(value) as Modifier? ?: Modifier

    /** A content lambda's receiver under the decompiled code's scope names. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun scope(receiver: Any?): Any? = when (receiver) {
        is FlowRowScope -> receiver
        is RowScope -> RowScopeRef(receiver)
        else -> receiver
    }

    /** The real RowScope behind a scope Ref. */
    @JvmStatic
    fun unwrapScope(scope: Any): RowScope = when (scope) {
        is RowScopeRef -> scope.scope
        else -> scope as RowScope
    }

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** A MutableInteractionSource under R8's name. */
class xs0 : MutableInteractionSource by MutableInteractionSource()

