/*
 * Defines the outcomes AirportListViewModel posts to AirportListActivity: a loaded airport model,
 * or an error message with a code.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.airportList

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportModel

sealed interface AirportListState : VMState {

    class AirportModels(val airportModel: AirportModel?) : AirportListState
    class NetworkError(val message: String, private val code: String) : AirportListState

}
