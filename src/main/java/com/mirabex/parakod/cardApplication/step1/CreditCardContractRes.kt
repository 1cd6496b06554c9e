/*
 * Holds the contract text that Gson parses from the response's Content field.
 */
package com.mirabex.parakod.cardApplication.step1

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CreditCardContractRes(
    @SerializedName("Content") var content: String
) : BaseResponseObj() {
    /**
     * Labels the field by its JSON name.
     */
    override fun toString(): String {
        return "CreditCardContractRes(Content=$content)"
    }
}
