package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of FaceIdDocument: the document for the face check.
 */
class FaceIdDocumentResponse(
    @SerializedName("Document") val document: String? = null
) : BaseResponseMaximum()
