/*
 * Response holding dispute records and extending BaseResponseObj; the list stays null when it is
 * absent.
 */
package com.mirabex.parakod.dispute.disputeCardSelection.data

import com.mirabex.parakod.walletObjects.BaseResponseObj

class GetDisputeStatusResponse: BaseResponseObj() {
    var DisputeInfoList: List<Dispute>? = null
}
