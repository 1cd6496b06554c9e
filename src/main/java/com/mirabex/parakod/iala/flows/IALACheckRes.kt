/*
 * Holds the check response: Gson maps the InfoText and MaskedCardNo JSON fields onto this
 * BaseResponseObj subclass.
 */
package com.mirabex.parakod.iala.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class IALACheckRes(@SerializedName("InfoText") val infoText:String, @SerializedName("MaskedCardNo") val maskedCardNo: String): BaseResponseObj() {
}
