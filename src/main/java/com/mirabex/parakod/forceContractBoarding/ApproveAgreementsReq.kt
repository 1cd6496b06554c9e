/*
 * Approval request body: an optional user id and agreement ids, added to the base request fields.
 */
package com.mirabex.parakod.forceContractBoarding

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class ApproveAgreementsReq (
    val userId: String? = null,
    val agreementIdList: List<String>? = null
) : BaseRequestObj()
