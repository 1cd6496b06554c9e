/*
 * Carries the VehicleDetailList array as VehicleDetailListModel entries on a BaseResponse.
 */
package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse
import java.util.ArrayList

/**
 * Declared as java.util.ArrayList, so Gson builds that concrete list type.
 */
data class VehicleMakeDetailsResponse(
    @SerializedName("VehicleDetailList") val vehicleDetailList: ArrayList<VehicleDetailListModel>
):BaseResponse()
