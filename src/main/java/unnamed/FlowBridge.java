/*
 * Wraps a mutable value flow so it can be used as a fusible stream. emit forwards to the wrapped
 * collector, getValue reads the collector's current value, and buffer returns either this flow or
 * a FusedFlow around it.
 */
package unnamed;

public final class FlowBridge implements ValueFlow, DataFlow, FusibleStream {
    public final MutableValueFlow collector;

    public FlowBridge(MutableValueFlow collector) {
        this.collector = collector;
    }

    @Override
    public Object emit(SuspendFunction value, ContinuationCallback continuation) {
        collector.emit(value, continuation);
        // The collector's own result is dropped, so callers always get the suspended marker.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    // Buffers that cannot change what a conflated value flow delivers keep this flow as is.
    @Override
    public DataFlow buffer(ExecutionContext channel, int capacity, OverflowPolicy onBufferOverflow) {
        // Example: capacity 1 with DROP_OLDEST, or capacity 0 with SUSPEND, returns this; capacity
        // 5 with SUSPEND is wrapped in a FusedFlow.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == OverflowPolicy.DROP_OLDEST
                || (capacity == 0 || capacity == -3) && onBufferOverflow == OverflowPolicy.SUSPEND) {
            return this;
        }
        return new FusedFlow(this, channel, capacity, onBufferOverflow);
    }

    @Override
    public Object getValue() {
        return collector.getValue();
    }
}
