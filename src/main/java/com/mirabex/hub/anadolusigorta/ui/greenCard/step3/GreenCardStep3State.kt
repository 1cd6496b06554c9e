/*
 * Two view states passed to the step-three activity's handleState: a completion response, which
 * may be null, or a network error message.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.step3

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse

sealed interface GreenCardStep3State : VMState {
    data class CompleteAS(val response: CompleteASResponse?) : GreenCardStep3State
    data class NetworkError(val message: String) : GreenCardStep3State
}
