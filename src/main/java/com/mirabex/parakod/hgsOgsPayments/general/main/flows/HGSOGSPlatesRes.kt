package com.mirabex.parakod.hgsOgsPayments.general.main.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.util.ArrayList

/**
 * Built by parsing the success response body in GetHGSOGSPlatesFlow.
 */
class HGSOGSPlatesRes (
    var HgsOgsDeviceBaseList: ArrayList<HGSOGSPlateObj>,
    val NoHgsOgsDeviceMessage: String
) : BaseResponseObj()
