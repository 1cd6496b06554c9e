/*
 * Shows the customer's saved payment cards and hands the chosen one on to the transit-card summary
 * screen. onCreate fills the five lateinit fields from the intent extras before it calls
 * loadCards. loadCards fetches the cards through PaymentHubService and binds them to the list. A
 * logged-in user's tap goes through payWithCard, which uses sealSign to build a signed request
 * from that shared state and opens the summary with what the service returns. For other users, a
 * tap opens the summary directly, or, when the screen was started for a result, returns the chosen
 * card to the caller.
 */
package com.mirabex.hub.ui.ulasimkart.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhCardsBinding
import com.mirabex.hub.anadolusigorta.enums.MsuPaymentType
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.model.payment.GetCustomerCardsForPaymentResponse
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentArgs
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentBillObject
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentParameters
import com.mirabex.hub.anadolusigorta.ui.model.payment.SendOrderForPaymentReqObj
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.model.Amount
import com.mirabex.hub.model.GAPHGetCardsForPaymentReq
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.sealSDK.SignFinans
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.adapter.PHGACardListAdapter
import com.mirabex.hub.ui.ulasimkart.Card
import com.mirabex.hub.ui.ulasimkart.payment.PHUlasimKartSummaryActivity
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.SimpleDividerItemDecoration
import com.mirabex.hub.util.getColorRes
import com.mirabex.hub.util.getDrawableRes
import com.mirabex.hub.util.getStringRes
import com.mirabex.hub.util.extensions.viewBinding
import java.io.Serializable

class PHUlasimCardCustomerCardListActivity : PHBaseActivity() {
    private val binding: ActivityPhCardsBinding by viewBinding(R.layout.activity_ph_cards)
    /**
     * Lazy, so findViewById runs on first access, which in onCreate comes after setupToolbar has
     * added the toolbar layout that holds this view.
     */
    private val toolbarTitle by lazy { findViewById<MaksimumTextView>(R.id.tvBaseToolbar) }

