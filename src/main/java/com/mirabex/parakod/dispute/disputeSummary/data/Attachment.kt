/*
 * Serializable holder for one attachment's three optional string fields, each defaulting to empty.
 */
package com.mirabex.parakod.dispute.disputeSummary.data

import java.io.Serializable

data class Attachment(
	var DocID: String? = "",
	var ContentType: String? = "",
	var Data: String? = ""
) : Serializable
