/*
 * Holds the parsed challenge reply: the inherited base fields plus ChallangeId, which Gson fills
 * from the JSON key of the same name.
 */
package com.mirabex.parakod.leftMenu

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GetOctopusChallengeRes(val ChallangeId:String): BaseResponseObj()
