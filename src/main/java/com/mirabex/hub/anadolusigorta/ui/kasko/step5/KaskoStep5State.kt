/*
 * States read by KaskoStep5Activity.handleState: a completion response that may be null, or a
 * network error message.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step5

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse

sealed interface KaskoStep5State : VMState {
    class CompleteAS(val response: CompleteASResponse?) : KaskoStep5State
    class NetworkError(val message: String) : KaskoStep5State
}
