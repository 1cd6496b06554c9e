/*
 * Runs four network requests for step 2 of the green card flow and turns each result into a
 * GreenCardStep2State. Every fetch method takes the same path: set loading to true, launch a
 * coroutine in viewModelScope, call the matching repository method, clear loading, then post a
 * state. All four share the inherited loading and state values. So when calls overlap, whichever
 * finishes first clears loading while another may still be running, and the last one to post
 * decides the final state.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.step2

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CommonSaveContactRequest
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CreateProposalGCRequest
import com.mirabex.hub.anadolusigorta.ui.model.CityRequest
import com.mirabex.hub.anadolusigorta.ui.model.TownRequest
import kotlinx.coroutines.launch

class GreenCardStep2ViewModel : BaseViewModel() {

    /**
     * Posts CreateProposal only when the body is present and its success flag is true. A failed
     * proposal posts NetworkError with the response's rError message.
     */
    fun fetchCreateProposal(body: CreateProposalGCRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getCreateProposalGreenCard(body)
            // Cleared before the result is examined, so loading returns to false on every outcome,
            // including a null result.
            loading.value = false
            when (result) {
                is UseCaseResult.NetworkError -> {
                    state.value = GreenCardStep2State.NetworkError(result.message)
                }

                is UseCaseResult.Success -> {
                    val response = result.data.body()
                    // If body() gives null, no state is posted and the caller sees only loading
                    // return to false.
                    response?.let {
                        when (response.success) {
                            true -> state.value = GreenCardStep2State.CreateProposal(response)
                            else -> {
                                // Falls back to an empty message when rError or its message is
                                // null, so observers may receive a NetworkError whose message is
                                // "".
                                state.value = GreenCardStep2State.NetworkError(response.rError?.message ?: "")
                            }
                        }
                    }
                }

                // A missing repository or any other result is ignored
                else -> {}
            }
        }
    }

    /**
     * Same flow as fetchCreateProposal, but on success it posts City wrapping the whole response.
     */
    fun fetchCity(body: CityRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getCity(body)
            loading.value = false
            when (result) {
                is UseCaseResult.NetworkError -> {
                    state.value = GreenCardStep2State.NetworkError(result.message)
                }

                is UseCaseResult.Success -> {
                    val response = result.data.body()
                    response?.let {
                        when (response.success) {
                            true -> state.value = GreenCardStep2State.City(response)
                            else -> {
                                // City failures carry no server message; any success value other
                                // than true maps to this fixed text.
                                state.value = GreenCardStep2State.NetworkError("Beklenmeyen bir hata oluştu")
                            }
                        }
                    }
                }

                // A missing repository or any other result is ignored
                else -> {}
            }
        }
    }

    /**
     * Mirrors fetchCity for towns, posting Town on success and the same fixed text on failure.
     */
    fun fetchTown(body: TownRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getTown(body)
            loading.value = false
            when (result) {
                is UseCaseResult.NetworkError -> {
                    state.value = GreenCardStep2State.NetworkError(result.message)
                }

                is UseCaseResult.Success -> {
                    val response = result.data.body()
                    response?.let {
                        when (response.success) {
                            true -> state.value = GreenCardStep2State.Town(response)
                            else -> {
                                state.value = GreenCardStep2State.NetworkError("Beklenmeyen bir hata oluştu")
                            }
                        }
                    }
                }

                // A missing repository or any other result is ignored
                else -> {}
            }
        }
    }

    /**
     * Mirrors fetchCreateProposal: a success flag other than true posts NetworkError with the
     * rError message or an empty string.
     */
    fun fetchCommonSaveContact(body: CommonSaveContactRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getCommonSaveContact(body)
            loading.value = false
            when (result) {
                is UseCaseResult.NetworkError -> {
                    state.value = GreenCardStep2State.NetworkError(result.message)
                }

                is UseCaseResult.Success -> {
                    val response = result.data.body()
                    response?.let {
                        when (response.success) {
                            true -> state.value = GreenCardStep2State.CommonSaveContact(response)
                            else -> {
                                state.value = GreenCardStep2State.NetworkError(response.rError?.message ?: "")
                            }
                        }
                    }
                }

                // A missing repository or any other result is ignored
                else -> {}
            }
        }
    }

}
