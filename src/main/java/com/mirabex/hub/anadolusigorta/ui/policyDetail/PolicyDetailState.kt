package com.mirabex.hub.anadolusigorta.ui.policyDetail

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.main.model.GetPoliciesResponse

/**
 * This class for the declaring the UI and DATA States
 */
sealed interface PolicyDetailState : VMState {

    /**
     * Carries the message shown by showNetworkError.
     */
    class NetworkError(val message: String) : PolicyDetailState

    /**
     * The body may be null. The Activity then ignores it.
     */
    class Policies(val body: GetPoliciesResponse?) : PolicyDetailState

}
