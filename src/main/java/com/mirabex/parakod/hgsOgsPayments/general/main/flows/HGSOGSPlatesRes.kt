/*
 * Reply that Gson fills from the plate-list call: the device rows under HgsOgsDeviceBaseList and a
 * text for when no device exists.
 */
package com.mirabex.parakod.hgsOgsPayments.general.main.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.util.ArrayList

class HGSOGSPlatesRes (
    @SerializedName("HgsOgsDeviceBaseList") var hgsOgsDeviceBaseList: ArrayList<HGSOGSPlateObj>,
    @SerializedName("NoHgsOgsDeviceMessage") val noHgsOgsDeviceMessage: String
) : BaseResponseObj()
