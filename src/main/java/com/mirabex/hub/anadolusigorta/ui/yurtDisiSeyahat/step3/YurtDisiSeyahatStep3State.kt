package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step3

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CreateProposalForTravelResponse

/** CreateProposal carries the travel offers for the chosen country, dates and travellers. */
sealed interface YurtDisiSeyahatStep3State : VMState {
    class CreateProposal(val response: CreateProposalForTravelResponse?) : YurtDisiSeyahatStep3State
    class NetworkError(val message: String) : YurtDisiSeyahatStep3State
}
