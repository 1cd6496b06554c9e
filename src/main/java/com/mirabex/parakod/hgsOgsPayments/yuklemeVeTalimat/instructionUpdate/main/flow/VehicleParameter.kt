/*
 * Describes a vehicle's loading limits inside DeviceDetail. Only the two automatic-load lists can
 * be read from outside, as nullable string lists that stay null until filled. Names, id and
 * numeric limits stay private.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow

import java.io.Serializable
import java.util.ArrayList

class VehicleParameter : Serializable {
    private val Description: String = ""
    private var FirstLoadingLimit: Double = 0.00
    private var Id: Int = 0
    private var MaximumLoadingLimit: Double = 0.00
    private val Name: String = ""
    var AutomaticLoadLimitList: ArrayList<String>? = null
        private set
    var AutomaticLoadValueList: ArrayList<String>? = null
        private set
}
