/*
 * Holds the results the view model posts for the activity: an accounts response, which may be
 * null, or a network error message.
 */
package com.mirabex.hub.anadolusigorta.ui.selectAccount

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.selectAccount.model.GetAccountsResponse

sealed interface SelectAccountState : VMState{

    class AccountsModel(val response: GetAccountsResponse?) : SelectAccountState

    class NetworkError(val message: String) : SelectAccountState

}
