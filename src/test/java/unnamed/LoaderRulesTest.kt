/*
 * Exercises two AnimatedValueHolder constructors directly in runBlocking: one that fetches
 * campaign state with a version, and one that submits a slip share for a voter. Both take a
 * sign-out callback, counted in signedOut, and the tests check when it fires and what state is
 * left.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The loaders' rules (AnimatedValueHolder): a stale failure is dropped, a 409 is a conflict, a 401 signs out. */
class LoaderRulesTest {
    /**
     * Counts sign-out callbacks; JUnit makes a new instance for each test, so every test starts at
     * zero.
     */
    private var signedOut = 0

    @Test
    fun campaignFailuresCountOnlyForTheCurrentRequest() = runBlocking {
        // The fetch lambda reads failure when it runs, so reassigning it changes what the next
        // fetch throws.
        var failure = ApiException(409, "conflict")
        val loader = AnimatedValueHolder<CampaignState>(this, suspend { throw failure }, { _: Any -> }, { signedOut++ }, false)
        // Only a fetch tagged with version 2 counts as current here.
        loader.version = 2
        loader.fetch(2)
        failure = ApiException(500, "down")
        // Tagged 1 while the current version is 2, so its 500 is dropped and the earlier conflict
        // stays.
        loader.fetch(1)
        assertEquals("campaign_conflict", loader.mutableState.value.error)
        failure = ApiException(401, "error_session")
        loader.fetch(2)
        // A 401 on a current fetch resets the state to an empty CampaignState and calls sign-out
        // exactly once.
        assertEquals(CampaignState() to 1, loader.mutableState.value to signedOut)
    }

    @Test
    fun slipShareTakesOnlyTheVoterAskedForAndHandsOnA401() = runBlocking {
        val voter = Voter("v-1", "r-201", "WGH0001", "Asha", 1, 30, "F", "", "", "1", "", "", false, 0L, false, "k")
        var answer = { asked: Voter -> asked.copy(slipShared = true) }
        val updated = mutableListOf<Voter>()
        // The 10 ms delay makes each submit suspend, so the result is checked after real
        // asynchronous work.
        val loader = AnimatedValueHolder<Voter?>(CoroutineScope(Dispatchers.Default), { asked: Voter, _: Boolean -> delay(10); answer(asked) },
            { v: Voter -> updated += v }, { _: Voter -> }, { signedOut++ })
        // A reply for the same voter is returned and passed to the update callback.
        assertEquals(true, loader.submit(voter, true).slipShared)
        answer = { asked: Voter -> asked.copy(id = "v-2", slipShared = true) }
        // A reply for another id fails with slip_status_failed and is not passed on, so updated
        // keeps one entry.
        assertEquals("slip_status_failed", runCatching { loader.submit(voter, true) }.exceptionOrNull()?.message)
        answer = { throw ApiException(401, "error_session") }
        assertEquals("error_session", runCatching { loader.submit(voter, true) }.exceptionOrNull()?.message)
        // Only v-1 was updated, the 401 signed out once, and the holder's state stays null after
        // all three submits.
        assertEquals(Triple(listOf("v-1"), 1, null), Triple(updated.map { it.id }, signedOut, loader.mutableState.value))
    }
}
