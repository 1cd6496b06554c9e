/*
 * Gson request body for creating a dispute, mapping each camelCase property to a capitalized JSON
 * key; it gathers attachments, transactions and questionnaire answers.
 */
package com.mirabex.parakod.dispute.disputeSummary.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.dispute.disputeInfo.data.StaticQuestionnaire
import java.io.Serializable

class GenerateDisputeRequest : Serializable {
	@SerializedName("DisputeChannel") var disputeChannel: String? = ""
	@SerializedName("DisputeReason") var disputeReason: String? = ""
	/**
	 * Every list starts as an empty array, but each property is nullable and may still be set to
	 * null.
	 */
	@SerializedName("AttachmentList") var attachmentList: Array<Attachment>? = emptyArray()
	@SerializedName("TransactionList") var transactionList: Array<Transaction>? = emptyArray()
	@SerializedName("QuestionnaireList") var questionnaireList: Array<StaticQuestionnaire>? = emptyArray()
}
