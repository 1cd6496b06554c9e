/*
 * Passes a direct-transaction reply to the transfer screen. A success goes to
 * onDirectTransactionResult, which opens the summary only when the reply carries a process object.
 * A failure shows a dialog, and an unauthorized reply goes to the shared unauthorized handler with
 * its header error.
 */
package com.mirabex.parakod.sendMoney.moneysend

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class DirectRequestListener(
    private val activity: YurtDisiParaTransferiStep1Activity,
) : FaceLiftResponseListener<DirectTransactionFlow.KKPTAbroadDirectObj> {
    override fun onSuccess(response: DirectTransactionFlow.KKPTAbroadDirectObj) {
        YurtDisiParaTransferiStep1Activity.onDirectTransactionResult(activity, response)
    }

    override fun onFail() {
        Utility.showMessageDialog(activity, "", null)
    }

    override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
        Utility.handleUnauthorized(activity, headerErrorResponse)
    }
}
