/*
 * Parsed reply to the second tax-fee step. It holds a flag and text for an optional info message,
 * plus the nested Amount object.
 */
package com.mirabex.parakod.taxPayment.steps.step2

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

data class TaxFeeStep2Res(
    @SerializedName("IsShowInfoMessage") val isShowInfoMessage: Boolean,
    @SerializedName("Amount") val amount: Amount,
    @SerializedName("InfoMessage") val infoMessage : String

) : BaseResponseObj(){

    inner class TaxOffice : Serializable{
        var Number : Int = 0
        lateinit var Name : String
    }

    inner class Amount : Serializable{
        /**
         * The setter is private, so outside code can only read value; Gson fills the field through
         * reflection.
         */
        @SerializedName("Value") var value : Double = 0.0
            private set
        @SerializedName("StringValue") lateinit var stringValue : String
        private var Currency : Int? = null
    }

}
