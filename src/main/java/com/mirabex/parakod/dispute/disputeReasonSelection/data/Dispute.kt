/*
 * Holds one dispute reason parsed from the service; Gson fills fields by reflection, so private
 * setters and private fields still receive values.
 */
package com.mirabex.parakod.dispute.disputeReasonSelection.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// @SerializedName gives the service's JSON keys.
class Dispute : Serializable {
    @SerializedName("DisputeReasonExp") var disputeReasonExp: String = ""
        private set
    @SerializedName("DisputeReson") var disputeReson: String = ""
        private set
    private var DisputeType: String = ""
    private var TransactionType: String = ""
}
