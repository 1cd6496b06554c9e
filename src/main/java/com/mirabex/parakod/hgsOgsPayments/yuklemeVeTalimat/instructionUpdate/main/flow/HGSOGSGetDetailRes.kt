/*
 * Wraps the detail reply, reading the DeviceDetail JSON key into deviceDetail, which carries all
 * the device fields.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

class HGSOGSGetDetailRes(
    @SerializedName("DeviceDetail") val deviceDetail: DeviceDetail
) : BaseResponseObj()
