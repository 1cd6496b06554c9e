package com.mirabex.parakod.dispute.disputeSummary.data

import com.mirabex.parakod.dispute.disputeInfo.data.StaticQuestionnaire
import java.io.Serializable

/**
 * Java serialization of this request also needs every array element type to be Serializable.
 */
class GenerateDisputeRequest : Serializable {
	var DisputeChannel: String? = ""
	var DisputeReason: String? = ""
	var AttachmentList: Array<Attachment>? = emptyArray()
	var TransactionList: Array<Transaction>? = emptyArray()
	var QuestionnaireList: Array<StaticQuestionnaire>? = emptyArray()
}
