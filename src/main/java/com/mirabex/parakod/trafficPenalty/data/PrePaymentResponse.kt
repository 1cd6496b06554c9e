/*
 * Holds the pre-payment reply on top of BaseResponseObj: a flag and a message text that Gson reads
 * from IsShowInfoMessage and InfoMessage. Equality, hash and string cover only these two fields,
 * not any state held in BaseResponseObj.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

import java.io.Serializable

data class PrePaymentResponse(
    @SerializedName("IsShowInfoMessage") var isShowInfoMessage: Boolean = false,
    @SerializedName("InfoMessage") var infoMessage: String = "",
) : BaseResponseObj(), Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrePaymentResponse) return false

        if (isShowInfoMessage != other.isShowInfoMessage) return false
        if (infoMessage != other.infoMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // A true flag hashes to 1231 and false to 1237; e.g. true with message "A" gives 1231*31 +
        // 65 = 38226.
        var result = isShowInfoMessage.hashCode()
        result = 31 * result + infoMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrePaymentResponse(IsShowInfoMessage=$isShowInfoMessage, InfoMessage=$infoMessage)"
    }
}
