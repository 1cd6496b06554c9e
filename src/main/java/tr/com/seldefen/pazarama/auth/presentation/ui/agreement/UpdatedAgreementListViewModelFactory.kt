/*
 * Creates UpdatedAgreementListViewModel with the supplied repository for a ViewModelProvider;
 * whatever class is requested, it returns this view model cast to T.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tr.com.seldefen.pazarama.auth.domain.repository.UpdatedAgreementListRepository

class UpdatedAgreementListViewModelFactory(private val repository: UpdatedAgreementListRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return UpdatedAgreementListViewModel(repository) as T
    }

}
