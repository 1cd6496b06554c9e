/*
 * Lists the two states step 1's view model posts: a failure with a message, or customer info whose
 * response may be null.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step1

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse

sealed interface UcusumGuvendeStep1State : VMState {
    class NetworkError(val errorMessage: String) : UcusumGuvendeStep1State
    class UserInfo(val response: CustomerInfoResponse?) : UcusumGuvendeStep1State
}
