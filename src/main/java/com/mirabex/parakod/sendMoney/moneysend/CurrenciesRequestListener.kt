/*
 * Handles the reply to the currency request made by the transfer screen. A successful reply with
 * at least one currency shows the screen again and stores the currencies and info messages through
 * the activity's companion setters, then starts the one-click prefill. An empty list or an error
 * reply only shows a dialog.
 */
package com.mirabex.parakod.sendMoney.moneysend

import com.mirabex.parakod.sendMoney.moneysend.flow.GetCurrenciesForMoneySendFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class CurrenciesRequestListener(
    private val flow: GetCurrenciesForMoneySendFlow,
    private val activity: YurtDisiParaTransferiStep1Activity,
) : CustomWalletResponseStatusListener() {
    override fun Success() {
        // The response is read from the flow object given to the constructor, so the listener must
        // receive the same flow instance that sent the request; a null response does nothing.
        val res = flow.currenciesRes

        if (res != null) {
            if (res.isSuccess()) {
                val currencyList = res.CurrencyList

                if (currencyList.isNullOrEmpty()) {
                    Utility.showMessageDialog(activity.ctx, "Uygun para birimi bulunamadı!", null)
                } else {
                    activity.showRoot()
                    activity.dismissMdialog()

                    // Order matters here: the prefill goes through the stored currencies and the
                    // info messages are read by the form state, so both are set before
                    // triggerPrefill runs.
                    YurtDisiParaTransferiStep1Activity.setCurrencyList(activity, res.CurrencyList)
                    YurtDisiParaTransferiStep1Activity.setInfoMessages(activity, res.YPCustomInfoMessageList)
                    YurtDisiParaTransferiStep1Activity.triggerPrefill(activity)
                }
            } else {
                Utility.showMessageDialog(activity.ctx, res.getRError().getDescription(), null)
            }
        }
    }

    override fun unAuthorized() {
        Utility.handleUnauthorized(activity.ctx, flow.headerError)
    }

    override fun Exception() {
        Utility.showMessageDialog(activity.ctx, "", null)
    }
}
