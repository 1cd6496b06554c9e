/*
 * Gson-mapped card balance figures, all kept as nullable strings rather than numbers.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key remainingStmtAmount is read into remainingStatementAmount, so renaming the property
 * is safe but changing the annotation is not.
 */
data class CardLayoutModel (
    @SerializedName("balanceAmount")
    val balanceAmount: String?,
    @SerializedName("remainingStmtAmount")
    val remainingStatementAmount: String?,
    @SerializedName("additionalAccountLimit")
    val additionalAccountLimit: String?,
    @SerializedName("additionalAccountBalance")
    val additionalAccountBalance: String?,
    @SerializedName("cycleToDateAmount")
    val cycleToDateAmount: String?
)
