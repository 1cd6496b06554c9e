package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Wraps the single object returned under the DeviceDetail key.
 */
class HGSOGSGetDetailRes(
    val DeviceDetail: DeviceDetail
) : BaseResponseObj()
