/*
 * States the view model sends to TrafficStep1Activity.handleState: customer info and policy asset
 * details, both possibly null, or a network error message.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep1

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse

sealed interface TrafficStep1State : VMState {

    class UserInfo(val body: CustomerInfoResponse?) : TrafficStep1State
    class PolicyAssetDetails(val model: PolicyAssetDetailsResponse?) : TrafficStep1State
    class NetworkError(val message: String) : TrafficStep1State
}
