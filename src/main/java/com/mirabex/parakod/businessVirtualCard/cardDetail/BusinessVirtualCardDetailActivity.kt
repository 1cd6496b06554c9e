/*
 * Shows one business virtual card's details, starting from a CreditCardObj passed in the launching
 * intent under "ext_0". onCreate reads that card, sets up the toolbar, wires the buttons, and then
 * asks the server for the card detail. Only a successful fetch assigns virtualCardItem and reveals
 * the root view, and every listener that opens another screen passes that item on. Cancelling the
 * card goes through a confirmation dialog and then a cancel request. When the limit-increase
 * screen returns RESULT_OK, the new available limit is copied into the held item and the fields
 * are redrawn.
 */
package com.mirabex.parakod.businessVirtualCard.cardDetail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.autoLimitIncrease.BusinessVirtualCardAutoLimitIncreaseActivity
import com.mirabex.parakod.businessVirtualCard.cardDetail.flows.CancelBusinessVirtualCardFlow
import com.mirabex.parakod.businessVirtualCard.cardDetail.flows.CancelBusinessVirtualCardReq
import com.mirabex.parakod.businessVirtualCard.cardDetail.flows.GetBusinessVirtualCardDetailFlow
import com.mirabex.parakod.businessVirtualCard.cardDetail.flows.GetBusinessVirtualCardDetailReq
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.BusinessVirtualCardLimitIncreaseActivity
import com.mirabex.parakod.businessVirtualCard.transactions.BusinessVirtualCardTransactionsActivity
import com.mirabex.parakod.databinding.ActivityBusinessVirtualCardDetailBinding
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj

class BusinessVirtualCardDetailActivity : BaseWalletActivity() {
    private lateinit var binding: ActivityBusinessVirtualCardDetailBinding
    private lateinit var creditCard: CreditCardObj
    /**
     * Assigned only in loadCardDetails after a successful response; refreshCard and the
     * transactions, limit and auto-limit listeners all read it.
     */
    private lateinit var virtualCardItem: BusinessVirtualCardItem
    /**
     * Tags the limit-increase launch; onActivityResult compares against this.requestCode because
     * its own parameter shares the name.
     */
    private val requestCode = 1000

