/*
 * Request body naming the dispute channel and reason whose questionnaire is fetched; both default
 * to empty strings.
 */
package com.mirabex.parakod.dispute.disputeInfo.data

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class GetDisputeQuestionnaireRequestObj(var disputeChannel: String? = "",var disputeReason: String? = ""): BaseRequestObj()
