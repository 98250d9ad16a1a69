/*
 * Awaits a press from sourceScope and marks it handled, then launches a ScopeTask for anchor and
 * binds the press handler to that job if one was supplied. It then awaits the main-pass result:
 * null binds step 3 and returns, otherwise step 4 is bound and transform receives its position.
 */
package unnamed

suspend fun collectConnectionState(
    coroutineScope: TaskScope,
    onEvent: suspend ConnectionStateCollector.(PackedPoint) -> Unit,
    transform: (PackedPoint) -> Unit,
    anchor: ConnectionStateCollector,
    sourceScope: PointerScope,
) {
    val down = ScopeHolder.awaitSession(sourceScope, 3)
    down.markHandled()
    val subJob = Launcher.launch(coroutineScope, null, ScopeTask(anchor, null, 1), 1)
    // The press handler only runs when one other than the default was supplied
    if (onEvent !== ScopeHolder.NO_PRESS) {
        ScopeHolder.bind(coroutineScope, subJob, PressHandlerTask(onEvent, anchor, down, null, 1))
    }
    val result = ScopeHolder.await(sourceScope, PointerPass.Main)
    if (result == null) {
        ScopeHolder.bind(coroutineScope, subJob, ScopeStepTask(anchor, null, 3))
        return
    }
    result.markHandled()
    ScopeHolder.bind(coroutineScope, subJob, ScopeStepTask(anchor, null, 4))
    transform.invoke(PackedPoint(result.position))
}
