/*
 * Runs one of four guarded requests on an owner object chosen by type. Types 0 and 1 fetch OTP
 * channels through QueueManager.repository. Type 2 runs a campaign save action from an
 * InputHolder, and any other type runs a session action from a VersionedConfig. Each branch
 * suspends at most once, with label marking the resume, and writes state only when hash still
 * equals the owner's generation counter (otpChannelsRequestId or version), so a superseded request
 * changes nothing. Cancellation is always rethrown, while other exceptions become error state.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several requests; [type] selects which one it runs.
 * [hash] is the request generation and results are only applied while it is still current.
 */
class MultiActionSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * False on first entry and true after the single suspension point; each branch reads it once
     * into resumed before changing it.
     */
    var label: Boolean = false
    /**
     * Holds the owner object for the type: QueueManager for 0 and 1, InputHolder for 2,
     * VersionedConfig otherwise.
     */
    val batchId: Any?
    val hash: Long
    val type: Byte
    /**
     * Holds the request input: a BatchEvent for 0, the channel key String for 1, a
     * CampaignProfileInput for 2 and a SessionToken otherwise.
     */
    val value: Any?

    constructor(queueManager: QueueManager, hash: Long, snapshot: BatchEvent, continuation: Continuation?) : super(2, continuation) {
        this.type = 0
        this.batchId = queueManager
        this.hash = hash
        this.value = snapshot
    }

    constructor(type: Byte, hash: Long, continuation: Continuation?, batchId: Any?, value: Any?) : super(2, continuation) {
        this.type = type
        this.batchId = batchId
        this.value = value
        this.hash = hash
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.type.toInt()) {
            0 -> {
                val snapshot = this.value as BatchEvent
                val instance = this.batchId as QueueManager
                val resumed = this.label
                var response = obj
                // On first entry, a failed start value is rethrown before either try block is
                // entered.
                if (!resumed) {
                    ResultKt.throwOnFailure(response)
                }
                try {
                    try {
                        if (resumed) {
                            ResultKt.throwOnFailure(response)
                        } else {
                            val api = instance.repository
                            this.label = true
                            // Type 0 always asks for the fixed onboarding channel key. Type 1
                            // instead uses the key stored in value.
                            response = callSuspend { api.otpChannels("onboarding_mobile_verification") }
                            // When the call suspends, the resume re-enters with label true and the
                            // response in obj.
                            if (response === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        }
                        val result = response as ChannelSorter
                        // For example, a request started with hash 5 is ignored once
                        // otpChannelsRequestId has moved on to 6.
                        if (this.hash == instance.otpChannelsRequestId) {
                            val currentEvent = instance.session
                            // The session must still have the snapshot's id. The email check below
                            // must also pass.
                            if (currentEvent?.id == snapshot.id) {
                                val latestEvent = instance.session
                                // Only apply the channels if the session has not changed meanwhile
                                if (latestEvent?.email == snapshot.email) {
                                    instance.onboardingChannels = result
                                }
                            }
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so that cancellation is not turned into the channel-load error
                        // below.
                        throw e
                    } catch (e2: Exception) {
                        // For the current generation, a failure clears the channels and records an
                        // error key. A 401 also logs out and returns to the Login screen.
                        if (this.hash == instance.otpChannelsRequestId) {
                            instance.onboardingChannels = null
                            instance.mobileVerificationError = "otp_channels_load_failed"
                            if (e2 is ApiException && e2.statusCode == 401) {
                                instance.logout()
                                instance.screen = ScreenMode.Login
                                instance.errorCode = "error_session"
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Runs for anything that escapes the inner try, including rethrown
                    // cancellation, so the loading flag is cleared before the throwable
                    // propagates.
                    if (this.hash == instance.otpChannelsRequestId) {
                        instance.isOtpChannelsLoading = false
                    }
                    throw e
                }
                // Normal completion, including a swallowed error, also clears the loading flag for
                // the current generation.
                if (this.hash == instance.otpChannelsRequestId) {
                    instance.isOtpChannelsLoading = false
                }
                return Unit
            }
            1 -> {
                val queueKey = this.value as String
                val instance2 = this.batchId as QueueManager
                val resumed = this.label
                var response = obj
                if (!resumed) {
                    ResultKt.throwOnFailure(response)
                }
                try {
                    try {
                        if (resumed) {
                            ResultKt.throwOnFailure(response)
                        } else {
                            val api = instance2.repository
                            this.label = true
                            response = callSuspend { api.otpChannels(queueKey) }
                            if (response === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        }
                        val duplicateEntryPolicy = response as DuplicateEntryPolicy
                        if (this.hash == instance2.otpChannelsRequestId) {
                            // The fetched policy replaces otpChannels only for the current
                            // generation.
                            instance2.otpChannels = duplicateEntryPolicy
                        }
                    } catch (e3: CancellationException) {
                        throw e3
                    } catch (e4: Exception) {
                        if (this.hash == instance2.otpChannelsRequestId) {
                            // On failure, a fallback built from the same key stands in for the
                            // fetched channels.
                            val fallback = StringEntryFactory.createFallback(queueKey, true)
                            instance2.otpChannels = fallback
                        }
                    }
                } catch (e: Throwable) {
                    if (this.hash == instance2.otpChannelsRequestId) {
                        instance2.isOtpChannelsLoading = false
                    }
                    throw e
                }
                if (this.hash == instance2.otpChannelsRequestId) {
                    instance2.isOtpChannelsLoading = false
                }
                return Unit
            }
            2 -> {
                val input = this.value as CampaignProfileInput
                val holder = this.batchId as InputHolder
                val resumed = this.label
                var response = obj
                if (!resumed) {
                    ResultKt.throwOnFailure(response)
                }
                try {
                    if (resumed) {
                        ResultKt.throwOnFailure(response)
                    } else {
                        // The save action is whatever suspend function InputHolder keeps in
                        // initialValue.
                        val action = holder.initialValue as suspend (CampaignProfileInput) -> CampaignProfileInput
                        this.label = true
                        response = action.invoke(input, this)
                        if (response === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    val result2 = response as CampaignProfileInput
                    // The saved campaign must be valid and newer than the one sent
                    if (!InputValidator.isValidConfig(result2) || result2.version <= input.version) {
                        // This exception is caught below and reported like any other failure. For
                        // example, sending version 3 and getting version 3 back fails here.
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    // The saved campaign is published as loaded and saved only while the holder's
                    // version still matches hash.
                    if (this.hash == holder.version) {
                        holder.mutableState.value = CampaignState(result2, loaded = true, saved = true)
                    }
                    return Unit
                } catch (e5: CancellationException) {
                    throw e5
                } catch (e6: Exception) {
                    // Receives the hash along with the exception and an error key, so the holder
                    // can apply its own generation handling to failures.
                    holder.onRequestFailed(this.hash, e6, "campaign_save_failed")
                }
                return Unit
            }
            else -> {
                val token = this.value as SessionToken
                val versionedConfig = this.batchId as VersionedConfig
                val resumed = this.label
                var response = obj
                if (!resumed) {
                    ResultKt.throwOnFailure(response)
                }
                try {
                    if (resumed) {
                        ResultKt.throwOnFailure(response)
                    } else {
                        val action = versionedConfig.action
                        this.label = true
                        response = action.invoke(token, this)
                        if (response === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    val sessionResult = response as SessionResult
                    // The returned voter must have the same id and key as the token sent. A
                    // mismatch is caught below as a failure.
                    if (!sessionResult.voter.id.equals(token.id) || !sessionResult.voter.key.equals(token.key)) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    // The action has already applied the fresh voter (AppViewModel.freshSlipSource),
                    // before the generation check, so a superseded result is still kept, just not shown.
                    if (this.hash == versionedConfig.version) {
                        val eventsProvider = versionedConfig.mutableState
                        // Keeps the current unavailable flag while replacing the result.
                        val errorMessageRes = (eventsProvider.value as SlipState).unavailable
                        eventsProvider.value = SlipState(sessionResult, false, errorMessageRes)
                    }
                    return Unit
                } catch (e7: CancellationException) {
                    throw e7
                } catch (e8: Exception) {
                    if (this.hash == versionedConfig.version) {
                        val todosSettingsProvider = versionedConfig.mutableState
                        // A failure in the current generation clears the result and marks the slip
                        // as unavailable.
                        todosSettingsProvider.value = SlipState(null, false, true)
                        if (e8 is ApiException && e8.statusCode == 401) {
                            // On a 401, the session handler is notified after the state update.
                            versionedConfig.sessionHandler.onUnauthorized()
                            return Unit
                        }
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Copies hash, owner and input into a fresh instance. Any type above 2 is rebuilt as 3.
     */
    override fun create(continuation: Continuation, obj: Any?): Continuation {
        when (this.type.toInt()) {
            0 -> return MultiActionSuspendLambda(this.batchId as QueueManager, this.hash, this.value as BatchEvent, continuation)
            1 -> return MultiActionSuspendLambda(1, this.hash, continuation, this.batchId as QueueManager, this.value as String)
            2 -> return MultiActionSuspendLambda(2, this.hash, continuation, this.batchId as InputHolder, this.value as CampaignProfileInput)
            else -> return MultiActionSuspendLambda(3, this.hash, continuation, this.batchId as VersionedConfig, this.value as SessionToken)
        }
    }

    /**
     * Each invocation runs a fresh copy from create, so the label state of this instance is never
     * reused.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val scope = obj as ScopeHolder
        val continuation = obj2 as Continuation
        return (create(continuation, scope) as MultiActionSuspendLambda).invokeSuspend(Unit)
    }
}
