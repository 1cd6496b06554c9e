/*
 * Response that carries a document's binary data as a string, read through getDocumentBinaryData.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class DocumentPdfResponse(
    private val DocumentBinaryData : String? = ""
) : BaseResponse() {
    fun getDocumentBinaryData() : String?{
        return DocumentBinaryData
    }
}
