/*
 * Request body for the plate-list call, carrying the gadget type as an integer under GadgetType.
 */
package com.mirabex.parakod.hgsOgsPayments.general.main.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

class HGSOGSPlatesReq (
    @SerializedName("GadgetType") val gadgetType: Int
) : BaseRequestObj()
