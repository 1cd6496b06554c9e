package com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.flow

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Built by fromJson, so field names must match the keys of the response JSON.
 */
class HGSOGSPassingTransactionsRes(val GadgetType: Int,
    val GadgetId: String,
    val TransactionInfoList: ArrayList<HgsOgsTransactionInfo>,
    val NoHgsOgsTransactionMessage : String
    ) : BaseResponseObj() {


}
