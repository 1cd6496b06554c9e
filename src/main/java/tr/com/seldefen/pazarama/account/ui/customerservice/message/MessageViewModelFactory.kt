/*
 * Builds MessageViewModel with the given repository for the fragment's viewModels delegate.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tr.com.seldefen.pazarama.account.ui.customerservice.repository.CustomerServiceRepository

@Suppress("UNCHECKED_CAST")
class MessageViewModelFactory(private val repository: CustomerServiceRepository) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a MessageViewModel, so it only suits requests for that
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MessageViewModel(repository) as T
    }
}
