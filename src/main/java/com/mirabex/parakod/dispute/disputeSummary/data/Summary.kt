/*
 * Serializable wrapper holding an ordered array of title and value summary rows.
 */
package com.mirabex.parakod.dispute.disputeSummary.data

import java.io.Serializable

data class Summary (
    val items : Array<SummaryItem>
) : Serializable
