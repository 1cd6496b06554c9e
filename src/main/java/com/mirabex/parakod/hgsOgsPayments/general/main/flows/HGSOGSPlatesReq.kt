package com.mirabex.parakod.hgsOgsPayments.general.main.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * Sent as the JSON request body, serialized with Gson.
 */
class HGSOGSPlatesReq (
    val GadgetType: Int
) : BaseRequestObj()
