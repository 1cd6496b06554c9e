/*
 * Serializable pair of a non-null title and value for one summary row.
 */
package com.mirabex.parakod.dispute.disputeSummary.data

import java.io.Serializable

data class SummaryItem (
    val title: String,
    val value: String
) : Serializable
