/*
 * Shows a summary before loading money onto a city card, then sends the payment order. onCreate
 * reads the chosen payment card, the city card and three amounts from extras that createIntent
 * puts under the same keys, and fills the views. Tapping pay builds a SendOrderForPaymentReqObj
 * and passes it to sendPaymentOrder, which calls PaymentHubService. Success opens
 * PHPaymentResultActivity, and failures are turned into dialogs by rError code. A card-selection
 * result can later replace cardObj through onActivityResult, and onDestroy resets SealTransaction.
 */
package com.mirabex.hub.ui.ulasimkart.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.PhUlasimkartSummaryActivityBinding
import com.mirabex.hub.anadolusigorta.enums.MsuPaymentType
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentArgs
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentBillObject
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentParameters
import com.mirabex.hub.anadolusigorta.ui.model.payment.SendOrderForPaymentReqObj
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.model.Amount
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.sealSDK.SealTransaction
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.ulasimkart.Card
import com.mirabex.hub.util.CustomDialogClass
import com.mirabex.hub.util.DialogStatusEnum
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.hub.util.localizedString

class PHUlasimKartSummaryActivity : PHBaseActivity() {
    /**
     * All five lateinit fields are assigned in onCreate from intent extras; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var cardObj: PaymentCardMerged //Seçilen ödeme kartı
    lateinit var cityCard: Card //Seçilen şehir kart
    lateinit var amount: Amount //Yüklenecek olan miktar
    lateinit var totalAmount: Amount //Komisyonlu miktar
    lateinit var feeAmount: Amount //Komisyon miktarı

    private val binding: PhUlasimkartSummaryActivityBinding by viewBinding(this, R.layout.ph_ulasimkart_summary_activity)

    /**
     * lazy defers findViewById until first use, which onCreate places after setupToolbar. The
     * non-null return type makes a missing tvBaseToolbar throw on that first read.
     */
    private val toolbarTitle: MaksimumTextView by lazy { findToolbarTitle(this) }

