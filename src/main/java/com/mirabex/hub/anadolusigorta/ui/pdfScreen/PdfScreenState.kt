/*
 * The two outcomes the view model posts for the PDF screen: an error message, or a possibly null
 * document response.
 */
package com.mirabex.hub.anadolusigorta.ui.pdfScreen

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.DocumentPdfResponse

sealed interface PdfScreenState : VMState {
    class NetworkError(var message: String) : PdfScreenState
    class DocumentPdf(var response: DocumentPdfResponse?) : PdfScreenState


    }
