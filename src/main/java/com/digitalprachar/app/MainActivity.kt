/*
 * Hosts the whole app in one Compose activity backed by a single AppViewModel that survives
 * recreation. Deep links go to the view model's handleUri, whether they come from the launch
 * intent or from later intents. Back pops the view model's screen stack while it has entries.
 */
package com.digitalprachar.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import unnamed.ApiRouteBuilder
import unnamed.AppRoot
import unnamed.AppViewModel

/** The app's one activity: the view model, the root composable, Back, and the Google sign-in callback. */
class MainActivity : ComponentActivity() {
    val vm: AppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // Enabled only while screenStack has entries; with an empty stack, Back falls through
            // to the system and leaves the activity.
            BackHandler(vm.screenStack.isNotEmpty()) { vm.goBack() }
            AppRoot(vm, window, ::openGoogleSignIn)
        }
        vm.startRefreshing()
        // Runs only on a fresh start. After recreation savedInstanceState is non-null, so the same
        // launch link is not handled twice.
        if (savedInstanceState == null) intent?.data?.let(vm::handleUri)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Links delivered to the running activity arrive here rather than in onCreate.
        intent.data?.let(vm::handleUri)
    }

    /** The server's Google sign-in page in a Custom Tab; it sends the browser back to digitalprachar://auth/google. */
    private fun openGoogleSignIn() {
        // resolve works relative to the base. A base path of /api/ gives /api/auth/google/start,
        // but /api without the trailing slash gives /auth/google/start. A null result ends the
        // call silently.
        val url = ApiRouteBuilder().baseUrl.resolve("auth/google/start") ?: return
        CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url.toString()))
    }
}
