package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step4

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.TermsOfUseModel

/**
 * States the step-4 view model emits: the nullable terms model for rendering, or a network error
 * message to show.
 */
sealed interface UcusumGuvendeStep4State : VMState {
    class TermsOfUse(val terms: TermsOfUseModel?) : UcusumGuvendeStep4State
    class NetworkError(val message: String) : UcusumGuvendeStep4State
}
