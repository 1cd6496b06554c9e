/*
 * View-model results for this step: a completion response that may be null, or a network error
 * message.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep5

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse

sealed interface TrafficStep5State: VMState {

    class CompleteAS(val response: CompleteASResponse?) : TrafficStep5State

    class NetworkError(val message: String) : TrafficStep5State
}
