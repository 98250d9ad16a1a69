/*
 * Checks ElectoralApiClient's session handling against StandIn's server, with no UI involved. An
 * expired access token is replaced through the refresh token during a profile call. Unknown tokens
 * end in a 401 that clears the stored session. A stopped server surfaces as code 0 with the
 * message error_network.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session rules against the stand-in server: refresh once, sign out on refusal, offline as error_network. */
@RunWith(RobolectricTestRunner::class)
class AuthApiClientTest {
    @get:Rule
    val standIn = StandIn()
    private val server get() = standIn.server
    private val app get() = standIn.app

    @Test
    fun expiredAccessTokenIsRefreshedOnce() = runBlocking {
        val repository = ElectoralApiClient(app)
        // A one-second access lifetime lets the first token expire during the sleep below.
        server.setAccessTokenSeconds(1)
        repository.httpClient.refreshTokens(JSONObject(server.issueSession("asha@example.org")))
        val expired = repository.store.loadSession()!!.accessToken
        // 1.5 seconds outlasts the one-second lifetime, so profile starts with an expired token.
        Thread.sleep(1500)
        // The token issued by the refresh lasts 900 seconds, so it cannot expire as well before
        // the assertions run.
        server.setAccessTokenSeconds(900)
        assertEquals("asha@example.org", repository.profile().email)
        // The stored access token now differs from the expired one, which shows a new pair was
        // saved during the call.
        assertNotEquals(expired, repository.store.loadSession()!!.accessToken)
    }

    @Test
    fun unknownTokenSignsOut() = runBlocking {
        val repository = ElectoralApiClient(app)
        // Neither token was issued by the server, so both the request and any refresh are refused.
        repository.store.saveSession(AuthSession("stale-access", "stale-refresh"))
        try {
            repository.profile()
            // Reached only if profile returns instead of throwing.
            fail()
        } catch (e: ApiException) {
            assertEquals(401, e.code)
            assertEquals("Unauthorized", e.message)
        }
        // Besides throwing, the refusal must remove the stored session.
        assertNull(repository.store.loadSession())
    }

    @Test
    fun serverDownIsANetworkError() = runBlocking {
        val repository = ElectoralApiClient(app)
        repository.httpClient.refreshTokens(JSONObject(server.issueSession("asha@example.org")))
        // Stopping the server after sign-in makes the next request fail at the connection, with no
        // HTTP status at all.
        server.stop()
        try {
            repository.assignedRolls()
            fail()
        } catch (e: ApiException) {
            assertEquals(0, e.code)
            assertEquals("error_network", e.message)
        }
    }
}
