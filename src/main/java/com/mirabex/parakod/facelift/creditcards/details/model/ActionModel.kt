/*
 * Gson fills this action from JSON keys type, title and text; each may be null.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName

data class ActionModel(
    @SerializedName("type") val type: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?
)
