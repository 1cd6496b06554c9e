package com.mirabex.hub.util

import android.view.View
import android.webkit.WebView
import com.ahmer.pdfviewer.PDFView
import com.ahmer.pdfviewer.link.LinkHandler
import com.ahmer.pdfviewer.link.LinkTapEvent

/**
 * Opens a link tapped in a shown PDF in the web view beside it, in place of the PDF.
 */
class HubLinkHandler(private val pdfView: PDFView, private val webView: WebView) : LinkHandler {

    override fun handleLinkEvent(event: LinkTapEvent) {
        val uri = event.uri
        if (uri.isNullOrBlank()) return
        pdfView.visibility = View.GONE
        webView.visibility = View.VISIBLE
        webView.loadUrl(uri)
    }
}
