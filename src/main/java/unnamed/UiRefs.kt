/*
 * Bridges between untyped UI code and Compose scopes. Refs turns a possibly null value into a
 * Modifier, wraps a RowScope in RowScopeRef so it also carries the app's scope interfaces, and
 * unwraps it again. A FlowRowScope is checked first and passed through unchanged, because a
 * FlowRowScope is also a RowScope and would otherwise be wrapped.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A RowScope under R8's and the readable files' names for it, whose weight(1f, fill) they call a, clickableItem and weight. */
class RowScopeRef(@JvmField val scope: RowScope) : RowScope by scope, x91, ItemScope, LayoutScope

object Refs {
    /**
     * null gives the bare Modifier; a value that is not a Modifier throws ClassCastException.
     */
    @JvmStatic
    fun modifier(value: Any?): Modifier = value as Modifier? ?: Modifier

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

    /**
     * space is in dp: spacedBy(8f) puts 8.dp between neighbours.
     */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** A MutableInteractionSource under R8's name. */
class xs0 : MutableInteractionSource by MutableInteractionSource()

