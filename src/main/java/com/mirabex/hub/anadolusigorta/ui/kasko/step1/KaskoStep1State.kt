/*
 * Results the first kasko step's view model publishes: a failure message, or the policy asset
 * details or customer info response, either of which may be null.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step1

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse

sealed interface KaskoStep1State: VMState{
    class NetworkError(val message: String): KaskoStep1State
    class PolicyAssetDetails(val model: PolicyAssetDetailsResponse?): KaskoStep1State
    class UserInfo(val body: CustomerInfoResponse?): KaskoStep1State
}
