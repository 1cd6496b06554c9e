/*
 * Data model for a card's allocation description reply, filled by Gson. Properties marked with
 * @SerializedName take the JSON key given there, and the others use their own property name. The
 * fee arrives as a nested FeeAmount object.
 */
package com.mirabex.parakod.cardApplication.step2.carddetail

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

data class CCAllocationDescRes constructor(
    var ProductGroupCode: String,
    var ProductGroup: String,
    var Summary: String,
    @SerializedName("LogoCode") var logoCode: String,
    @SerializedName("CardName") var cardName: String,
    @SerializedName("Details") var details: String,
    var cardTypeCode: String,
    var FeeAmount: Companion.FeeAmount,
    @SerializedName("Image") val image : String
) : BaseResponseObj() {
    companion object {
        /**
         * All three fields are private, nullable and have no accessors, so only reflection such as
         * Gson's can set them; any field missing from the JSON stays null.
         */
        class FeeAmount : Serializable {
            private var Currency: Int? = null
            private var StringValue: String? = null
            private var Value: Double? = null
        }
    }
}
