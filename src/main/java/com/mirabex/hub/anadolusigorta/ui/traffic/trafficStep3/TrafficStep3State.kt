/*
 * Lists the states the step-3 view model emits: a created proposal response, which may be null, or
 * an error message to show.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep3

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.traffic.models.CreateProposalResponse

sealed interface TrafficStep3State: VMState {
    class CreateProposal(val response: CreateProposalResponse?): TrafficStep3State
    class  NetworkError(val message: String): TrafficStep3State
}
