/*
 * Handles the outcome callbacks of a GetKKTPCardsFlow call for CebeTransferHomeActivity. Both
 * activity and flow must be assigned before any callback runs.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.home

import com.mirabex.parakod.R
import com.mirabex.parakod.flows.GetKKTPCardsFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class CebeTransferHomeSendGetRequestListener : CustomWalletResponseStatusListener() {
    lateinit var activity : CebeTransferHomeActivity
    lateinit var flow : GetKKTPCardsFlow

    override fun Exception() {
        Utility.showErrorMessage(activity.ctx, activity.getString(R.string.error_desc), null)
    }

    override fun Success() {
        activity.dismissMdialog()
        // The call can return yet still report failure, and then the response's rError is shown.
        if (!this.flow.response.isSuccess) {
            Utility.showResponseError(activity.ctx, this.flow.response.rError, null)
        }
    }

    override fun unAuthorized() {
        Utility.showHeaderError(activity.ctx, this.flow.header)
    }



}
