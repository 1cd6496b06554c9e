/*
 * Reacts to a components reply for the cancel screen by reading its components or, on error,
 * showing an alert and closing.
 */
package com.mirabex.hub.ui.debtPayAndTnaCancel

import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.network.PaymentHubResponseHandler

class CancelsResponseHandler() : PaymentHubResponseHandler<GetComponentsRes> {

    /**
     * Must be set before an error reply arrives, because reading a lateinit property that is still
     * unset throws.
     */
    internal lateinit var activity: PHDebtPaymentCancelActivity

    override fun onResponse(e: Throwable?, res: GetComponentsRes?) {
        if (e == null) {
            res?.components?.forEach {

            }
        } else {
            activity.showErrorAlert(e.message) { finishActivity() }
        }
    }

    private fun finishActivity() {
        activity.finish()
    }

}
