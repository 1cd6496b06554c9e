/*
 * Defines the results the step-3 view model hands to KaskoStep3Activity.handleState: an initial
 * proposal list, a recalculation after a checkbox toggle, or a network error message.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step3

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalForClickCheckboxResponse
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalKaskoResponse

sealed interface KaskoStep3State : VMState {

    class CreateProposal(val response: CreateProposalKaskoResponse?) : KaskoStep3State
    class CreateProposalForClickCheckbox(val response: CreateProposalForClickCheckboxResponse?) :
        KaskoStep3State

    class NetworkError(val message: String) : KaskoStep3State
}
