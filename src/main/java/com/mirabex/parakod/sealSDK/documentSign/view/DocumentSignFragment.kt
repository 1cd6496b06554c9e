/*
 * Shows a document for signing and starts the signing flow for it. On view creation it shows a
 * loader and asks DocumentSignController to create a signing request for the id in its arguments.
 * A response with an authId hands off to DocumentSign; any other outcome shows an error. It then
 * observes the shared SealDocumentSignProtocol download result: Base64 content that arrives is
 * written to a cache file and rendered in the PDF view. After that the result is reset, and the
 * loader is hidden.
 */
package com.mirabex.parakod.sealSDK.documentSign.view

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.mirabex.hub.util.extensions.fragmentBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentDocumentSignBinding
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.sealSDK.documentSign.DocumentSign
import com.mirabex.parakod.sealSDK.documentSign.SealDocumentSignProtocol
import com.mirabex.parakod.sealSDK.documentSign.controller.DocumentSignController
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import java.io.File
import java.io.FileOutputStream

class DocumentSignFragment : BaseFragment() {

    private val binding by fragmentBinding<FragmentDocumentSignBinding>(R.layout.fragment_document_sign)

    /**
     * Kept in the arguments by newInstance, so it survives recreation; when unset, the creation
     * request is sent with a null id.
     */
    private val documentId: Int?
        get() = arguments?.getInt("documentId")
    /**
     * Assigned by saveDecodedDocument and read by showDocument; null until the first download
     * result with content arrives.
     */
    private var documentFile: File? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestSignature()

        observers()

    }

    private fun requestSignature() {
        showLoading()
        DocumentSignController().requestDocumentCreation(
            request = DocumentSignController.RequestModel(id = documentId),
            listener = object :
                DefaultFaceLiftResponseLister<DocumentSignController.ResponseModel>() {
                override fun onSuccess(response: DocumentSignController.ResponseModel) {
                    // Only a non-null authId counts as success; a null one shows the response's
                    // error description.
                    response.authId?.let {
                        // Passes the possibly null documentId from the arguments, not anything
                        // from the response.
                        DocumentSign.startDocumentSigning(baseActivity, documentId)
                    } ?: Utility.showErrorMessage(
                        activity, response.rError.description, errorListener
                    )
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    Utility.showHeaderError(activity, headerErrorResponse)
                }

                override fun onFail() {
                    Utility.showErrorMessage(activity, "", errorListener)
                }
            })
    }


    private fun observers() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed. LiveData
        // replays its latest value to a new observer, which is why the result is posted back to
        // false after use.
        SealDocumentSignProtocol.downloadResultLiveData.observe(viewLifecycleOwner) { file ->
            when (file?.first) {
                true -> {
                    // When the pair is true but carries no content, nothing is saved or shown,
                    // though the loader below is still hidden.
                    file.second?.let { base64File ->
                        saveDecodedDocument(base64Pdf = base64File)
                        showDocument()
                        // Reset the download result.
                        SealDocumentSignProtocol.postDownloadResult(false, null)
                    }
                    hideLoading()
                }

                // A null value, or null as its first element, is skipped, and so is false, which
                // is the value after a reset.
                null -> return@observe
                false -> Unit
            }
        }
    }

    /**
     * Does nothing while documentFile is null; the observer hides the loader in that case.
     */
    private fun showDocument() {
        documentFile?.let { file ->
            binding.pdfView.fromFile(file)
                .swipeHorizontal(false)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .load()
            hideLoading()
        }
    }

    /**
     * Overwrites the same file name in the activity's cache directory on every call, since the
     * stream is opened with append set to false.
     */
    private fun saveDecodedDocument(base64Pdf: String) {
        val pdfDirectoryPath = activity?.cacheDir?.absolutePath
        documentFile = File(pdfDirectoryPath, "Sozlesme.pdf")
        try {
            val pdfAsBytes = Base64.decode(base64Pdf, Base64.DEFAULT)
            val os = FileOutputStream(documentFile, false)
            os.write(pdfAsBytes)
            os.flush()
            os.close()
        } catch (e: java.lang.Exception) {
            L.i("Failed to download document")
        }
    }

    companion object {
        /**
         * Storing the id in the arguments means documentId is non-null whenever the fragment is
         * built here.
         */
        fun newInstance(documentId: Int) = DocumentSignFragment().apply { arguments = bundleOf("documentId" to documentId) }
    }


}
