/*
 * The two results the guarantees view model can post: terms-of-use data, which may be null, or a
 * network error message.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.guarantees

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.TermsOfUseModel

interface GuaranteesState : VMState {
    class TermsOfUse(val body: TermsOfUseModel?) : GuaranteesState
    class NetworkError(val message: String) : GuaranteesState
}
