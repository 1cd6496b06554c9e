/*
 * Parsed user-id reply: user and device ids plus customer info, with the base fields inherited;
 * Gson can leave these non-null fields null when a key is missing.
 */
package com.mirabex.parakod.leftMenu

import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GetUserIdByPazaramaTokenRes(
    val userId:String,
    val deviceId:String,
    val custInfo: CustomerInfoResponse): BaseResponseObj()
