/*
 * Carries the two card tokens that the cancel flow serializes with Gson, using these property
 * names unchanged as JSON keys.
 */
package com.mirabex.parakod.businessVirtualCard.autoLimitIncrease.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class CancelBusinessVirtualCardLimitInstructionReq(val AkilMainCardToken: String, val AkilCardToken: String) : BaseRequestObj()
