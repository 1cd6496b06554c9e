/*
 * Holds the generated code and its expiry time, both empty until parsed.
 */
package com.mirabex.parakod.dcvv

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CreateDCVV2Response(
    var DCVV2: String = "",
    var ValidtyTime:String = ""
) : BaseResponseObj()
