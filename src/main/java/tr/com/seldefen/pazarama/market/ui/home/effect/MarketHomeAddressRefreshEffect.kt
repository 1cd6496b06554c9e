package tr.com.seldefen.pazarama.market.ui.home.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/**
 * The selected address can change on other screens; each time home resumes it is read again.
 */
@Composable
fun MarketHomeAddressRefreshEffect(
    onRefresh: () -> Unit,
) {
    val currentOnRefresh = rememberUpdatedState(onRefresh)
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        currentOnRefresh.value()
    }
}
