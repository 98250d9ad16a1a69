package unnamed

import kotlinx.coroutines.CoroutineScope

/* The names the decompiled Kotlin files give kotlinx's types. */
typealias ScopeHolder = CoroutineScope
