/*
 * Runs one Seal MFA transaction authorization against the current PHBaseActivity. authorize starts
 * the SDK flow. A confirmation request whose transaction ID matches is stored and passed to the
 * caller's callback, and acceptConfirmation later confirms through that stored handler. A
 * successful result posts the ID to the backend and notifies the listener kept on
 * PaymentHubService. Any failure shows an error and finishes the activity. The stored handler and
 * the sign and approve slots on PaymentHubService are shared state that reset clears.
 */
package com.mirabex.hub.sealSDK

import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.runOnUi

import io.codevo.isbank.sealmfa.SealContainer
import io.codevo.isbank.sealmfa.confirmation.ConfirmationHandler
import io.codevo.isbank.sealmfa.confirmation.ConfirmationParams
import io.codevo.isbank.sealmfa.exception.SealAuthorizationException
import io.codevo.isbank.sealmfa.pin.PinHandler
import io.codevo.isbank.sealmfa.pin.PinRequestParams
import io.codevo.isbank.sealmfa.request.TransactionAuthorizationParams
import io.codevo.isbank.sealmfa.result.AuthorizationResult

import com.mirabex.hub.network.PaymentHubResponseHandler

internal object SealTransaction {

    /**
     * Set only when a matching confirmation request arrives. It is cleared by reset, so
     * acceptConfirmation reaches the SDK only between those two points.
     */
    var confirmationHandler: ConfirmationHandler? = null
        private set

    private fun getCurrentActivity(): PHBaseActivity? {
        // Null when no activity reference is held or it yields null. A non-PHBaseActivity here
        // makes the cast throw.
        return (PaymentHubInit.activityReference?.get()) as PHBaseActivity?
    }

    private fun finishWithMessage(message: String? = "") {
        getCurrentActivity()?.apply {
            runOnUi {
                showMessageAndDismiss(this, message)
            }
        }
    }

    /**
     * reset runs first, so the handler and listener are cleared before the error shows. The
     * activity finishes only when the error's callback fires.
     */
    private fun showMessageAndDismiss(activity: PHBaseActivity, message: String?) {
        reset()
        activity.dismissLoading()
        activity.showError(message) {
            finishActivity(activity)
        }
    }

    private fun finishActivity(activity: PHBaseActivity) {
        activity.finish()
    }

    fun acceptConfirmation() {
        getCurrentActivity().apply {
            this?.showLoading()
        }
        confirmationHandler?.onConfirmationAcquired(true)
    }

    private fun onPinRequested(requestParams: PinRequestParams, pinHandler: PinHandler) {
        // PIN requests are ignored.
    }

    /**
     * A request for any other transaction is not confirmed or stored. It ends the flow with an
     * empty message instead.
     */
    private fun onConfirmationRequested(transactionId: String?,onApproved: (Any?) -> Unit, requestParams: ConfirmationParams, confirmationHandler: ConfirmationHandler) {
        if (requestParams.transactionId == transactionId) {
            this.confirmationHandler = confirmationHandler
            onApproved(requestParams.transactionDetail)
        } else {
            finishWithMessage()
        }
    }

    private fun onAuthorizationResult(transactionId: String?,result: AuthorizationResult) {
        if (result.isSuccess) {
            approveTransaction(transactionId)
        } else {
            // The message comes from the SDK error and is null if no error is attached.
            val error = result.error as SealAuthorizationException?
            finishWithMessage(error?.message)
        }
    }

    /**
     * The transaction ID is sent under the AuthId key.
     */
    private fun approveTransaction(transactionId: String?) {
        val map = mapOf("AuthId" to transactionId)

        PaymentHubService.sealSignApprove(map,object : PaymentHubResponseHandler<ApproveTransactionResponse>{
            override fun onResponse(e: Throwable?, out: ApproveTransactionResponse?) {
                if(e==null && out!=null){
                    // The listener is read at response time, so it must be registered before the
                    // call returns. reset then drops it, so it fires once.
                    val approveResponse = PaymentHubService.getApproveTransaction()
                    approveResponse?.onApproved(out)
                    reset()
                }else{
                    // If no response body arrived, the message is null.
                    finishWithMessage(out?.rError?.message)
                }
            }
        })
    }

    fun reset(){
        // Also called after success and on each error path, which leaves no stale handler or
        // listener behind.
        getCurrentActivity().apply {
            this?.dismissLoading()
        }
        confirmationHandler = null
        PaymentHubService.setSealSign(null)
        PaymentHubService.setApproveTransaction(null)
    }

    /**
     * The given ID is captured by the SDK callbacks: it is checked against confirmation requests
     * and later sent for approval.
     */
    fun authorize(transactionId: String?, callBack: (Any?) -> Unit) {
        val authService = SealContainer.getAuthorizationService()
        authService.authorizeTransaction(
            requestParams = TransactionAuthorizationParams(),
            onPinRequested = { requestParams, pinHandler ->
                onPinRequested(requestParams,pinHandler)
            },
            onConfirmationRequested = { requestParams, confirmationHandler ->
                onConfirmationRequested(transactionId, callBack, requestParams, confirmationHandler)
            },
            onResult = { result ->
                onAuthorizationResult(transactionId,result)
            }
        )
    }
}
