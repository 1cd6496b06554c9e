/*
 * Extends BaseResponseMaximum with a card list read from the JSON key Cards, null by default, and
 * a required HasCards flag.
 */
package com.mirabex.hub.ui.ulasimkart

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum
import java.util.ArrayList

data class GetCardsResponse(
    @SerializedName("Cards") val Cards: ArrayList<Card>? = null, val HasCards: Boolean
) : BaseResponseMaximum()
