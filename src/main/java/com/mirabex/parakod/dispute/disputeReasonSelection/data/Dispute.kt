package com.mirabex.parakod.dispute.disputeReasonSelection.data

import java.io.Serializable

// Property names match the service's JSON keys, which Gson maps by field name.
class Dispute : Serializable {
    /**
     * Only Gson writes these, by reflection; other code can read but not assign them.
     */
    var DisputeReasonExp: String = ""
        private set
    var DisputeReson: String = ""
        private set
    private var DisputeType: String = ""
    private var TransactionType: String = ""
}