    /**
     * Set only in onCreate from the intent extras; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentCardModel: PaymentCardModelV2
    lateinit var cityCard: Card
    lateinit var amount: Amount
    lateinit var totalAmount: Amount
    lateinit var feeAmount: Amount

    companion object {
        /**
         * The extra keys must match the ones onCreate reads back; onCreate casts each extra
         * without a null check, so a missing extra makes it throw.
         */
        fun createIntent(
                context: Context,
                obj: PaymentCardModelV2,
                cityCard: Card,
                amount: Amount,
                totalAmount: Amount,
                feeAmount: Amount
        ): Intent {
            return Intent(
                    context,
                    PHUlasimCardCustomerCardListActivity::class.java
            ).putExtra(ext1Key, obj)
                    .putExtra("cityCard", cityCard)
                    .putExtra("amount", amount)
                    .putExtra("totalAmount", totalAmount)
                    .putExtra("feeAmount", feeAmount)
        }
    }

    /**
     * Used in two ways: Gson serializes it as the submitted view model in sealSign, and
     * sealSignDirect parses the response into it, so the fields that come back are the ones the
     * summary screen is opened with; success comes from BaseResponseMaximum.
     */
    data class AsisCardDirectObj(
            val paymentCard: PaymentCardMerged? = null,
            val cityCard: Card? = null,
            val amount: Amount? = null,
            val totalAmount: Amount? = null,
            val feeAmount: Amount? = null
    ) : BaseResponseMaximum()

    /**
     * Sends the selected card through sealSignDirect with the request built by sealSign, under a
     * loading indicator that the callback dismisses.
     */
    private fun payWithCard(serialObj: Serializable) {
        showLoading()
        PaymentHubService.sealSignDirect(
                sealSign(serialObj),
                object : PaymentHubResponseHandler<AsisCardDirectObj> {
                    override fun onResult(
                            e: Throwable?,
                            obj: AsisCardDirectObj?
                    ) {
                        dismissLoading()
                        // Continues only when there was no error, a body arrived and it reports
                        // success.
                        if (e == null && obj != null && obj.success) {
                            // A null callingActivity means the screen was opened with
                            // startActivity rather than for a result; when it was opened for a
                            // result, a success leaves the screen as it is.
                            if (this@PHUlasimCardCustomerCardListActivity.callingActivity == null) {
                                if (obj.success)
                                    startActivity(
                                            PHUlasimKartSummaryActivity.createIntent(selfActivity,
                                                    obj.paymentCard,
                                                    obj.cityCard,
                                                    obj.amount,
                                                    obj.totalAmount,
                                                    obj.feeAmount
                                            )
                                    )
                            }
                            // Without this return, a successful response would fall through to the
                            // error dialog.
                            return
                        }

                        // Reached on a thrown error, on a null body and on an unsuccessful
                        // response. In the latter two cases e is null, so the dialog gets a null
                        // message. The screen closes once the dialog is dismissed.
                        showErrorDialog(e?.message) {
                            this@PHUlasimCardCustomerCardListActivity.finish()
                        }
                    }
                },
                AsisCardDirectObj::class.java
        )
    }

    /**
     * Expects a PaymentCardMerged, the element type the list adapter is given; any other
     * Serializable throws ClassCastException here.
     */
    private fun sealSign(serialObj: Serializable): SignFinans {
        val paymentCard = serialObj as PaymentCardMerged
        var sealObj = AsisCardDirectObj(
                paymentCard = paymentCard,
                cityCard = cityCard,
                amount = amount,
                totalAmount = totalAmount,
                feeAmount = feeAmount
        )

        val billObject = PaymentBillObject()
        // The transit card's Number is sent as the bill's subscriber number.
        billObject.SubscriberNo = cityCard.Number

        val params = PaymentParameters()
        params.CardToken  = paymentCard.cardToken
        // Both Amount and TotalAmount come from the displayed total, with every "?" removed before
        // parsing; for example, "12.50?" is parsed as "12.50". A null text becomes an empty string
        // first.
        params.Amount = Utility.parseAmount(totalAmount.text.orEmpty().replace("?", "")).toString()
        params.TotalAmount = Utility.parseAmount(totalAmount.text.orEmpty().replace("?", "")).toString()

        // Only paymentReqObj of this object is used below; selectedCard and data are set but not
        // read again in this method.
        val pgClientParameters = PaymentArgs().apply {
            selectedCard = serialObj
            data = null
            paymentReqObj = SendOrderForPaymentReqObj(
                    processName = PaymentProcessTypeV2.UlasimKart,
                    paymentProcessType = MsuPaymentType.UlasimKart,
                    billObject = billObject,
                    parameters = params,
                    )
        }

        // Bundles the JSON of sealObj, a fixed sign key and the JSON of the payment request object
        // into the SignFinans that sealSignDirect sends.
        return SignFinans(
                submitViewModel = Gson().toJson(sealObj),
                signKey = "UlasimKartParaYukle",
                approveReq = Gson().toJson(pgClientParameters.paymentReqObj)
        )

    }

    /**
     * Fetches the user's cards for this payment type and binds them to the list, with a row-click
     * handler that picks the next step.
     */
    fun loadCards() {
        showLoading()
        // The third argument is passed by position as an empty string; the other values are fixed
        // for this screen.
        var request = GAPHGetCardsForPaymentReq(
                paymentType = PaymentProcessTypeV2.UlasimKart.value,
                privatePersonCorporate = 1,
                "",
                isMobile = "1"
        )
        PaymentHubService.getCustomerCardsForPayment(
                request,
                object : PaymentHubResponseHandler<GetCustomerCardsForPaymentResponse> {
                    override fun onResult(
                            e: Throwable?,
                            obj: GetCustomerCardsForPaymentResponse?
                    ) {
                        dismissLoading()
                        if (e == null) {
                            // A null response, a null card list and an empty card list all show
                            // the same no-card message and close the screen.
                            if (obj?.cards == null || obj.cards.isEmpty()) {
                                showErrorDialog(this@PHUlasimCardCustomerCardListActivity.getString(R.string.error_desc_card)) {
                                    this@PHUlasimCardCustomerCardListActivity.finish()
                                }
                                return
                            }

                            // Each call replaces the adapter; the card list is cast to ArrayList,
                            // which throws if the response holds some other List type.
                            binding.recyclerView.adapter = PHGACardListAdapter(
                                    this@PHUlasimCardCustomerCardListActivity.applicationContext,
                                    obj.cards as ArrayList<PaymentCardMerged>,
                                    object : RowClickListener<Serializable> {
                                        override fun onRowClick(
                                                position: Int,
                                                selectedObj: Serializable
                                        ) {
                                            // Logged-in users pay right away through payWithCard;
                                            // the others skip signing and get only the card
                                            // selection.
                                            if (PaymentHubInit.isUserLoggedIn()) {
                                                payWithCard(selectedObj!!)
                                            } else {
                                                // When the screen was not started for a result, the
                                                // summary opens with the tapped card and the amounts
                                                // taken from the intent.
                                                if (this@PHUlasimCardCustomerCardListActivity.callingActivity == null) {
                                                    startActivity(
                                                            PHUlasimKartSummaryActivity.createIntent(selfActivity,
                                                                    selectedObj as PaymentCardMerged,
                                                                    this@PHUlasimCardCustomerCardListActivity.cityCard,
                                                                    this@PHUlasimCardCustomerCardListActivity.amount,
                                                                    this@PHUlasimCardCustomerCardListActivity.totalAmount,
                                                                    this@PHUlasimCardCustomerCardListActivity.feeAmount
                                                            )
                                                    )
                                                } else {
                                                    // When a caller is waiting for a result, the tapped
                                                    // card goes back under ext1Key with RESULT_OK and
                                                    // this screen closes.
                                                    val returnIntent = Intent()
                                                    returnIntent.putExtra(ext1Key, selectedObj)
                                                    setResult(Activity.RESULT_OK, returnIntent)
                                                    finish()
                                                }

                                            }
                                        }

                                    }
                            )
                            return
                        }
                        // Reached only when e is non-null, so its message is what the dialog
                        // shows; dismissing the dialog closes the screen.
                        showErrorDialog(e.message) {
                            this@PHUlasimCardCustomerCardListActivity.finish()
                        }

                    }
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph_cards)
        // The title is read back a few lines later to fill the custom toolbar's text view.
        this.title = getStringRes(this, R.string.donation_card_title2)
        setupToolbar(R.layout.toolbar_ph_steps_bagis)

        toolbarTitle.text = this.title
        supportActionBar?.show()
        // These reads must happen before loadCards, since both the row clicks and sealSign use
        // cityCard and the amounts.
        this.paymentCardModel =
                intent.getSerializableExtra(ext1Key) as PaymentCardModelV2
        this.cityCard = intent.getSerializableExtra("cityCard") as Card
        this.amount = intent.getSerializableExtra("amount") as Amount
        this.totalAmount = intent.getSerializableExtra("totalAmount") as Amount
        this.feeAmount = intent.getSerializableExtra("feeAmount") as Amount

        // Shows the total's text as given, including any "?" that sealSign strips before parsing.
        binding.tvAmount.text = totalAmount.text
        binding.tvBanner.text =
                this.getString(R.string.ulasim_load_money_banner)
        // Picks the header drawable that matches the active theme.
        binding.headerLayout.background =
                if (PaymentHubInit.isPinkTheme()) getDrawableRes(this, R.drawable.tirtikli) else getDrawableRes(this, R.drawable.tirtikli_blue)
        loadCards()
        // Adds a divider drawn in the separator color between the card rows.
        binding.recyclerView.addItemDecoration(
                SimpleDividerItemDecoration(
                        ColorDrawable(
                                getColorRes(
                                        this,
                                        R.color.separator
                                )
                        ), 1, 0
                )
        )
    }
}
