package com.mirabex.parakod.dispute.disputeCardSelection.data

import com.mirabex.parakod.dispute.disputeSummary.data.SummaryItem
import com.mirabex.parakod.utils.Utility
import java.io.Serializable
import java.text.SimpleDateFormat

/**
 * Every field is nullable and defaults to an empty string, so readers must still handle null.
 */
class  Dispute :Serializable{
    var DisputeDate: String? = ""
    var DisputeStatus: String? = ""
    var TxnAmount: String? = ""
    var CardToken: String? = ""
    var DisputeChannel: String? = ""
    var ProductName: String? = ""
    var MaskedCardNo: String? = ""
    var MerchantName: String? = ""
    var MaskedCardNoLast8: String? = ""
    var DisputeReason: String? = ""
    var TxnDate: String? = ""
    var TxnCurr: String? = ""
    var DisputeNo: String? = ""
    var DisputeStatusExp: String? = ""
    var DisputeReasonExp: String? = ""
    var RequestId: String? = ""


    /**
     * Returns label/value rows in a fixed order, with the dispute date last; null fields show as
     * empty strings.
     */
    fun toSummaryItemList(): List<SummaryItem> {
        val items = mutableListOf<SummaryItem>()

        items.add(SummaryItem("KART NUMARASI", this.MaskedCardNo ?: ""))
        items.add(SummaryItem("İTİRAZ TAKİP NUMARASI", this.DisputeNo ?: ""))
        items.add(SummaryItem("İŞ YERİ ADI", this.MerchantName ?: ""))
        items.add(SummaryItem("İTİRAZ DURUMU", this.DisputeStatusExp ?: ""))
        items.add(SummaryItem("İTİRAZ NEDENİ", this.DisputeReasonExp ?: ""))
        items.add(SummaryItem("İTİRAZ EDİLEN TUTAR", this.TxnAmount ?: ""))
        items.add(SummaryItem("İTİRAZ KANALI", this.DisputeChannel ?: ""))
        // DisputeDate arrives as yyyyMMdd and is shown as e.g. "5 Oca 2023"
        val text: String? = SimpleDateFormat("d MMM yyyy", Utility.TURKISH_LOCALE)
            .format(SimpleDateFormat("yyyyMMdd")
            .parse(this.DisputeDate))
        // If DisputeDate is not in yyyyMMdd form, parse throws ParseException and no list is
        // returned.
        items.add(SummaryItem("İTİRAZ TARİHİ", text ?: ""))

        return items
    }
}
