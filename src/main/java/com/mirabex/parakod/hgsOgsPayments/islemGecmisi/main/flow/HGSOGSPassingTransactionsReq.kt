/*
 * Request body for the passing-transactions query; Gson writes gadgetType as "GadgetType" and the
 * other fields under their own names.
 */
package com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

class HGSOGSPassingTransactionsReq(@SerializedName("GadgetType") val gadgetType: Int, val GadgetId: String, val StartDate: String, val EndDate: String) : BaseRequestObj() {

}
