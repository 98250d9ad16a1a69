/*
 * Builds the app's root composition from AppViewModel state. vm.appearance picks the colour
 * scheme, vm.language picks the resources behind LocalContext, and vm.statusMessage feeds a
 * snackbar that shows each message once. The bar and body lambdas are made once per view model and
 * drawn inside a Scaffold, so recompositions reuse the same instances. Everything below the
 * CompositionLocalProvider reads its strings through the localized context.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

/**
 * The app's root: the Material theme of the chosen appearance, strings in the chosen language, and a
 * Scaffold whose top bar is ComposeScreenLambda 13, 14 and 16, whose bottom bar is ComposeScreenLambda
 * 15, and whose body is the router (PaymentsScreenLambda kind 3). A status message is shown once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppRoot(vm: AppViewModel, window: Window?, onGoogleSignIn: () -> Unit) {
    // Only "dark" and "light" force a scheme; any other value, including an empty one, follows the
    // system setting, so "auto" on a dark device gives true.
    val dark = when (vm.appearance) {
        "dark" -> true
        "light" -> false
        else -> isSystemInDarkTheme()
    }
    // SideEffect runs after every successful composition, so the window is told the current dark
    // flag each time, not only when the flag changes.
    SideEffect { ThemeUpdateAction(1, window, dark).invoke() }
    val base = LocalContext.current
    // Rebuilt only when the base context or vm.language changes; switching from "en" to "hi" makes
    // a new context, and every localized string below resolves again.
    val context = remember(base, vm.language) { localizedContext(base, vm.language) }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(LocalContext provides context) {
            val snackbar = remember { SnackbarHostState() }
            val status = vm.statusMessage
            // Resolved during composition, since localized takes the composer and cannot run
            // inside the effect; the text is null exactly when status is.
            val statusText = status?.let { CommonUi.localized(it, currentComposer) }
            val scope = rememberCoroutineScope()
            // Keyed on status, so each new message starts the effect again; a run with a null
            // status does nothing.
            LaunchedEffect(status) {
                if (status != null && statusText != null) {
                    // Shown in the root's scope: clearing the message restarts this effect.
                    scope.launch { snackbar.showSnackbar(statusText) }
                    // Clearing at once keeps the message from showing twice; the same text set
                    // again later is a new change from null and shows again.
                    vm.statusMessage = null
                }
            }
            // Remembered per view model so the Scaffold slots get stable lambdas across
            // recompositions.
            val title = remember(vm) { ComposeScreenLambda(vm, 13) }
            val back = remember(vm) { ComposeScreenLambda(vm, 14) }
            val bottom = remember(vm) { ComposeScreenLambda(vm, 15) }
            val actions = remember(vm) { ComposeScreenLambda(vm, 16) }
            // onGoogleSignIn is handed to the body as an l90 whose invoke calls it and returns its
            // Unit.
            val body = remember(vm) { PaymentsScreenLambda(vm, object : l90 { override fun invoke(): Any? = onGoogleSignIn() }, 3) }
            // Read inside MaterialTheme, so this is the dark or light scheme chosen above.
            val colors = MaterialTheme.colorScheme
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { ContentLambdas.call(title, currentComposer) },
                        navigationIcon = { ContentLambdas.call(back, currentComposer) },
                        // The actions are text buttons, which take the scheme's primary: on the bar it is onPrimary.
                        actions = { MaterialTheme(colors.copy(primary = colors.onPrimary)) { ContentLambdas.call(actions, currentComposer) } },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colors.primary,
                            titleContentColor = colors.onPrimary,
                            navigationIconContentColor = colors.onPrimary,
                            actionIconContentColor = colors.onPrimary,
                        ),
                    )
                },
                bottomBar = { ContentLambdas.call(bottom, currentComposer) },
                snackbarHost = { SnackbarHost(snackbar) },
            ) { padding -> body.invoke(padding, currentComposer, 0) }
        }
    }
}

/** The context with its resources in the chosen language, so that localized() follows vm.language. */
private fun localizedContext(base: Context, language: String): Context {
    // Copies the current configuration so that only the locale differs; density, orientation and
    // the other settings stay as they are.
    val configuration = Configuration(base.resources.configuration)
    configuration.setLocale(Locale.forLanguageTag(language))
    val resources = base.createConfigurationContext(configuration).resources
    // Wrapping base keeps every other call on the original context; only getResources answers from
    // the localized configuration.
    return object : ContextWrapper(base) {
        override fun getResources(): Resources = resources
    }
}
