/*
 * Handles the outcome of a payment cancel request for DoldurGecPostAuthActivity. It reads the
 * parsed result or header error from the DoldurGecPaymentCancelFlow it is given.
 */
package com.mirabex.parakod.payAtCar.doldurGec.postAuth

import com.mirabex.parakod.payAtCar.doldurGec.postAuth.flow.DoldurGecPaymentCancelFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class CancelReqListener : CustomWalletResponseStatusListener() {

    /**
     * Both must be assigned before the flow reports back, because reading an unset lateinit
     * property throws.
     */
    lateinit var activity: DoldurGecPostAuthActivity
    lateinit var flow: DoldurGecPaymentCancelFlow

    override fun Exception() {
        Utility.showErrorMessage(activity.ctx, "", null)

    }

    override fun Success() {
        activity.dismissMdialog()
        val body = flow.cancelRes
        // A null cancelRes shows nothing beyond closing the progress dialog. On success, the alert
        // is given the activity's finishRunnable.
        body?.apply {

            if (isSuccess) {
                Utility.showInfoAlert(
                    activity.ctx,
                    "",
                    "Ödemeniz başarıyla iptal edildi.",
                    activity.finishRunnable
                )
            } else
                Utility.showErrorAlert(
                    activity.ctx,
                    rError,
                    null
                )
        }
    }

    override fun unAuthorized() {
        Utility.handleUnauthorized(activity.ctx, flow.headerErrorResponse)

    }
}
