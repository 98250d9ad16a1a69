/*
 * Runs one paged voter lookup as a suspending lambda of three arguments. invoke copies the two
 * strings and the page number into a fresh instance. invokeSuspend makes a single repository call
 * and returns its result unchanged, whether the result arrives at once or on resume.
 */
package unnamed

class PagedSearchCoroutine(
    @JvmField val viewModel: AppViewModel,
    completion: Resumable?
) : CoroutineLambda(4, completion), QuaternaryFunction {
    @JvmField var started = false
    @JvmField var firstText: String? = null
    @JvmField var secondText: String? = null
    @JvmField var page = 0

    override fun invoke(first: Any?, second: Any?, third: Any?, completion: Any?): Any? {
        val firstValue = first as String?
        val secondValue = second as String?
        val pageValue = (third as Number).toInt()
        val continuation = completion as Resumable
        val coroutine = PagedSearchCoroutine(viewModel, continuation)
        coroutine.firstText = firstValue
        coroutine.secondText = secondValue
        coroutine.page = pageValue
        return coroutine.invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val first = this.firstText
        val second = this.secondText
        val page = this.page
        val started = this.started
        if (started) {
            if (started) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val api = viewModel.repository
        // The strings are cleared before the call because only the call's result is used after a
        // resume.
        this.firstText = null
        this.secondText = null
        this.page = page
        this.started = true
        // A null first string becomes "" and the other query fields are fixed, so invoke("Ann",
        // null, 3) queries VoterQuery("Ann", null, "", 3, "all").
        val outcome = callSuspend { api.voters(VoterQuery(first ?: "", second, "", page, "all")) }
        val suspendedMarker = SuspendMarker.COROUTINE_SUSPENDED
        if (outcome === suspendedMarker) {
            return suspendedMarker
        }
        return outcome
    }
}
