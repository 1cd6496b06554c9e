/*
 * Runs the document-signing confirmation for a transaction. startDocumentSigning stores the
 * activity weakly and the document id, shows a progress dialog and asks SealContainer's
 * authorization service to authorize a transaction. When a confirmation request arrives, its
 * params, handler and first document go into SealDocumentSignProtocol, and the downloaded document
 * is posted there as Base64 text. signDocument and discardSignature act on that shared state, so
 * they have effect only after a confirmation request has arrived. A successful authorization
 * result sends a DocumentCreateById request and then posts true. A failed result sends client
 * error feedback and shows an error dialog.
 */
package com.mirabex.parakod.sealSDK.documentSign

import android.net.Uri
import android.util.Base64
import com.mirabex.parakod.flows.ClientErrorFeedbackFlow
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.documentSign.controller.DocumentSignController
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.errorUtils.ClientErrorFeedbackUtilities
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import io.codevo.isbank.sealmfa.DocumentDownloadResult
import io.codevo.isbank.sealmfa.SealContainer
import io.codevo.isbank.sealmfa.confirmation.ConfirmationHandler
import io.codevo.isbank.sealmfa.confirmation.ConfirmationParams
import io.codevo.isbank.sealmfa.pin.PinHandler
import io.codevo.isbank.sealmfa.pin.PinRequestParams
import io.codevo.isbank.sealmfa.request.TransactionAuthorizationParams
import io.codevo.isbank.sealmfa.result.AuthorizationResult
import java.lang.ref.WeakReference

object DocumentSign {

    /**
     * Held weakly so this singleton does not keep a closed activity alive. Every callback goes
     * through get() and skips its UI work once the activity has been collected.
     */
    private var activityRef: WeakReference<BaseWalletActivity>? = null
    /**
     * Sent as the Id of the creation request after a successful authorization. A later
     * startDocumentSigning call overwrites it, so only one signing is tracked at a time.
     */
    private var documentId: Int? = null


    fun startDocumentSigning(act: BaseWalletActivity, docId: Int?) {
        activityRef = WeakReference(act)
        documentId = docId

        act.showMdialog()

        // The three callbacks are bound function references, and the outcome arrives through them
        // rather than as a return value.
        SealContainer.getAuthorizationService()
            .authorizeTransaction(
                TransactionAuthorizationParams(),
                ::ignorePinRequest,
                ::handleConfirmationRequest,
                ::onAuthorizationResult
            )
    }

    private fun ignorePinRequest(params: PinRequestParams, handler: PinHandler) {
        // Intentionally empty
    }

    private fun handleConfirmationRequest(
        params: ConfirmationParams,
        handler: ConfirmationHandler
    ) {
        onConfirmationReceived(params, handler)
    }

    private fun onAuthorizationResult(result: AuthorizationResult) {
        handleAuthorizationResult(result)
    }

    private fun onConfirmationReceived(
        params: ConfirmationParams,
        handler: ConfirmationHandler
    ) {
        // Closes the progress dialog opened in startDocumentSigning before the document is
        // fetched.
        activityRef?.get()?.dismissMdialog()

        SealDocumentSignProtocol.confirmationParams = params
        SealDocumentSignProtocol.confirmationHandler = handler
        // Only the first document is used. If documents is null or empty, document stays null and
        // downloadDocument, signDocument and discardSignature all do nothing.
        SealDocumentSignProtocol.document = params.documents?.firstOrNull()

        downloadDocument()
    }

    private fun downloadDocument() {
        SealDocumentSignProtocol.document?.download { result ->
            sendEncodedDocument(result)
        }
    }

