/*
 * Response body of the dispute reason list request, on top of the shared base response; Gson maps
 * the listed keys, and the defaults stay when a key is absent.
 */
package com.mirabex.parakod.dispute.disputeReasonSelection.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

class GetDisputeReasonsResponse : BaseResponseObj() {

    @SerializedName("DisputeReasonList") var disputeReasonList: List<Dispute> = ArrayList()
    @SerializedName("FormattedDisputeList") var formattedDisputeList: MutableList<Pair<String, String>>? = ArrayList()
    @SerializedName("DisputeChannel") var disputeChannel: String = ""
}
