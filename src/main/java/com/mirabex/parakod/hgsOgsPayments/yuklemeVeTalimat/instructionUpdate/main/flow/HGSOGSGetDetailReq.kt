/*
 * Names the device for the detail lookup by type, id and plate text. Gson writes gadgetType under
 * the key GadgetType.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

class HGSOGSGetDetailReq(
    @SerializedName("GadgetType") val gadgetType: Int,
    val GadgetId: String,
    val PlateText: String
) : BaseRequestObj()
