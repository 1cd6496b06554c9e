/*
 * Lists the outcomes the green card step 2 view model can post: one error case carrying a message,
 * and one case per request wrapping that request's response.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.step2

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CommonSaveContactResponse
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CreateProposalGCResponse
import com.mirabex.hub.anadolusigorta.ui.model.CityResponse
import com.mirabex.hub.anadolusigorta.ui.model.TownResponse

sealed interface GreenCardStep2State : VMState{
    class NetworkError(val message: String) : GreenCardStep2State
    class CreateProposal(val response: CreateProposalGCResponse?) : GreenCardStep2State
    class City(val city: CityResponse) : GreenCardStep2State
    class Town(val city: TownResponse) : GreenCardStep2State
    /**
     * Unlike the other cases, this response is private, so observers learn only that the save
     * succeeded.
     */
    class CommonSaveContact(private val response: CommonSaveContactResponse?) : GreenCardStep2State
}
