/*
 * Publishes an ERROR-type notification with the given message from the view model's scope, so
 * callers need not be suspending.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose

fun MarketBasketViewModel.showErrorNotification(message: String) {
    viewModelScope.launch { NotificationPublisher.sendNotification(NotificationTypeCompose.ERROR, message) }
}
