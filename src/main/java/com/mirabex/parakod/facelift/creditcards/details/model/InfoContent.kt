/*
 * Title and URL pair that Gson maps from the JSON keys "title" and "url".
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName

data class InfoContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
)
