package com.mirabex.parakod.dispute.disputeSummary.data

import com.google.gson.annotations.SerializedName

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * disputeRecordId is non-null and stays empty until a value is assigned.
 */
class SendDisputeResult: BaseResponseObj() {
	@SerializedName("DisputeRecordId") var disputeRecordId: String = ""
}
