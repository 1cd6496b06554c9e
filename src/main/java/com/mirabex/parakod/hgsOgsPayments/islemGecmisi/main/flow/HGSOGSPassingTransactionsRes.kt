/*
 * Gson target for the passing-transactions reply: the device type and id, the list of
 * HgsOgsTransactionInfo entries and the NoHgsOgsTransactionMessage text.
 */
package com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

class HGSOGSPassingTransactionsRes(@SerializedName("GadgetType") val gadgetType: Int,
    val GadgetId: String,
    @SerializedName("TransactionInfoList") val transactionInfoList: ArrayList<HgsOgsTransactionInfo>,
    @SerializedName("NoHgsOgsTransactionMessage") val noHgsOgsTransactionMessage : String
    ) : BaseResponseObj() {


}
