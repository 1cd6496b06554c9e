/*
 * Fetches the user's accounts from the repository inside the view-model scope and posts the
 * outcome as a SelectAccountState. The loading flag is set before the call and cleared after it.
 */
package com.mirabex.hub.anadolusigorta.ui.selectAccount

import androidx.lifecycle.viewModelScope

import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.selectAccount.model.GetAccountsResponse

import kotlinx.coroutines.launch

class SelectAccountViewModel() : BaseViewModel(){

    fun loadAccounts(){

        getLoading().value = true

        viewModelScope.launch {

            val getAccountPoint = getRepository()?.getAccounts()

            // Cleared before the result is checked, so it also clears on errors and when the
            // repository is null.
            getLoading().value = false

            when(getAccountPoint){

                is UseCaseResult.Success -> {
                    // A null body is passed on as a null response, and the activity ignores it.
                    getState().value = SelectAccountState.AccountsModel(getAccountPoint.data.body() as GetAccountsResponse?)
                }

                is UseCaseResult.NetworkError -> {
                    getState().value = SelectAccountState.NetworkError(getAccountPoint.message)
                }

                else -> {}

            }

        }

    }

}