    private fun sendEncodedDocument(documentDownloadResult: DocumentDownloadResult) {
        val documentFile = documentDownloadResult.documentFile

        // When the file is null or does not exist, nothing is posted, so observers of
        // downloadResultLiveData receive no value.
        if (documentFile != null && documentFile.exists()) {
            try {
                val inputStream = activityRef?.get()?.contentResolver?.openInputStream(Uri.fromFile(documentFile))
                // use closes the stream after the whole file is read into memory. NO_WRAP keeps
                // the Base64 text on a single line.
                val encodedFile = Base64.encodeToString(inputStream?.use { it.readBytes() }, Base64.NO_WRAP)
                SealDocumentSignProtocol.postDownloadResult(true, encodedFile)
            } catch (e: Exception) {
                // Any exception while opening, reading or encoding posts a failure with null data.
                SealDocumentSignProtocol.postDownloadResult(false, null)
                L.i("not download doc")
            }
        }
    }


    private fun handleAuthorizationResult(result: AuthorizationResult) {
        val isSuccess = result.isSuccess

        // A failed result with a null error produces neither feedback nor a dialog.
        when {
            isSuccess -> approveTransaction()

            else -> {
                val error = result.error
                if (error != null) {
                    showSigningError(error.code, error.message)
                }
            }
        }
    }

    private fun showSigningError(code: String?, message: String?) {
        activityRef?.get()?.let { activity ->
            activity.dismissMdialog()
            val myClassName = activity.javaClass.name
            val lineNumber = Exception().stackTrace[0].lineNumber.toString()

            ClientErrorFeedbackUtilities.sendClientErrorFeedback(
                ClientErrorFeedbackFlow.ClientErrorFeedbackReq(
                    null,
                    null,
                    myClassName,
                    "DocumentSign startDocumentSigning",
                    lineNumber,
                    code,
                    message
                )
            )
            // runOnUiThread makes sure the dialog is built on the main thread, whichever thread
            // delivered the result.
            activity.runOnUiThread {
                showErrorDialog(activity, message)
            }
        }
    }

    private fun showErrorDialog(activity: BaseWalletActivity, message: String?) {
        Utility.showErrorMessage(
            activity.ctx,
            message,
            activity.finishRunnable
        )
    }

    private fun approveTransaction() {
        activityRef?.get()?.let { activity ->
            activity.showMdialog()

            // transactionId comes from the stored confirmation params, so it is null when no
            // confirmation request has arrived.
            DocumentSignController().requestDocumentCreation(
                DocumentSignController.RequestModel(
                    documentId,
                    SealDocumentSignProtocol.confirmationParams?.transactionId
                ),
                object : DefaultFaceLiftResponseLister<DocumentSignController.ResponseModel>() {

                    override fun onSuccess(response: DocumentSignController.ResponseModel) {
                        activity.dismissMdialog()

                        // Only this path posts to authorizationLiveData. onFail and onUnauthorized
                        // post nothing.
                        SealDocumentSignProtocol.postAuthorizationResult(true)

                    }

                    override fun onFail() {
                        activity.dismissMdialog()

                        // Shown with an empty message, and finishRunnable is passed so that
                        // closing the dialog can finish the activity.
                        Utility.showErrorMessage(
                            activity.ctx,
                            "",
                            activity.finishRunnable
                        )
                    }

                    override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                        activity.dismissMdialog()
                        Utility.showHeaderError(activity.ctx, headerErrorResponse)
                    }
                }
            )
        }
    }

    fun signDocument() {
        // sign() runs first, and the handler is told true only if the document then reports
        // isSigned. Otherwise the handler is not called.
        SealDocumentSignProtocol.document?.sign()

        SealDocumentSignProtocol.document?.let { doc ->
            if (doc.isSigned) {
                SealDocumentSignProtocol.confirmationHandler?.onConfirmationAcquired(true)
            }
        }
    }

    fun discardSignature() {
        SealDocumentSignProtocol.document?.unsign()
        // With the handler cleared, a later signDocument cannot acquire confirmation until a new
        // confirmation request stores another handler.
        SealDocumentSignProtocol.confirmationHandler = null
    }
}
