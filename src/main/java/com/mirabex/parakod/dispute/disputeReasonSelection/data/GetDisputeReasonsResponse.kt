package com.mirabex.parakod.dispute.disputeReasonSelection.data

import com.mirabex.parakod.walletObjects.BaseResponseObj

class GetDisputeReasonsResponse : BaseResponseObj() {

    var DisputeReasonList: List<Dispute> = ArrayList()
    /**
     * Nullable because an explicit JSON null overwrites the empty default.
     */
    var FormattedDisputeList: List<Pair<String, String>>? = ArrayList()
    var DisputeChannel: String = ""
}
