package com.mirabex.hub.ui.leftmenu.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of GetContractDetail: one agreement's text (a base64 PDF, which the PDF screen saves).
 */
class GetContractDetailResponse : BaseResponseMaximum() {
    @SerializedName("Content", alternate = ["content"]) var content: String = ""
}
