package com.mirabex.hub.model.base

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of GetDocument: a document of the hub.
 */
class DocumentResponse : BaseResponseMaximum() {
    @SerializedName("Document") var document: String? = null
    @SerializedName("Message") var message: String? = null
}
