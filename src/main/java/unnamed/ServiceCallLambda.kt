package unnamed

// Passes its argument to the service; type 0 wraps a plain event first.
class ServiceCallLambda(
    @JvmField
    val service: ActionService,
    @JvmField
    val type: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (type.toInt()) {
            // A mismatched argument type throws ClassCastException before the service is called.
            0 -> service.handle(EventWrapper(event as Event))
            else -> service.handle(event as ServiceEvent)
        }
    }
}