    /**
     * Sends the virtual card's token together with its main card token. On success the caller
     * receives RESULT_OK and this screen closes; a failed response shows the server's error
     * description.
     */
    private fun cancelCard() {
        showMdialog()

        val cancelCardToken = creditCard.akil_cardToken
        val cardToken = creditCard.akil_mainCardToken

        val request = CancelBusinessVirtualCardReq(cancelCardToken, cardToken)
        val flow = CancelBusinessVirtualCardFlow()
        flow.sendRequest(request, object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
            }

            override fun Success() {
                dismissMdialog()
                // A null response only dismisses the progress dialog and shows nothing else.
                flow.response?.let { response ->
                    if (response.isSuccess) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        Utility.showErrorMessage(ctx, response.rError.description, null)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }

    /**
     * Keeps the root hidden until the detail arrives. Both error paths hand finishRunnable to the
     * error dialog, whereas cancelCard passes null.
     */
    private fun loadCardDetails() {
        hideRoot()
        showMdialog()
        val token = creditCard.akil_cardToken
        val request = GetBusinessVirtualCardDetailReq(token)
        val flow = GetBusinessVirtualCardDetailFlow()
        flow.sendRequest(request, object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
            }

            override fun Success() {
                dismissMdialog()
                flow.response?.let { response ->
                    if (response.isSuccess) {
                        showRoot()
                        // Must be assigned before refreshCard, which reads every displayed field
                        // from it.
                        virtualCardItem = response.VirtualCardItem
                        refreshCard()
                    } else {
                        Utility.showErrorMessage(ctx, response.rError.description, finishRunnable)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }

    /**
     * Maps the brand code case-insensitively to a display name, with "MC" and "MC Maestro" both
     * giving the Mastercard text. For bank "X" and brand "visa" the subtitle becomes "X, " plus
     * the Visa string; an unknown brand gives "X, " with nothing after it.
     */
    private fun init() {
        val cardName: String =
            if (creditCard.cardBrand.equals("MC", true)) {
                resources.getString(R.string.text_mastercard)
            } else if (creditCard.cardBrand.equals("MC Maestro", true)) {
                resources.getString(R.string.text_mastercard)
            } else if (creditCard.cardBrand.equals("VISA", true)) {
                resources.getString(R.string.text_visa)
            } else if (creditCard.cardBrand.equals("TROY", true)) {
                resources.getString(R.string.text_troycard)
            } else {
                ""
            }
        val subTitle: String = creditCard.bank + ", " + cardName
        val cardToolbar = findViewById<Toolbar>(R.id.toolbar_card_details)
        // Registers the toolbar first so that supportActionBar is non-null on the next line.
        setSupportActionBar(cardToolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setToolBar(
            LoginStatusEnum.CardDetails,
            creditCard.akil_productName + ", " + creditCard.lastFourDigit,
            subTitle,
            cardToolbar
        )
        ActionBarSettings.setVisibility(View.GONE)
    }

    private fun listeners() {
        binding.showCardDetailsButton.setOnClickListener {
            // Toggles the details panel: hiding it plays the slide-up, showing it plays the
            // slide-down. isShown also reports false when an ancestor view is hidden.
            if (binding.cardDetailsLayout.isShown) {
                binding.cardDetailsLayout.visibility = View.GONE
                Utility.slideUpView(ctx, binding.cardDetailsLayout)
            } else {
                binding.cardDetailsLayout.visibility = View.VISIBLE
                Utility.slideDownView(ctx, binding.cardDetailsLayout)
            }

        }

        binding.transactionsButton.setOnClickListener {
            startActivity(BusinessVirtualCardTransactionsActivity.createIntent(ctx, virtualCardItem, creditCard))
        }

        binding.limitIncreaseButton.setOnClickListener {
            startActivityForResult(
                BusinessVirtualCardLimitIncreaseActivity.createIntent(
                    ctx,
                    virtualCardItem,
                    creditCard,
                    false,
                    null
                ),
                requestCode
            )
        }

        binding.autoLimitIncreaseButton.setOnClickListener {
            startActivity(
                BusinessVirtualCardAutoLimitIncreaseActivity.createIntent(
                    ctx,
                    virtualCardItem,
                    creditCard
                )
            )
        }

        // Tapping the number text routes through the copy button, so both share one copy path.
        binding.virtualCardNoText.setOnClickListener {
            binding.copyCardNumberButton.performClick()
        }

        // setCancelable(false) keeps back or outside taps from closing the dialog. firstButton
        // dismisses it and then starts cancelCard; secondButton only dismisses it.
        binding.cancelCardButton.setOnClickListener {
            val cdc = CustomDialogClass(
                ctx,
                DialogStatusEnum.TwoButtonWithImage,
                getString(R.string.businessVirtualCard_cancel_card),
                getString(R.string.businessVirtualCard_cancel_card_desc),
                resources.getString(R.string.text_vazgec),
                resources.getString(R.string.text_onayla_buyuk),
                2
            )
            cdc.setCancelable(false)
            cdc.show()
            cdc.secondButton.setOnClickListener {
                cdc.dismiss()
            }
            cdc.firstButton.setOnClickListener {
                cdc.dismiss()
                cancelCard()
            }

        }

        binding.copyCardNumberButton.setOnClickListener {
            // Passes the running SDK level along with the view that holds the card number.
            Utility.copyCardNumber(ctx, binding.virtualCardNoText, Build.VERSION.SDK_INT)
        }

    }

    /**
     * Fills the number, expiry, CVV, main card number and formatted available limit from
     * virtualCardItem. It is called after the detail fetch and again after a limit change.
     */
    private fun refreshCard() {
        binding.virtualCardNoText.text = virtualCardItem.virtualCardNo
        binding.expireDateText.text = virtualCardItem.virtualCardExpireDateStringNew
        binding.cvvText.text = virtualCardItem.virtualCardCvvNew
        binding.mainCardNoText.text = virtualCardItem.mainCardNo
        binding.availableLimitText.text = Utility.formatLiraWithSymbol(
            ctx,
            virtualCardItem.virtualCardAvailableLimit
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from any other request code, or without RESULT_OK, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // Only the available limit is taken from the returned item; the other fields keep
            // their values from the detail fetch.
            val item = data?.getSerializableExtra("ext_0") as BusinessVirtualCardItem
            virtualCardItem.virtualCardAvailableLimit = item.virtualCardAvailableLimit
            refreshCard()
            // Unlike the toggle listener, this keeps the panel's current state and replays its
            // animation: a hidden panel stays gone with the slide-up, and a shown one stays
            // visible with the slide-down.
            if (!binding.cardDetailsLayout.isShown) {
                binding.cardDetailsLayout.visibility = View.GONE
                Utility.slideUpView(ctx, binding.cardDetailsLayout)
            } else {
                binding.cardDetailsLayout.visibility = View.VISIBLE
                Utility.slideDownView(ctx, binding.cardDetailsLayout)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_business_virtual_card_detail)
        // Must be read before init, which builds the toolbar titles from this card. The order
        // init, listeners, loadCardDetails means the buttons exist before the fetch completes.
        creditCard = intent.getSerializableExtra("ext_0") as CreditCardObj
        init()
        listeners()
        loadCardDetails()
    }

    companion object
}
