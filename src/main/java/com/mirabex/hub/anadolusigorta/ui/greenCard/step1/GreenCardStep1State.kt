/*
 * Results that GreenCardStep1Activity.handleState acts on: customer info and policy asset details,
 * either of which may be null, plus two error kinds whose message is shown as is.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.step1

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse

interface GreenCardStep1State : VMState {

    class UserInfo(val body: CustomerInfoResponse?) : GreenCardStep1State
    class PolicyAssetDetails(val model: PolicyAssetDetailsResponse?) : GreenCardStep1State

    class NetworkErrorUserInfo(val message: String) : GreenCardStep1State
    class NetworkError(val message: String) : GreenCardStep1State

}
