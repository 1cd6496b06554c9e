/*
 * Results that the step 5 view model sends to the activity: either a network error message or a
 * completion response, which may be null.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step5

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse

sealed interface YurtDisiSeyehatStep5State : VMState {

    class NetworkError(val message: String) : YurtDisiSeyehatStep5State

    class CompleteAS(val response: CompleteASResponse?) : YurtDisiSeyehatStep5State
}
