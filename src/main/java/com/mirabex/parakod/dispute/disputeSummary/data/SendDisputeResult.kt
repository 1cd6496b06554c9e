package com.mirabex.parakod.dispute.disputeSummary.data

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * DisputeRecordId is non-null and stays empty until a value is assigned.
 */
class SendDisputeResult: BaseResponseObj() {
	var DisputeRecordId: String = ""
}
