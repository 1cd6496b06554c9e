package com.mirabex.parakod.taxPayment.steps.step2

import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

data class TaxFeeStep2Res(
    val IsShowInfoMessage: Boolean,
    val Amount: amount,
    val InfoMessage : String

) : BaseResponseObj(){

    inner class TaxOffice : Serializable{
        var Number : Int = 0
        lateinit var Name : String
    }

    inner class amount : Serializable{
        /**
         * Private setter: only reflective parsing such as Gson's sets Value, and other code can
         * only read it.
         */
        var Value : Double = 0.0
            private set
        lateinit var StringValue : String
        private var Currency : Int? = null
    }

}
