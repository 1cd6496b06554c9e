package com.mirabex.parakod.facelift.creditcards.details.navigationinterceptors

import android.content.Intent
import android.os.Bundle
import com.mirabex.parakod.businessVirtualCard.cardSelection.CreateBusinessVirtualCardSelectionActivity
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.flows.CreateVirtualCardFlow
import com.mirabex.parakod.flows.CreateVirtualCardInitFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.virtualcard.CreateVirtualCardActivity
import com.mirabex.parakod.views.virtualcard.VirtualCardDetailActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

/**
 * Stands between a card's operation grid (or deep link) and the screen of a virtual card
 * operation: 1 creates a virtual card from the card (init and create calls, as the card choice
 * screen does, then the created card's screen), 2 opens the business virtual card choice, 3 opens
 * the virtual card's screen where it is cancelled. What that screen returns is passed on to the
 * caller (a created card under "virtualCard").
 */
class FaceliftCardOperationInterceptorActivity : BaseWalletActivity() {

    interface NavigationDependencyProvider {
        val cardObj: CreditCardObj?
        val cardOperationType: Int
        val requestCode: Int?
    }

    private var cardObj: CreditCardObj? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardObj = intent.getSerializableExtra(KEY_CARD) as? CreditCardObj
        if (savedInstanceState != null) return
        when (intent.getIntExtra(KEY_OPERATION, 0)) {
            OPERATION_CREATE_VIRTUAL_CARD -> cardObj?.let { initVirtualCardCreation(it) } ?: finish()
            OPERATION_CREATE_BUSINESS_VIRTUAL_CARD -> startActivityForResult(
                Intent(this, CreateBusinessVirtualCardSelectionActivity::class.java),
                REQUEST_OPERATION
            )
            OPERATION_CANCEL_VIRTUAL_CARD -> startActivityForResult(
                Intent(this, VirtualCardDetailActivity::class.java).putExtra("CreditCardValue", cardObj),
                REQUEST_OPERATION
            )
            else -> finish()
        }
    }

    private fun initVirtualCardCreation(card: CreditCardObj) {
        showMdialog()
        val flow = CreateVirtualCardInitFlow.getInstance()
        flow.setCardToken2(card.akil_cardToken)
        flow.sendInitRequest(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                if (flow.response.isSuccess) {
                    createVirtualCard(card, flow.response.creditCardItem.cardToken)
                } else {
                    Utility.showMessageDialog(ctx, flow.response.rError.description, finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.errorResponse)
            }

            override fun Exception() {
                Utility.showMessageDialog(ctx, "", finishRunnable)
            }
        })
    }

    private fun createVirtualCard(card: CreditCardObj, token: String?) {
        showMdialog()
        val flow = CreateVirtualCardFlow.getInstance()
        flow.setCardToken(token)
        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                if (flow.response.isSuccess) {
                    Utility.showOneButtonDialog(ctx, "", flow.response.resultMessage, 2) {
                        startActivityForResult(
                            Intent(ctx, CreateVirtualCardActivity::class.java)
                                .putExtra("ext_0", flow.response.virtualCardItem)
                                .putExtra("ext_1", card),
                            REQUEST_OPERATION
                        )
                    }
                } else {
                    Utility.showMessageDialog(ctx, flow.response.rError.description, finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.errorResponse)
            }

            override fun Exception() {
                Utility.showMessageDialog(ctx, "", finishRunnable)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OPERATION) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        private const val KEY_CARD = "keyCardObj"
        private const val KEY_OPERATION = "keyCardOperationType"
        private const val REQUEST_OPERATION = 1
        private const val OPERATION_CREATE_VIRTUAL_CARD = 1
        private const val OPERATION_CREATE_BUSINESS_VIRTUAL_CARD = 2
        private const val OPERATION_CANCEL_VIRTUAL_CARD = 3

        @JvmStatic
        fun createNavigation(provider: NavigationDependencyProvider): ActivityNavigation =
            ActivityNavigation(
                FaceliftCardOperationInterceptorActivity::class.java,
                Bundle().apply {
                    putSerializable(KEY_CARD, provider.cardObj)
                    putInt(KEY_OPERATION, provider.cardOperationType)
                },
                provider.requestCode ?: 0
            )
    }
}
