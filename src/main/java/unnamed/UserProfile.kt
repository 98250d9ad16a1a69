/*
 * Holds one account and derives the alias names that other code reads. subtitle is email unless
 * email is empty or only whitespace; then it is mobile. For example, email " " with mobile "98"
 * gives "98".
 */
package unnamed

/** The signed-in account, as the server returns it and as the profile form sends it back. */
data class UserProfile(
    @JvmField val userId: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val name: String,
    @JvmField val mobile: String,
    @JvmField val email: String,
    @JvmField val address: Address,
    @JvmField val accessLevel: String,
    @JvmField val verified: Boolean,
    @JvmField val onboarded: Boolean,
    @JvmField val language: String,
) {
    /** The line under the name: the email, else the mobile. */
    @JvmField val subtitle: String = email.ifBlank { mobile }

    /**
     * Properties in the body are left out of equals, hashCode and copy's parameters, and copy
     * recomputes them from the new fields.
     */
    @JvmField val id: String = userId
    val role: String get() = accessLevel
    val contact: String get() = mobile
    /** The bottom bar and the signed-in tabs show only for an account that has finished onboarding. */
    @JvmField val enabled: Boolean = onboarded
    /** The role, under the name the list tools read it by. */
    @JvmField val access: String = accessLevel
}
