package unnamed

class SequentialStepRunner {
    @JvmField
    val steps: MutableVector<SuspendAction> = MutableVector(arrayOfNulls<SuspendAction>(16))

    // Runs every registered step one after another, each in its own action scope.
    suspend fun runAll(scope: Scope2) {
        // Content and size are read once, so steps added during the run are skipped this pass.
        val content = steps.content
        val size = steps.size
        for (index in 0 until size) {
            CoroutineUtils.runAction(content[index] as SuspendAction, ActionScope(scope, 5))
        }
        return Unit
    }
}
