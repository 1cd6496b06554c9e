/*
 * The request for the code-creation call; CreateDCVV2Flow serializes it with toJson.
 */
package com.mirabex.parakod.dcvv

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class CreateDCVV2Request(
    var cardToken: String = ""
) : BaseRequestObj()
