/*
 * Loads the logged-in user's Plus subscription info in viewModelScope and copies it into
 * PzLoginManager's shared state. It also starts the customer info use case as a separate
 * coroutine.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import tr.com.seldefen.pazarama.auth.domain.repository.PlusInfoRepository
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.useCase.CustomerInfoUseCaseContract

class AuthActivityViewModel constructor(
    private val plusInfoRepository: PlusInfoRepository,
    private val getCustomerInfoUseCase: CustomerInfoUseCaseContract,
) : ViewModel() {

    fun fetchPlusInfo(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // A null userId is sent as an empty string rather than skipping the request.
            val result = plusInfoRepository.getUserPlusInfo(PzLoginManager.userId.orEmpty())

            when (result) {
                is NetworkResult.Success -> {
                    // A null response is stored as a default-constructed response, so
                    // plusStatusResponse is not left null.
                    PzLoginManager.plusStatusResponse =
                        result.response ?: PlusSubscriptionStatusResponse()
                    // Posts false when either the response or its isPlusMember flag is null.
                    PzLoginManager.isRefreshRequired().postValue(result.response?.isPlusMember.orFalse())
                    PzLoginManager.bePlusMemberDeeplink = result.response?.bePlusMemberDeeplink
                    // Runs only after the shared state is written. On Failure nothing is written
                    // and onSuccess is not called.
                    onSuccess()
                }
                is NetworkResult.Failure -> {
                }
            }
        }
    }

    /**
     * Returns the launched Job so the caller can cancel or join it.
     */
    fun getCustomerInfoEvent(): Job = viewModelScope.launch { getCustomerInfoUseCase() }
}
