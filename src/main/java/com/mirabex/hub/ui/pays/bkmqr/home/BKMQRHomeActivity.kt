/*
 * Parses a scanned BKM QR code through the payment service and fills the screen with merchant,
 * amount, tip, installment and default-card details from the reply. restoreState reads the code
 * from the intent and calls requestParse. A successful parse stores the response, its data model
 * and its card list, which later steps read. A payment QR waits for the user to pick a card and
 * press continue, which opens the approve screen with a validate request. Any other QR type jumps
 * straight to approval, through a signed direct call for merchants, and closes this screen.
 */
package com.mirabex.hub.ui.pays.bkmqr.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmHomeBinding
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.QRProcessType
import com.mirabex.hub.enums.QRType
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.sealSDK.SignFinans
import com.mirabex.hub.ui.pays.bkmqr.Data
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRParseRequest
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRParseResponse
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRValidateRequest
import com.mirabex.hub.ui.pays.bkmqr.PHBKMBaseActivity
import com.mirabex.hub.ui.pays.bkmqr.approve.BKMQRApproveActivity
import com.mirabex.hub.util.MoneyTextWatcher
import com.mirabex.hub.util.getThemeColor
import java.util.ArrayList

class BKMQRHomeActivity : PHBKMBaseActivity<ActivityBkmHomeBinding>() {
    /**
     * Read from the intent extra under ext1Key, or the empty string if that extra is absent, and
     * sent unchanged in the parse request.
     */
    private lateinit var code: String

    /**
     * Comes from the response when the amount is fixed, or from the amount field's watcher when it
     * is free; clearing the field leaves the last nonzero value here.
     */
    var amount = 0.0

    /**
     * Taken from the parse response; the isChecked flags on its items are changed here to mark the
     * current choice before the list is handed to the card list screen.
     */
    var cardList: ArrayList<PaymentCardMerged>? = null

    private var selectedCard: PaymentCardMerged? = null

    /**
     * Assigned only on a successful parse, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bkmParseResponse: GetBKMQRParseResponse

    /**
     * Also assigned only on a successful parse; both approve paths and buildSignFinans read it.
     */
    private lateinit var dataModel: Data

    /**
     * Stays true until a card comes back from the card list screen; while true, opening that list
     * first marks the default card as checked.
     */
    private var isFirstRun = true

    private var transactionTime: String? = null

    /**
     * Set to true only by bindCardView; the free-amount watcher needs it before it enables
     * continue.
     */
    var isCardSelected: Boolean = false
        private set

    /**
     * Maximum handed to MoneyTextWatcher for the free-amount field.
     */
    private val limit = 1000000


    override fun getLayoutId() = R.layout.activity_bkm_home

    /**
     * Sets the title once, then each branch sets the title, subtitle, back icon and colours again
     * for ecosystem or non-ecosystem mode.
     */
    override fun initViews() {
        binding.toolbar.tvTitle.text =  getString(R.string.text_qr_title)
        if(PaymentHubInit.isEcoSystem()) {
            binding.toolbar.tvTitle.text =  getString(R.string.text_qr_title)
            binding.toolbar.tvSubtitle.text =  getString(R.string.text_qr_subtitle)
            binding.toolbar.ivBack.setImageResource(R.drawable.icon_background_arrow_back_android_white)
            binding.toolbar.toolbarContainer.setBackgroundColor(this.getThemeColor(R.color.white))

            binding.toolbar.tvTitle.setTextColor(this.getThemeColor(R.color.ccBlack))
            binding.toolbar.tvSubtitle.setTextColor(this.getThemeColor(R.color.ccBlack))
        }else{
            binding.toolbar.tvTitle.text =  getString(R.string.isyerimTitle)
            binding.toolbar.tvSubtitle.text =  getString(R.string.text_qr_subtitle_mi)
            binding.toolbar.ivBack.setImageResource(R.drawable.ic_header_back_button)
            binding.toolbar.toolbarContainer.setBackgroundColor(this.getThemeColor(R.color.toolbarColor))

            binding.toolbar.tvTitle.setTextColor(this.getThemeColor(R.color.white))
            binding.toolbar.tvSubtitle.setTextColor(this.getThemeColor(R.color.white))
            binding.rbCard.setButtonDrawable(R.drawable.radio_button_on)
        }

    }

    override fun initObservers() {
    }

