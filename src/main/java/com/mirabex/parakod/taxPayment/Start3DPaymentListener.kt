/*
 * Reacts to the outcome of the 3D Secure token request for a tax payment: on success it closes the
 * progress dialog, puts the returned session token into the payment arguments and opens the 3D
 * Secure screen, otherwise it shows the response, header or generic error. Its three lateinit
 * fields must be set before the flow calls back.
 */
package com.mirabex.parakod.taxPayment

import android.content.Intent
import com.mirabex.parakod.enums.SecurePaymentType
import com.mirabex.parakod.flows.Get3DTokenForPaymentFlow
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.payqr.ThreeDSecurePayActivityV2

class Start3DPaymentListener : CustomWalletResponseStatusListener() {
    lateinit var flow: Get3DTokenForPaymentFlow

    lateinit var activity: TaxPaymentConfirmActivity
    lateinit var paymentArgs: PaymentArgs


    override fun Success() {

        activity?.dismissMdialog()

        // Any value other than true, null included, takes the error branch.
        if (flow.response.isSuccess == true) {
            paymentArgs.sessionToken = flow.response.getSessionToken()
            val intent: Intent = ThreeDSecurePayActivityV2.createIntent(
                activity.ctx,
                paymentArgs,
                SecurePaymentType.TAX_PAYMENT
            )
            activity.startActivity(intent)
        } else {
            Utility.showResponseError(activity.ctx, flow.response.rError, null)
        }
    }

    override fun unAuthorized() {
        Utility.showHeaderError(activity.ctx, flow.header)
    }

    override fun Exception() {
        Utility.showErrorMessage(activity.ctx, "", null)
    }
}
