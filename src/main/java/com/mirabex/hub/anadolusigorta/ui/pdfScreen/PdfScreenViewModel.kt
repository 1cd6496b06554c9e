/*
 * Fetches the policy document PDF through the repository on viewModelScope and publishes the
 * outcome as a PdfScreenState. It toggles the shared loading flag around the call.
 */
package com.mirabex.hub.anadolusigorta.ui.pdfScreen

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.DocumentPdfRequest
import com.mirabex.hub.anadolusigorta.ui.model.DocumentPdfResponse
import kotlinx.coroutines.launch

class PdfScreenViewModel : BaseViewModel() {

    fun fetchDocumentPdf(body: DocumentPdfRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = getRepository()?.getDocumentPdf(body)
            // Cleared before the result is inspected, so it resets after success, network error
            // and a missing repository alike.
            loading.value = false
            when (result) {
                is UseCaseResult.Success ->
                    state.value =
                        PdfScreenState.DocumentPdf(result.data.body() as DocumentPdfResponse?)
                is UseCaseResult.NetworkError -> state.value =
                    PdfScreenState.NetworkError(result.message)
                // A null repository yields no result, so no state is posted.
                null -> {}
            }
        }
    }


}
