package com.mirabex.hub.util.extensions

import android.util.Base64
import com.ahmer.pdfviewer.PDFView

/** Shows a PDF that a hub reply carries as Base64 text, such as a receipt's voucher content. */
fun PDFView.loadContent(base64Content: String) {
    fromBytes(Base64.decode(base64Content, Base64.DEFAULT)).load()
}
