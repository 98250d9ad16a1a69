/*
 * Defines the access and refresh token pair as a data class, with AuthTokens as its alias and
 * BaseViewModel naming AndroidViewModel.
 */
package unnamed

/** The stored sign-in: an access token for requests and a refresh token to renew it. */
data class AuthSession(@JvmField val accessToken: String, @JvmField val refreshToken: String)

typealias AuthTokens = AuthSession
typealias BaseViewModel = androidx.lifecycle.AndroidViewModel
