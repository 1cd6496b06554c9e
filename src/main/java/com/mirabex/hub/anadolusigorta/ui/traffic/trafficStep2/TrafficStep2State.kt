/*
 * Outcomes the second traffic step's view model publishes: vehicle make details, possibly null, or
 * an error message string.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep2

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsResponse

sealed interface TrafficStep2State : VMState {
    class VehicleDetailSelect(val model: VehicleMakeDetailsResponse?) : TrafficStep2State
    class NetworkError(val message: String) : TrafficStep2State
}
