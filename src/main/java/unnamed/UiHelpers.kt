package unnamed

/** Helpers that the decompiled Java calls under this name, and the screens the router names here. */
object UiHelpers {
    @JvmStatic
    fun listOf(vararg items: Any?): List<Any?> = items.toList()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) =
        MiscUtils.emitKeyedGroup(hash, composer, value, setter as Function2<Any?, Any?, Any?>)

    @JvmStatic
    fun concat(first: String, separator: String, second: String) = first + separator + second

    /** Login, Signup, Otp, Forgot and Reset; their content comes with the sign-up and sign-in jobs. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun flowScreen(vm: AppViewModel, onGoogleSignIn: () -> Unit) = CommonUi.pendingScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun confirmationScreen(vm: AppViewModel) = CommonUi.pendingScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentPane(vm: AppViewModel) = confirmationScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentPanel(vm: AppViewModel) = RangeUtils.requestScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentSection(vm: AppViewModel) = RangeUtils.progressScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentBlock(vm: AppViewModel) = RangeUtils.summaryScreen(vm)
}
