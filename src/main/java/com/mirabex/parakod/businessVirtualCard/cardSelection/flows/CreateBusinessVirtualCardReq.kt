/*
 * Request body for card creation, serialized by Gson with the field name AkilCardToken.
 */
package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class CreateBusinessVirtualCardReq(val AkilCardToken: String):BaseRequestObj()
