/*
 * Session node that runs a flow collector inside a coroutine scope and launches seek tasks on its
 * own scope. runCollector wraps the handler in a SuspendBlock and starts it against flow through
 * Coroutines.coroutineScope. The two schedule methods launch SeekTask kind 0 or kind 1 only while
 * the node is attached and while the matching callback differs from its default.
 */
package unnamed;

public final class AbstractPlaybackSession extends SessionNode {
    public FlowSource flow;
    public SinkTarget sink;
    public boolean playing;
    public EventCallback firstSeen;
    public EventCallback lastSeen;
    public boolean wasAttached;

    @Override
    public final Object runCollector(DeltaHandler handler, DragContinuation continuation) {
        FlowSource flowSource = this.flow;
        SuspendBlock block = new SuspendBlock(handler, this, null, (byte) 9);
        // Touching the class of flow throws NullPointerException here when flow is null, before
        // any scope is created.
        flowSource.getClass();
        Object v = Coroutines.coroutineScope(new ScopeBlock(flowSource, block, null, (byte) 17), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Collapses the scope result: COROUTINE_SUSPENDED is passed back so the caller suspends,
        // and any other value becomes Unit.
        if (v != coroutineSingletons) {
            v = unit;
        }
        if (v == coroutineSingletons) {
            return v;
        }
        return unit;
    }

    @Override
    public final void scheduleFirstSeek(long j) {
        // Launches nothing while detached or while firstSeen still equals defaultMode0;
        // scheduleLastSeek applies the same rule to lastSeen and defaultMode1.
        if (!this.isAttached || CoroutineUtils.areEqual(this.firstSeen, DraggableDefaults.defaultMode0)) {
            return;
        }
        JsonUtils.launch(getCoroutineScope(), null, new SeekTask(this, j, null, (byte) 0), 1);
    }

    @Override
    public final void scheduleLastSeek(long j) {
        if (!this.isAttached || CoroutineUtils.areEqual(this.lastSeen, DraggableDefaults.defaultMode1)) {
            return;
        }
        JsonUtils.launch(getCoroutineScope(), null, new SeekTask(this, j, null, (byte) 1), 1);
    }

    @Override
    public final boolean isPlaying() {
        return this.playing;
    }

    public AbstractPlaybackSession(Invokable invokable, boolean z, InteractionSource interactionSource, SinkTarget sinkTarget) {
        super(invokable, z, interactionSource, sinkTarget);
    }
}
