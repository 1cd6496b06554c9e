/*
 * Builds NotificationPreferencesViewModel around the supplied repository, returning it through an
 * unchecked cast to the requested type.
 */
package tr.com.seldefen.pazarama.account.ui.permissions.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tr.com.seldefen.pazarama.repository.NotificationPreferencesRepository

class NotificationPreferencesViewModelFactory(
    private val repository: NotificationPreferencesRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotificationPreferencesViewModel(repository) as T
    }

}
