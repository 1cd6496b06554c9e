/*
 * Wraps a screen's content in the app theme, passes it the two view models taken from the Koin
 * scope of the hosting context, and runs two side effects after composition. A non-blank error
 * message is published as an error notification, but a value equal to the last one published is
 * skipped. A non-empty screen name is logged and sent as a screen-view event each time it changes.
 */
package tr.com.seldefen.pazarama.market.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

import org.koin.android.scope.AndroidScopeComponent

import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.market.viewModel.MarketActivityViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose
import tr.com.seldefen.pazarama.utils.logD

@Composable
fun BaseScreen(
    errorMessage: String? = null,
    screenName: String,
    // Resolved once from the hosting activity's Koin scope
    activityViewModel: MarketActivityViewModel = run {
        // The cast fails at runtime unless the composition's Context implements
        // AndroidScopeComponent.
        val scopeComponent = LocalContext.current as AndroidScopeComponent
        remember { scopeComponent.scope.get<MarketActivityViewModel>() }
    },
    gtmViewModel: MarketGtmViewModel = run {
        val scopeComponent = LocalContext.current as AndroidScopeComponent
        remember { scopeComponent.scope.get<MarketGtmViewModel>() }
    },
    content: @Composable (MarketActivityViewModel, MarketGtmViewModel) -> Unit
) {
    // Holds the last published error, so with inputs A, null, A the second A is not published,
    // because null leaves this at A.
    var rememberErrorMessage by remember {
        mutableStateOf<String?>(null)
    }

    var rememberScreenName by remember {
        mutableStateOf("")
    }

    PazaramaTheme {
        content(activityViewModel, gtmViewModel)
    }

    LaunchedEffect(errorMessage) {
        if (errorMessage.isNotNullOrBlank() && errorMessage != rememberErrorMessage) {
            NotificationPublisher.sendNotification(NotificationTypeCompose.ERROR, errorMessage!!)
            rememberErrorMessage = errorMessage
        }
    }

    // Keyed on the name, so recompositions with the same name send no further event.
    LaunchedEffect(screenName) {
        if (screenName.isNotEmpty()) {
            logD(msg = "screenName: $screenName", tag = "CurrentScreen")
            gtmViewModel.sendScreenViewEvent(screenName)
            rememberScreenName = screenName
        }
    }
}
