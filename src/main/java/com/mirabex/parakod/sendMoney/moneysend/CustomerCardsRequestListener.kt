/*
 * Handles the sender-card lookup that starts the transfer screen. A successful, non-empty card
 * list is stored on the activity, and a lone card is selected and locked. The currency request
 * then follows. An empty list, an error reply or an exception shows a dialog whose action is the
 * activity's finishRunnable.
 */
package com.mirabex.parakod.sendMoney.moneysend

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityYurtDisiParaTransferiStep1Binding
import com.mirabex.parakod.flows.GetKKTPCardsFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.KKPTCardModel

class CustomerCardsRequestListener(
    private val flow: GetKKTPCardsFlow,
    private val activity: YurtDisiParaTransferiStep1Activity,
    private val binding: ActivityYurtDisiParaTransferiStep1Binding,
) : CustomWalletResponseStatusListener() {
    override fun Success() {
        val res = flow.response

        if (res.isSuccess()) {
            if (!Utility.isEmptyList(res.CardList)) {
                YurtDisiParaTransferiStep1Activity.setCardList(activity, res.CardList as ArrayList<KKPTCardModel>)

                // With exactly one card, the picker is disabled and the picker's result is
                // replayed by calling onActivityResult with request code 701 and the card under
                // the activity's account index key, the same path the card picker screen uses.
                if (YurtDisiParaTransferiStep1Activity.getCardList(activity)!!.size == 1) {
                    binding.senderCardArrow.visibility = View.INVISIBLE
                    binding.layoutSenderCard.isEnabled = false
                    binding.etSenderCard.isEnabled = false

                    activity.onActivityResult(701, Activity.RESULT_OK, Intent().putExtra(activity.getAccountIndexKey(), YurtDisiParaTransferiStep1Activity.getCardList(activity)!![0]))
                }
                // Currencies are requested only after the cards are stored, because the prefill
                // that follows the currency reply loops over the card list.
                YurtDisiParaTransferiStep1Activity.requestCurrencies(activity)
            } else {
                Utility.showMessageDialog(activity.ctx, activity.str(R.string.text_no_available_cards), activity.finishRunnable)
            }
        } else {
            Utility.showResponseError(activity.ctx, res.getRError(), activity.finishRunnable)
        }
    }

    override fun unAuthorized() {
        Utility.handleUnauthorized(activity.ctx, flow.header)
    }

    override fun Exception() {
        Utility.showMessageDialog(activity.ctx, "", activity.finishRunnable)
    }
}
