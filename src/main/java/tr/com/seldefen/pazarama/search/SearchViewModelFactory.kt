/*
 * Creates a SearchViewModel with the given use case whatever ViewModel class is requested, then
 * casts it to that type.
 */
package tr.com.seldefen.pazarama.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchViewModelFactory(
    private val useCase: SearchUseCase
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SearchViewModel(useCase) as T

}
