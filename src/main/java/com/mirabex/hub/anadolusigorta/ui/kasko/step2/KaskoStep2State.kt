/*
 * Results the second kasko step's view model publishes: a failure message, or the vehicle make
 * details response, which may be null.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step2

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsResponse

sealed interface KaskoStep2State : VMState {
    class NetworkError(val message: String) : KaskoStep2State
    class VehicleDetailSelect(val model: VehicleMakeDetailsResponse?) : KaskoStep2State
}
