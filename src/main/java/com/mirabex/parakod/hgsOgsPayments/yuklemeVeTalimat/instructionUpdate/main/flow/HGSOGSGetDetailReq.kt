package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow

import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * These three values are sent under these exact JSON key names.
 */
class HGSOGSGetDetailReq(
    val GadgetType: Int,
    val GadgetId: String,
    val PlateText: String
) : BaseRequestObj()
