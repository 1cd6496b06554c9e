/*
 * One entry of the passing-transactions list, filled by Gson from the reply. TransactionDate and
 * FeeAmount are private with no getter, so other code can use only the preformatted
 * TransactionDateStr, TransactionTimeStr and FeeAmountStr. Implementing Serializable allows an
 * entry to be put into an Intent or Bundle.
 */
package com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsTransactionDirectionType
import java.io.Serializable

class HgsOgsTransactionInfo(@SerializedName("DirectionType") val directionType: HgsOgsTransactionDirectionType,
                            @SerializedName("Title") val title: String, @SerializedName("GateName") val gateName: String,
                            private val TransactionDate: String, @SerializedName("TransactionDateStr") val transactionDateStr: String, @SerializedName("TransactionTimeStr") val transactionTimeStr: String,
                            private val FeeAmount: Double, @SerializedName("FeeAmountStr") val feeAmountStr: String) : Serializable {


}
