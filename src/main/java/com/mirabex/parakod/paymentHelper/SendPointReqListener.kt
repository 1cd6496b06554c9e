/*
 * Handles the outcome of a points-for-payment request for one CreditCardsView. It closes the
 * progress dialog of the host, which must be a BaseWalletActivity, and then fills or hides the
 * view's points area.
 */
package com.mirabex.parakod.paymentHelper

import com.mirabex.parakod.common.pointsByCard.GetPointsForPaymentFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class SendPointReqListener(private val view: CreditCardsView, private val flow: GetPointsForPaymentFlow) : CustomWalletResponseStatusListener() {

    override fun Exception() {
        (view.context as BaseWalletActivity).dismissMdialog()
        CreditCardsView.updatePointArea(view, null)
    }

    /**
     * Points are shown only when the response succeeded and reports having a point; every other
     * outcome hides the area.
     */
    override fun Success() {
        (view.context as BaseWalletActivity).dismissMdialog()
        if (flow.response.isSuccess) {
            if (flow.response.isHasAnyPoint) {
                CreditCardsView.updatePointArea(view, flow.response.point)
            } else {
                CreditCardsView.updatePointArea(view, null)
            }
        } else {
            CreditCardsView.updatePointArea(view, null)
        }
    }

    /**
     * Only shows the header error; the dialog and the points area stay as they are.
     */
    override fun unAuthorized() {
        Utility.showHeaderError(view.context as BaseWalletActivity, flow.header)
    }
}