    private fun findToolbarTitle(activity: PHUlasimKartSummaryActivity): MaksimumTextView {
        return activity.findViewById(R.id.tvBaseToolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = localizedString(this, R.string.ulasim_city_list_title)
        setupToolbar(R.layout.toolbar_ph_steps_bagis)
        toolbarTitle.text = localizedString(this, R.string.ulasim_load_money)

        supportActionBar?.show()
        // Each cast is non-null. createIntent accepts nulls, but a null extra makes the cast throw
        // here, so callers must supply all five values.
        cardObj = intent.getSerializableExtra("cardObj") as PaymentCardMerged
        cityCard = intent.getSerializableExtra("cityCard") as Card
        amount = intent.getSerializableExtra("amount") as Amount
        totalAmount = intent.getSerializableExtra("totalAmount") as Amount
        feeAmount = intent.getSerializableExtra("feeAmount") as Amount


        // For example, cardName "Kart" and cardSuffix "1234" give "Kart **1234".
        binding.tvCardName.text = "${cardObj.cardName} **${cardObj.cardSuffix}"
        binding.tvBalance.text = "BAKİYE: ${cardObj.balanceAmountStr}"
        binding.tvLimit.text = "K. LİMİT: ${cardObj.availableLimitStr}"

        // Balance and limit are only ever switched on here; when isBalanceVisible is false they
        // keep the visibility set by the layout.
        if (cardObj.isBalanceVisible) {
            binding.tvBalance.visibility = View.VISIBLE
            binding.tvLimit.visibility = View.VISIBLE
        }

        binding.tvCityCardNo.text = cityCard.Number
        binding.tvAmount.text = amount.text
        binding.tvTotalAmount.text = totalAmount.text
        binding.tvFeeAmount.text = feeAmount.text
        binding.btnPay.setEnabledCustom(true)

        binding.btnPay.setOnClickListener{ v: View? ->

            val billObject = PaymentBillObject()
            // The city card number is sent as the subscriber number of the bill.
            billObject.SubscriberNo = cityCard.Number

            val parameters = PaymentParameters()
            parameters.CardToken = cardObj.cardToken
            // The commission-inclusive totalAmount is charged, not amount.
            parameters.Amount = totalAmount.value.toString()

            val args = PaymentArgs()
            args.selectedCard = cardObj
            args.data = null

            // Both the process type and the MSU payment type are UlasimKart, which pairs the
            // request with this flow.
            val paymentReq = SendOrderForPaymentReqObj(PaymentProcessTypeV2.UlasimKart, MsuPaymentType.UlasimKart, billObject, parameters)
            args.paymentReqObj = paymentReq

            sendPaymentOrder(paymentReq)
        }
    }


    fun sendPaymentOrder(req: SendOrderForPaymentReqObj) {
        // Every callback path begins with dismissLoading, so the loader never outlives the
        // response.
        showLoading()
        PaymentHubService.sendOrderForPaymentV5(req, object : PaymentHubResponseHandler<SendOrderForPaymentRes?> {
            override fun onResponse(error: Throwable?, res: SendOrderForPaymentRes?) {
                dismissLoading()
                showRoot()
                // The result screen opens only when error is null, res is non-null and res.success
                // is true.
                if (error == null) {
                    if (res != null) {
                        if (res.success) run {
                            // The result data is built locally from totalAmount, formatted by
                            // Utility.formatAmount, plus the card's description number and image,
                            // each replaced by an empty string when null.
                            startActivity(PHPaymentResultActivity.newIntent(
                                    this@PHUlasimKartSummaryActivity.getSelfActivity(),
                                    GetExecutionPaymentRes(Amount(949, Utility.formatAmount(getSelfActivity(), totalAmount.value), totalAmount.value), cardObj.cardDescriptionNo ?: "", cardObj.cardTypeImageGeneral
                                            ?: "", getString(R.string.ulasim_city_list_title), false, getString(R.string.ulasim_payment_success), "", "", ""), "", getString(R.string.ulasim_city_list_title), true, false, pageName = "PHUlasimKartResult"
                            ))
                        }
                    }
                } else {
                    // Error dialogs appear only while PaymentHubInit.isEnabled is true.
                    if (PaymentHubInit.isEnabled) {
                        // equals on a nullable String returns false for null. So when res is null,
                        // none of the codes match and the final branch shows error.message.
                        if (res?.rError?.code.equals("W827")) {
                            val cdc = CustomDialogClass(getSelfActivity(), DialogStatusEnum.TwoButtonTopOfAnother,
                                    "Sanal İşleme Kapalı Kart", res?.rError?.message, "HEMEN AÇ", "BAŞKA KART SEÇ", 1)
                            // With cancel turned off, the user must pick one of the two buttons.
                            cdc.setCancelable(false)
                            cdc.positiveButton.setOnClickListener {
                                cdc.dismiss()
                                val akilCardToken = cardObj.akil_cardToken
                                // A null akil_cardToken is passed as an empty string.
                                saveCardSetting(akilCardToken ?: "")
                            }
                            cdc.negativeButton.setOnClickListener {
                                cdc.dismiss()
                            }
                            cdc.show()
                        } else if (res?.rError?.code.equals("W911")) {
                            // For W911 and W828 the server message is shown and the screen
                            // finishes when the dialog closes.
                            this@PHUlasimKartSummaryActivity.showErrorDialog(res?.rError?.message) { finish() }
                        } else if (res?.rError?.code.equals("W828")) {
                            this@PHUlasimKartSummaryActivity.showErrorDialog(res?.rError?.message) { finish() }
                        } else {
                            // Any other failure shows the throwable's own message.
                            this@PHUlasimKartSummaryActivity.showErrorDialog(error.message) { finish() }
                        }
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with requestCodeFirst is handled; other codes leave the current card
        // unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when(requestCode) {
                    requestCodeFirst -> { //ilk kart seçimi için ekrandan dönüş kodu
                        // The non-null cast throws if data is null or lacks ext1Key.
                        cardObj = data?.getSerializableExtra(ext1Key) as PaymentCardMerged

                        binding.tvCardName.text = "${cardObj.cardName} **${cardObj.cardSuffix}"
                        binding.tvBalance.text = "BAKİYE: ${cardObj.balanceAmountStr}"
                        binding.tvLimit.text = "K. LİMİT: ${cardObj.availableLimitStr}"

                        if (cardObj.isBalanceVisible) {
                            binding.tvBalance.visibility = View.VISIBLE
                            binding.tvLimit.visibility = View.VISIBLE
                        } else {
                            // Unlike onCreate, this branch also hides balance and limit when the
                            // new card has no visible balance.
                            binding.tvBalance.visibility = View.GONE
                            binding.tvLimit.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


    companion object {

        /**
         * Parameters are nullable, but onCreate casts every extra to a non-null type.
         */
        fun createIntent(context: Context, card: PaymentCardMerged?, cityCard: Card?, amount: Amount?, totalAmount: Amount?, feeAmount: Amount?): Intent {
            return Intent(context, PHUlasimKartSummaryActivity::class.java)
                    .putExtra("cardObj", card)
                    .putExtra("cityCard", cityCard)
                    .putExtra("amount", amount)
                    .putExtra("totalAmount", totalAmount)
                    .putExtra("feeAmount", feeAmount)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The reset runs only when a confirmation handler is set. onDestroy also runs when the
        // system recreates the activity.
        if (SealTransaction.confirmationHandler != null) {
            SealTransaction.reset()
        }
    }
}
