package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of InvidiualInfoSave: whether the identity card must be read over NFC, and if so whether
 * the customer first picks one of cardList; message is shown before the reader opens.
 */
class InvidiualInfoSaveResponse : BaseResponseMaximum() {
    @SerializedName("NeedsNfc") var needsNfc: Boolean? = null
    @SerializedName("IsCardSelectionRequired") var isCardSelectionRequired: Boolean? = null
    @SerializedName("CardList") var cardList: ArrayList<MoiCardInfo> = arrayListOf()
    @SerializedName("Message") var message: String? = null
}
