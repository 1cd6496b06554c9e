/*
 * Holds one dispute record filled in by Gson and turns it into label/value rows for a summary
 * display. Every field is a mutable nullable string that starts empty. toSummaryItemList reads the
 * explanation fields disputeStatusExp and DisputeReasonExp rather than DisputeStatus and
 * DisputeReason, and reformats the dispute date.
 */
package com.mirabex.parakod.dispute.disputeCardSelection.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.dispute.disputeSummary.data.SummaryItem
import com.mirabex.parakod.utils.Utility
import java.io.Serializable
import java.text.SimpleDateFormat

class  Dispute :Serializable{
    var DisputeDate: String? = ""
    var DisputeStatus: String? = ""
    @SerializedName("TxnAmount") var txnAmount: String? = ""
    @SerializedName("CardToken") var cardToken: String? = ""
    @SerializedName("DisputeChannel") var disputeChannel: String? = ""
    @SerializedName("ProductName") var productName: String? = ""
    @SerializedName("MaskedCardNo") var maskedCardNo: String? = ""
    @SerializedName("MerchantName") var merchantName: String? = ""
    @SerializedName("MaskedCardNoLast8") var maskedCardNoLast8: String? = ""
    @SerializedName("DisputeReason") var disputeReason: String? = ""
    var TxnDate: String? = ""
    var TxnCurr: String? = ""
    @SerializedName("DisputeNo") var disputeNo: String? = ""
    @SerializedName("DisputeStatusExp") var disputeStatusExp: String? = ""
    var DisputeReasonExp: String? = ""
    var RequestId: String? = ""


    /**
     * Builds eight rows in a fixed order, with the date row last. Each null field becomes an empty
     * value, so no row is ever skipped.
     */
    fun toSummaryItemList(): List<SummaryItem> {
        val items = mutableListOf<SummaryItem>()

        items.add(SummaryItem("KART NUMARASI", this.maskedCardNo ?: ""))
        items.add(SummaryItem("İTİRAZ TAKİP NUMARASI", this.disputeNo ?: ""))
        items.add(SummaryItem("İŞ YERİ ADI", this.merchantName ?: ""))
        items.add(SummaryItem("İTİRAZ DURUMU", this.disputeStatusExp ?: ""))
        items.add(SummaryItem("İTİRAZ NEDENİ", this.DisputeReasonExp ?: ""))
        items.add(SummaryItem("İTİRAZ EDİLEN TUTAR", this.txnAmount ?: ""))
        items.add(SummaryItem("İTİRAZ KANALI", this.disputeChannel ?: ""))
        // DisputeDate arrives as yyyyMMdd and is shown as e.g. "5 Oca 2023"
        val text: String? = if (this.DisputeDate.isNullOrEmpty()) "" else SimpleDateFormat("d MMM yyyy", Utility.TURKISH_LOCALE)
            .format(SimpleDateFormat("yyyyMMdd")
            .parse(this.DisputeDate))
        // A non-empty DisputeDate that cannot be parsed as yyyyMMdd makes parse throw a
        // ParseException before this row is added.
        items.add(SummaryItem("İTİRAZ TARİHİ", text ?: ""))

        return items
    }
}
