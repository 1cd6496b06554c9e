package com.mirabex.parakod.common.result

import com.mirabex.parakod.walletObjects.PaymentCardMerged
import java.io.Serializable

/**
 * What a payment's result screen shows: the payee (firm), the amount and the card paid with, the
 * kind of result, the texts of its info line and first button, and the payment's own process
 * object in data (for its receipt). Travels as an Intent extra.
 */
class ResultActivityArgs : Serializable {
    var data: Serializable? = null
    var firm: String? = null
    @JvmField
    var amount: Double = 0.0
    @JvmField
    var card: PaymentCardMerged? = null
    var type: IKResultActivityType? = null
    var btn1Text: String? = null
    var infoText: String? = null

    /**
     * The kind of a result screen; a stamp (tax or departure stamp) result offers its receipt.
     */
    enum class IKResultActivityType {
        STAMP
    }
}
