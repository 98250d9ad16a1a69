/*
 * Gives the coroutine runtime and several app classes the names that other files use, and bridges
 * coroutines with code that drives suspend calls by hand as state machines. callSuspend starts a
 * suspend block directly on a given continuation, without dispatching, and returns either the
 * block's value or COROUTINE_SUSPENDED; in the second case the continuation is resumed later. The
 * invoke operators do the same for suspend functions of one or two arguments. runSuspend and runIn
 * work the other way: they let a coroutine call such a state machine by handing it the coroutine's
 * own continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/* The names the decompiled Kotlin files give kotlinx's types. */
typealias ScopeHolder = CoroutineScope

/* The names the decompiled state machines give the coroutine runtime's types. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias Resumable = Continuation
typealias ContinuationCallback = Continuation
typealias SuspendLambda = CoroutineLambda
typealias ResultKt = ResultChecks
typealias UnaryFunction = (Any?) -> Any?
typealias QuaternaryFunction = Function4<Any?, Any?, Any?, Any?, Any?>

object SuspendMarker {
    // A call returns this exact object when it suspends; state machines test for it by identity
    // before they read a result.
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
typealias CoroutineState = SuspendMarker
typealias CoroutineSingletons = SuspendMarker

object UnitResult {
    /**
     * Gives Java a field that holds Kotlin's Unit.
     */
    @JvmField val INSTANCE = Unit
}

/** A suspend call made as the state machines make it: the continuation passed by hand, COROUTINE_SUSPENDED or the result returned. */
fun <T> Continuation.callSuspend(block: suspend () -> T): Any? = block.startCoroutineUninterceptedOrReturn(this)

operator fun <A, R> (suspend (A) -> R).invoke(argument: A, completion: Continuation): Any? = completion.callSuspend { this(argument) }

operator fun <A, B, R> (suspend (A, B) -> R).invoke(first: A, second: B, completion: Continuation): Any? =
    completion.callSuspend { this(first, second) }

/** Runs a state machine of no argument (its invoke takes only the continuation) from a coroutine. */
suspend fun UnaryFunction.runSuspend(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }

/** Runs a state machine (a suspend lambda of one argument) from a coroutine. */
suspend fun ((Any?, Any?) -> Any?).runIn(scope: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(scope, it) }

/* The state machines' names for the app's own classes. */
typealias AndroidAppRepository = ElectoralApiClient
/** SaveCenterCoroutine's name for a MutableState (StateHolder.java's own app part is SessionStore). */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
typealias QueueManager = AppViewModel
typealias BatchEvent = UserProfile
typealias ChannelSorter = OtpCapabilities
typealias DuplicateEntryPolicy = OtpCapabilities
typealias InputHolder = AnimatedValueHolder<CampaignState>
typealias VersionedConfig = FreshSlipLoader
typealias SessionResult = SlipSource
typealias SlipState = SlipLoadState