    override fun listeners() {
        with(binding) {
            // Does nothing while cardList is null, so a tap before the parse succeeds is ignored;
            // the chosen card comes back in onActivityResult under requestCodeFirst.
            layoutCardSelect.setOnClickListener {
                this@BKMQRHomeActivity.cardList?.let { it ->
                    if (isFirstRun)
                        // Applies only before the first return from the list; after that,
                        // onActivityResult keeps the checked flags in sync.
                        it.firstOrNull { it.isDefaultCard == true }?.isChecked = true

                    startActivityForResult(
                        BKMQRCardListActivity.newIntent(getSelfActivity(), it),
                        requestCodeFirst,
                    )
                }
            }
            btnContinue.setOnClickListener {
                if (!PaymentHubInit.isEcoSystem()) {
                    // Outside ecosystem mode the transaction time on the shared data model is
                    // blanked before the approve screen reads it.
                    dataModel.transactionTime = ""
                }

                startApproveWithCard()
            }
        }

        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Holds the validate request, card and data model together; it is serialized to JSON for
     * signing, and the signing reply is decoded into the same type.
     */
    data class QRPaymentCancelOrRefundDirectObj(val bkmqrValidateRequest: GetBKMQRValidateRequest? = null, val selectedCard: PaymentCardMerged? = null, val dataModel: Data? = null) :
        BaseResponseMaximum() {
        /**
         * True only when all three parts are non-null; sendCancelOrRefund opens the approve screen
         * only for a complete object.
         */
        val isComplete
            get() = bkmqrValidateRequest != null && this.selectedCard != null && this.dataModel != null
    }

    /** Signs the QR payment data and opens the approve screen with the returned object. */
    private fun sendCancelOrRefund() {
        // The callback dismisses the loading indicator on every reply; an error, a null object or
        // an incomplete object opens nothing and shows no message.
        showLoading()
        PaymentHubService
            .sealSignDirect(
                buildSignFinans(),
                object : PaymentHubResponseHandler<QRPaymentCancelOrRefundDirectObj> {
                    override fun onResponse(e: Throwable?, obj: QRPaymentCancelOrRefundDirectObj?) {
                        dismissLoading()
                        if (e == null && obj != null) {
                            if (obj.isComplete) {
                                startApproveActivity(obj)
                            }
                        }
                    }
                },
                QRPaymentCancelOrRefundDirectObj::class.java
            )
    }

    override fun restoreState(bundle: Bundle?) {
        // The bundle is ignored, so each call reparses the code from the intent.
        code = intent.getStringExtra(ext1Key) ?: ""

        requestParse()
    }

    private fun requestParse() {
        showLoading()
        PaymentHubService.getBkmQrParse(
            GetBKMQRParseRequest(code = code, type = QRType.BKMQR.value),
            object : PaymentHubResponseHandler<GetBKMQRParseResponse> {
                override fun onResponse(
                    e: Throwable?,
                    response: GetBKMQRParseResponse?
                ) {
                    // Only an explicit success flag counts as success; otherwise the error dialog
                    // shows the exception message, or empty text, and goes back on confirm.
                    if (response?.success == true) {
                        bkmParseResponse = response
                        dataModel = response.data
                        cardList = response.data.cardList
                        transactionTime = response.data.transactionTime

                        with(binding) {
                            viewMerchant.setTextBottom(response.data.merchantName)
                            if(response.data.amountFree) {
                                // Two watchers run on each edit: MoneyTextWatcher formats the text
                                // within limit, and the anonymous one below recomputes amount and
                                // the continue state.
                                etAmount.addTextChangedListener(
                                    MoneyTextWatcher(
                                        etAmount, //EditText
                                        limit
                                    )
                                )

                                etAmount.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {

                                    }

                                    override fun onTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {

                                    }

                                    override fun afterTextChanged(p0: Editable?) {
                                        val _amount = binding.etAmount.text?.toString()?.trim().toString()
                                        val cleanAmount = Utility.cleanAmountString(_amount)
                                        // An empty result or the currency-zero string leaves
                                        // amount unchanged rather than setting it to zero.
                                        if (cleanAmount != "" && cleanAmount != "\u20BA0") {
                                            amount = cleanAmount?.toDouble()?: 0.0
                                        }

                                        // For example, with a card selected and text that cleans
                                        // to 12.5, continue is enabled; clearing the field gives
                                        // empty text and disables it, even though amount still
                                        // holds 12.5.
                                        binding.btnContinue.isEnabled = isCardSelected && amount > 0 && cleanAmount?.isNotEmpty() == true
                                    }
                                })
                            } else {
                                // With a fixed amount the field shows the formatted value and
                                // cannot be edited.
                                amount = response.data.amount
                                etAmount.setText(response.data.amountFormatted)
                                etAmount.isClickable = false
                                etAmount.isEnabled = false

                                etAmount.removeTextChangedListener(
                                    MoneyTextWatcher(
                                        etAmount, //EditText
                                        limit
                                    )
                                )
                            }

                            // Tips appear only when above zero, and the installment row only when
                            // there is more than one installment.
                            if (response.data.tipsAmount > 0) {
                                viewTips.visibility = View.VISIBLE
                                viewTips.setTextBottom(response.data.tipsAmountFormatted)
                            }

                            if (response.data.installmentCount > 1) {
                                viewInstallment.visibility = View.VISIBLE
                                viewInstallment.setTextBottom(response.data.installmentCount.toString())
                            }

                            // Every card flagged as default is selected in turn, so the last one
                            // wins; continue is enabled only when the field already has text and
                            // amount is positive.
                            this@BKMQRHomeActivity.cardList?.forEach {
                                if (it.isDefaultCard) {
                                    setSelectedCard(it)
                                    bindCardView()
                                    if (etAmount.text!!.isNotEmpty())
                                        binding.btnContinue.isEnabled = amount > 0.0

                                }
                            }
                        }

                        // Anything other than a payment QR goes straight on and closes this screen
                        if (bkmParseResponse.data.qrCodeType != QRProcessType.ODEME.value) {
                            // For merchants the account and card lists are cleared before signing,
                            // so the sealed JSON leaves them out; every other user opens the
                            // approve screen directly.
                            if (PaymentHubInit.isMerchant())
                            {
                                dataModel.accountList = null
                                dataModel.cardList = null
                                sendCancelOrRefund()
                            }else{
                                startApproveWithCard()
                            }
                            // Runs right after the start call, so for these QR types this screen
                            // never waits for input.
                            finish()
                        } else
                            dismissLoading()
                    } else {
                        showErrorDialog(e?.message.orEmpty(),
                            onConfirm = {
                                onBackPressed()
                            }
                        )
                    }
                }
            })
    }

    /**
     * Builds the same validate request as startApproveWithCard, with cardIndex "0" when no card is
     * chosen, wraps it with the card and data model, and serializes it with Gson as the sealed
     * payload under the "QrOdeme" tag.
     */
    private fun buildSignFinans(): SignFinans {
        val sealData = Gson().toJson(
            QRPaymentCancelOrRefundDirectObj(
                GetBKMQRValidateRequest(
                    amount,
                    selectedCard?.cardIndex?.toString() ?: "0",
                    false,
                    true,
                    false
                ),
                selectedCard,
                dataModel
            )
        )

        return SignFinans(
            sealData,
            "QrOdeme",
            ""
        )
    }

    /**
     * Passes the parts of the signing reply to the approve screen; isComplete has already ensured
     * none is null.
     */
    private fun startApproveActivity(obj: QRPaymentCancelOrRefundDirectObj) {
        startActivity(
            BKMQRApproveActivity.createIntent(
                context = getSelfActivity(),
                request = obj.bkmqrValidateRequest,
                merged = obj.selectedCard,
                data = obj.dataModel
            )
        )
    }

    /**
     * Uses the current amount and selected card at the moment of the call; dataModel must already
     * be set by a successful parse.
     */
    private fun startApproveWithCard() {

        startActivity(
            BKMQRApproveActivity.createIntent(
                getSelfActivity(),
                GetBKMQRValidateRequest(
                    amount,
                    selectedCard?.cardIndex?.toString() ?: "0",
                    false,
                    true,
                    false
                ),
                selectedCard,
                dataModel
            )
        )
    }

    /**
     * Marks a card as selected, which the free-amount watcher needs, and swaps the no-card layout
     * for the card number and available limit.
     */
    private fun bindCardView() {
        isCardSelected = true
        binding.layoutCard.layoutNoCard.visibility = View.GONE
        binding.layoutCard.layoutSelectedCard.visibility = View.VISIBLE
        binding.layoutCard.tvCardNo.text = selectedCard?.cardDescriptionNo
        binding.layoutCard.tvSelectCard.visibility = View.GONE
        binding.layoutCard.tvCardInfo.visibility = View.GONE
        binding.layoutCard.tvAvailableLimit.text = selectedCard?.availableLimitStr
        if(!PaymentHubInit.isEcoSystem()) {
            binding.layoutCard.tvCardInfo.setTextColor(ContextCompat.getColor(this, R.color.nintynine_black))
            binding.layoutCard.tvSelectCard.setTextColor(ContextCompat.getColor(this, R.color.button_color))
        }

    }

    /**
     * Changes only the field and not the views, so callers follow it with bindCardView, as the
     * parse callback does.
     */
    fun setSelectedCard(card: PaymentCardMerged?) {
        selectedCard = card
    }

    companion object {
        fun createIntent(context: Context, code: String): Intent {
            // restoreState reads the code back from the same ext1Key extra.
            return Intent(context, BKMQRHomeActivity()::class.java)
                .putExtra(ext1Key, code)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeFirst && resultCode == Activity.RESULT_OK) {
            // The result must carry a PaymentCardMerged under ext1Key, since the unchecked cast
            // fails otherwise.
            selectedCard = data?.getSerializableExtra(ext1Key) as PaymentCardMerged

            bindCardView()

            // Clears every checked flag and then checks the item with the same cardIndex, so the
            // list shows this card the next time it opens.
            cardList?.forEach { it.isChecked = false }
            cardList?.firstOrNull { it.cardIndex == selectedCard?.cardIndex }
                ?.let { it.isChecked = true }

            if (binding.etAmount.text!!.isNotEmpty())
                binding.btnContinue.isEnabled = amount > 0.0

            // From now on, opening the list no longer forces the default card to be checked.
            isFirstRun = false
        }
    }

}
