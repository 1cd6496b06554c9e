/*
 * Runs Seal MFA transaction signing as a singleton that holds one pending confirmation at a time.
 * authorizeTransaction2 starts SDK authorization. When the SDK's transaction id matches authId, it
 * stores the confirmation handler and passes the transaction detail to the caller, and
 * acceptConfirmation later confirms it. A successful SDK result leads to server approval through
 * ApproveTransactionFlow, which notifies VolleyHandler.approveTransaction. On failure paths an
 * error is shown on the current wallet activity, if there is one, and the shared state is cleared
 * there.
 */
package com.mirabex.parakod.sealSDK.transaction

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.flows.ClientErrorFeedbackFlow
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.transaction.flows.ApproveTransactionFlow
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.errorUtils.ClientErrorFeedbackUtilities
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import io.codevo.isbank.sealmfa.SealContainer
import io.codevo.isbank.sealmfa.confirmation.ConfirmationHandler
import io.codevo.isbank.sealmfa.confirmation.ConfirmationParams
import io.codevo.isbank.sealmfa.exception.SealAuthorizationException
import io.codevo.isbank.sealmfa.pin.PinHandler
import io.codevo.isbank.sealmfa.pin.PinRequestParams
import io.codevo.isbank.sealmfa.request.TransactionAuthorizationParams
import io.codevo.isbank.sealmfa.result.AuthorizationResult

object SealTransaction {

    /**
     * Set only when the SDK's transaction id matches authId, and nulled by clearState. While it is
     * null, acceptConfirmation confirms nothing.
     */
    private var confirmationHandler: ConfirmationHandler? = null

    /**
     * Runs after the SDK reports success and asks the server to approve the same authId.
     */
    private fun startApproveFlow(authId: String?) {
        val approveFlow = ApproveTransactionFlow()
        approveFlow.requestApproval(authId, object : FaceLiftResponseListener<ApproveTransactionFlow.ApproveTransactionResponse> {
            override fun onSuccess(response: ApproveTransactionFlow.ApproveTransactionResponse) {
                // A reply can arrive but still carry a business failure. That case shows
                // rError.description and leaves approveTransaction untouched.
                if (response.isSuccess) {
                    // The listener is notified before clearState nulls it. Reversing these two
                    // lines would drop the notification.
                    VolleyHandler.approveTransaction?.onApproved(response)
                    clearState()
                } else {
                    showErrorMessage(response.rError.description)
                }
            }

            override fun onFail() {
                showErrorMessage()
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                showHeaderError(headerErrorResponse)
            }
        })
    }

    /**
     * Returns null if no reference is held, if it has been cleared, or if the activity is not a
     * BaseWalletActivity. Callers then skip their UI work and reporting.
     */
    private fun getCurrentWalletActivity(): BaseWalletActivity? {
        val ref = MyLifecycleHandler.launchActivity
        return ref?.get() as? BaseWalletActivity
    }

    private fun reportError(errorCode: String?, errorDescription: String?) {
        val activity = getCurrentWalletActivity() ?: return
        val className = activity.javaClass.name
        // Takes the line where this Exception is built, which is inside reportError itself.
        val lineNumber = Exception().stackTrace[0].lineNumber.toString()
        ClientErrorFeedbackUtilities.sendClientErrorFeedback(
            ClientErrorFeedbackFlow.ClientErrorFeedbackReq(
                null,
                null,
                className,
                "TransactionSign SealContainer.getAuthorizationService().authorizeTransaction",
                lineNumber,
                errorCode,
                errorDescription
            )
        )
    }

    /**
     * Called with no argument, the dialog's message is an empty string. The work is posted to the
     * UI thread because it touches dialogs. Closing the dialog path ends in activity.finish.
     */
    private fun showErrorMessage(message: String? = "") {
        getCurrentWalletActivity()?.let { activity ->
            activity.runOnUiThread {
                activity.dismissMdialog()
                clearState()
                Utility.showErrorMessage(activity.ctx, message) { activity.finish() }
            }
        }
    }

    private fun showHeaderError(headerErrorResponse: HeaderErrorResponse) {
        getCurrentWalletActivity()?.let { activity ->
            activity.runOnUiThread {
                activity.dismissMdialog()
                clearState()
                Utility.showHeaderError(activity.ctx, headerErrorResponse)
            }
        }
    }

    /**
     * Needs acceptConfirmation after callBack for the flow to continue. The three lambdas handle
     * PIN requests, confirmation requests and the final result.
     */
    fun authorizeTransaction2(authId: String?, callBack: (transactionDetail: String?) -> Unit) {

        SealContainer.getAuthorizationService().authorizeTransaction(
            TransactionAuthorizationParams(),
            { _: PinRequestParams, _: PinHandler ->
                // PIN requests are ignored here.
            },
            { confirmationParams: ConfirmationParams, handler: ConfirmationHandler ->
                if (confirmationParams.transactionId == authId) {
                    confirmationHandler = handler
                    callBack.invoke(confirmationParams.transactionDetail)
                } else {
                    showErrorMessage()
                    reportError(
                        "confirmationParams.transactionId != authId",
                        "transactionId and authId not equal"
                    )
                }
            },
            { result: AuthorizationResult ->
                if (result.isSuccess) {
                    startApproveFlow(authId)
                } else {
                    // The SDK exception's message becomes the dialog text, and its code and
                    // message are sent through reportError.
                    showErrorMessage((result.error as SealAuthorizationException?)?.message)
                    reportError(
                        (result.error as SealAuthorizationException?)?.code,
                        (result.error as SealAuthorizationException?)?.message
                    )
                }
            }
        )
    }

    /**
     * Shows the progress dialog first, which stays up until clearState or an error path dismisses
     * it.
     */
    fun acceptConfirmation() {
        getCurrentWalletActivity()?.showMdialog()
        confirmationHandler?.onConfirmationAcquired(true)
    }

    fun getConfirmationHandler(): ConfirmationHandler? {
        return confirmationHandler
    }

    /**
     * Resets every piece of shared signing state, both here and in VolleyHandler. It is called
     * after approval and on each error path that finds an activity.
     */
    fun clearState() {
        getCurrentWalletActivity()?.dismissMdialog()
        confirmationHandler = null
        VolleyHandler.sealSign = null
        VolleyHandler.approveTransaction = null
    }
}
