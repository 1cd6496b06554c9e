/*
 * Wraps a BaseWalletActivity so response handlers can show error messages, plain messages or
 * header errors against it and dismiss its progress dialog. showError and showMessage pass
 * Utility.showErrorMessage a callback that finishes the wrapped activity, while showHeaderError
 * and dismissDialog leave the activity open.
 */
package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ResponseError

class CustomWalletResponseStatusListener2<T : BaseResponseObj>(private val activity : BaseWalletActivity) {

    /**
     * Finishes the activity of the listener passed in; every caller here passes this.
     */
    private fun finishActivity(listener : CustomWalletResponseStatusListener2<*>) {
        listener.activity.finish()
    }

    private fun finishActivityOnError(listener : CustomWalletResponseStatusListener2<*>) {
        listener.activity.finish()
    }

    fun showError(error : ResponseError) {
        Utility.showErrorMessage(activity, error.description) { finishActivityOnError(this) }
    }

    /**
     * The empty default is what GenericFlowSendRequestListener shows when a request ends without a
     * body.
     */
    fun showMessage(s : String = "") {
        Utility.showErrorMessage(activity, s) { finishActivity(this) }
    }

    fun dismissDialog(resp: BaseResponseObj) {
        activity.dismissMdialog()
    }

    fun showHeaderError(response : HeaderErrorResponse) {
        Utility.showHeaderError(activity, response)
    }

}
