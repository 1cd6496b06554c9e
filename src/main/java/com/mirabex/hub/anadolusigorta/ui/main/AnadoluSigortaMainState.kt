/*
 * Lists the states the main view model posts. Products and policies carry nullable payloads,
 * NetworkError carries a message, and UserInfo keeps its customer info private, so no handler can
 * read it.
 */
package com.mirabex.hub.anadolusigorta.ui.main

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.main.model.GetPoliciesResponse
import com.mirabex.hub.anadolusigorta.ui.main.model.ListOfProductsModel
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse

interface AnadoluSigortaMainState : VMState {
    class ListOfProducts(val model: ListOfProductsModel?) : AnadoluSigortaMainState
    class Policies(val policies: GetPoliciesResponse?) : AnadoluSigortaMainState
    class UserInfo(private val customerInfo: CustomerInfoResponse?) : AnadoluSigortaMainState
    class NetworkError(val message: String) : AnadoluSigortaMainState
}
