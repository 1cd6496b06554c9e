package com.mirabex.parakod.payAtCar.opet.data

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The customer's plates registered for paying at Opet pumps.
 */
class OpetGetAllPlateRes(
    val PlateList: ArrayList<OpetPlateInfo>?
) : BaseResponseObj()
