/*
 * Shows the summary screen for an Aytemiz fuel payment: the amount and plate, a chosen payment
 * card and optional point use, and then it starts the secure payment. onCreate reads the process
 * object, merchant id and section code from the intent, builds the UI, and loads the customer's
 * cards. A successful card load with a default card goes through the same request-701 path as a
 * card picked by hand, so one method binds the card, the points and the pay button. Pressing pay
 * builds payment parameters from the shared paymentProcessObj and the point switch, then opens the
 * secure payment dialog under request 702. A 702 result opens the result screen with the returned
 * code.
 */
package com.mirabex.parakod.payAtCar.aytemiz.summary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityAytemizPaymentSummaryBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.MsuPaymentType
import com.mirabex.parakod.enums.PaymentPointType
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.enums.SecurePaymentType
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivity
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivityObj
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.aytemiz.data.AytemizPaymentProcessObj
import com.mirabex.parakod.payAtCar.aytemiz.summary.flows.AytemizCompletePaymentRes
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.MoneyTextWatcherV2
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.PaymentParameters
import com.mirabex.parakod.walletObjects.PaymentPointsObj
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj
import java.util.Currency

/**
 * Activity for the payment summary step. Most of its state sits in paymentProcessObj, which the
 * 701 result branch changes when a card is picked or loaded.
 */
class AytemizPaymentSummaryActivity : HostEcoBaseActivity() {

    /**
     * The binding is created lazily from the layout. Every view access in this class goes through
     * it.
     */
    private val binding by dataBinding<ActivityAytemizPaymentSummaryBinding>(R.layout.activity_aytemiz_payment_summary)

    /**
     * Holds the amount, plate, selected card and total points. Pay, the result screen and the
     * point math all read this object.
     */
    private lateinit var paymentProcessObj: AytemizPaymentProcessObj
    private lateinit var merchantId: String
    private lateinit var sectionCode: String
    /**
     * This is assigned only after a successful card load. Until then, reading it throws, which
     * openCardPicker catches.
     */
    private lateinit var cardsRes: GetCustomerCardsForPaymentResponse
    /**
     * Ceiling for points used with the current card, set in bindCardDetails. It stays 0.0 until a
     * card with points is bound.
     */
    private var pointsToUse: Double = 0.0
    /**
     * The first instance is made in init and capped at the payment amount. bindCardDetails swaps
     * it for one built from pointsToUse.
     */
    private lateinit var amountTextWatcher: MoneyTextWatcherV2

    companion object {
        /**
         * The extra keys ext_0, ext_1 and ext_2 must match the keys onCreate reads. A missing or
         * mismatched extra makes those casts throw.
         */
        fun newIntent(
            context: Context,
            paymentProcessObj: AytemizPaymentProcessObj,
            merchantId: String,
            sectionCode: String,
        ): Intent =
            Intent(context, AytemizPaymentSummaryActivity::class.java)
                .putExtra("ext_0", paymentProcessObj)
                .putExtra("ext_1", merchantId)
                .putExtra("ext_2", sectionCode)
    }

    // ----------------------------
    // Lifecycle
    // ----------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aytemiz_payment_summary)

        paymentProcessObj = intent.getSerializableExtra("ext_0") as AytemizPaymentProcessObj
        merchantId = intent.getSerializableExtra("ext_1") as String
        sectionCode = intent.getSerializableExtra("ext_2") as String

        // Order matters here. init uses paymentProcessObj and creates amountTextWatcher. The load
        // runs last because its success path reaches bindCardDetails, which removes that watcher
        // and needs it to exist.
        init()
        listeners()
        loadCustomerCards()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 701 is the card picker, or the synthetic result built after cards load. Request
        // 702 is the secure payment dialog. Any other code, or a result that is not OK, is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 701) {
            val selectedCard = data?.getSerializableExtra("ext_0") as PaymentCardMerged
            paymentProcessObj.selectedCard = selectedCard

            // Points are optional. A null ext_1 clears totalPoint, and bindCardDetails then hides
            // the point section.
            paymentProcessObj.totalPoint = if (data!!.getSerializableExtra("ext_1") != null) {
                data.getSerializableExtra("ext_1") as PaymentPointsObj
            } else {
                null
            }

            // Turning the switch off runs onPointsToggled(false) if the state changes. That comes
            // before bindCardDetails, which then clears the point field.
            binding.maxiPointView.switchUsePoint.isChecked = false
            bindCardDetails()
            updateContinueButton()

        } else if (resultCode == Activity.RESULT_OK && requestCode == 702) {
            // The payment response carries the payment code and its expiry date, which go into the
            // message under the success text.
            val response = data?.getSerializableExtra("ext_0") as AytemizCompletePaymentRes

            val mainResultActivityObj = MainResultActivityObj().apply {
                amount = paymentProcessObj.amount
                header = str(R.string.str_aytemiz)
                successMessage = str(R.string.payment_successfully)
                underSuccessMessage =
                    "Kod: ${response.PaymentCode}\nKodunuz ${response.ExpireDateStr} itibarıyla geçersiz olacaktır."
            }

            val selectedCard = paymentProcessObj.selectedCard
            mainResultActivityObj.cardProductName = selectedCard?.cardBrand.orEmpty()
            // Only the last 7 characters of the card number are shown
            selectedCard?.cardNo?.let { cardNo ->
                val startIndex = if (cardNo.length >= 7) cardNo.length - 7 else 0
                mainResultActivityObj.cardNo = cardNo.substring(startIndex, cardNo.length)
            }
            mainResultActivityObj.cardProductImageUrl = selectedCard?.cardTypeImageGeneral.orEmpty()

            // The result screen is started without finishing this activity.
            startActivity(MainResultActivity.createIntent(ctx, mainResultActivityObj))
        }
    }

    // ----------------------------
    // Init / UI setup
    // ----------------------------
    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            str(R.string.opet_odeme_ozeti),
            "",
            binding.toolbarLayout.toolbar
        )

        binding.paymentCardHeader.tvTitle.setText(str(R.string.text_odeme_karti_secin))

        // The amount and plate are bound once here. The amount does not change on this screen.
        binding.tvAmount.text = Utility.formatLiraWithSymbol(ctx, paymentProcessObj.amount)
        binding.tvPlate.text = Utility.formatCardGroups(paymentProcessObj.plate.PlateNumber)

        // Until a card with points is bound, the point field's watcher is built with the full
        // payment amount.
        amountTextWatcher = MoneyTextWatcherV2(
            binding.maxiPointView.etPoint,
            paymentProcessObj.amount,
            Currency.getInstance("TRY")
        )
        binding.maxiPointView.etPoint.addTextChangedListener(amountTextWatcher)

        // With no card selected yet, this leaves the pay button disabled.
        updateContinueButton()
    }

    private fun listeners() {
        binding.btnPay.setOnClickListener { onPayClicked() }

        // Every edit of the point field, including setText calls made in code, recomputes the
        // remaining amount.
        binding.maxiPointView.etPoint.addAfterTextChangedListener { onAmountEdited() }

        binding.maxiPointView.switchUsePoint.setOnCheckedChangeListener { _, isChecked ->
            onPointsToggled(isChecked)
        }

        binding.selectCardContainer.setOnClickListener { openCardPicker() }
    }

    // ----------------------------
    // Actions / Events
    // ----------------------------
    private fun onPayClicked() {
        startPayment()
    }

    private fun onAmountEdited() {
        // For example, amount 250 with 40 entered as points shows 210 as the remaining amount.
        val remaining = paymentProcessObj.amount - Utility.parseAmountSafe(binding.maxiPointView.etPoint.text.toString())
        binding.maxiPointView.tvRemainingAmount.text =
            str(R.string.opet_before_use_point_text, Utility.formatLiraWithSymbol(ctx, remaining))
        updateContinueButton()
    }

    private fun onPointsToggled(isChecked: Boolean) {
        binding.maxiPointView.apply {
            Utility.setViewVisible(layoutPointInput, isChecked)
            Utility.setViewVisible(tvMaxiPoint, isChecked)
            Utility.setViewVisible(tvPazaramaPoint, isChecked)

            if (isChecked) {
                // hasPoints is false only when both point balances are exactly 0.0. A null
                // totalPoint makes both comparisons false, so hasPoints stays true.
                val hasPoints = !(paymentProcessObj.totalPoint?.point == 0.0 &&
                        paymentProcessObj.totalPoint?.pazaramaPoint == 0.0)
                if (hasPoints) {
                    etPoint.setText(calculateUsablePoints())
                    etPoint.isEnabled = true
                } else {
                    // With no points, the field shows ₺0 and is locked so nothing can be typed.
                    etPoint.setText("₺0")
                    etPoint.isEnabled = false
                }
            } else {
                // When the switch is off, the field's value is reset and the field is re-enabled
                // even though it is hidden.
                etPoint.setText(calculateUsablePoints())
                etPoint.isEnabled = true
            }
        }
        updateContinueButton()
    }

    private fun openCardPicker() {
        // The picker gets the full process object plus the merchant and section, so it can load or
        // show cards in the same context.
        val cardModel = PaymentCardModelV2().apply {
            type = PaymentProcessTypeV2.Aytemiz
            title = str(R.string.str_aytemiz)
            amount = paymentProcessObj.amount
            this.sectionCode = this@AytemizPaymentSummaryActivity.sectionCode
            this.merchantId = this@AytemizPaymentSummaryActivity.merchantId
            data = paymentProcessObj

            // Cards may not have been loaded yet
            response = try {
                // Reading the lateinit cardsRes before the load succeeds throws
                // UninitializedPropertyAccessException. That is caught here, so the picker gets
                // null.
                cardsRes
            } catch (e: Exception) {
                null
            }
        }

        val intent = PaymentCardActivityV2.createIntent(ctx, cardModel)
        startActivityForResult(intent, 701)
    }

    // ----------------------------
    // Data / API
    // ----------------------------
    private fun loadCustomerCards() {
        // The progress dialog is dismissed only in Success.
        showMdialog()

        val flow = GetCustomerCardsForPaymentFlow.getInstance()
        flow.setParameters(PaymentProcessTypeV2.Aytemiz.value, 1, merchantId, sectionCode)

        flow.execute(object : CustomWalletResponseStatusListener() {

            override fun Success() {
                dismissMdialog()

                // A null response ends the callback after the dialog closes, with no message and
                // no card chosen.
                val response = flow.response ?: return
                if (response.isSuccess) {
                    cardsRes = response

                    if (cardsRes.cards.isNotEmpty()) {
                        // Only a card flagged as default is applied automatically. If none is
                        // flagged, the user must open the picker before pay is enabled.
                        val defaultCard = cardsRes.cards.firstOrNull { it.isDefaultCard }
                        if (defaultCard != null) {
                            // This puts the default card and points under ext_0 and ext_1 in a
                            // separate intent, then feeds them through the same path a picker
                            // result takes. The 701 branch then reads them exactly as if the
                            // picker had returned.
                            val resultData = Intent()
                            resultData.putExtra("ext_0", defaultCard)
                            resultData.putExtra("ext_1", response.points)
                            onActivityResult(701, Activity.RESULT_OK, resultData)
                        }
                    }
                } else {
                    // A response that is not a success is passed to checkCardError with its error
                    // object, and cardsRes stays unset.
                    checkCardError(response.rError)
                }
            }

            override fun Exception() {
                // Failures show a generic error message with an empty text argument.
                Utility.showErrorMessage(ctx, "", null)
            }

            // On an unauthorized response, the flow's errorResponse is shown in the header error.
            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }

    // ----------------------------
    // Payment
    // ----------------------------
    private fun startPayment() {
        val selectedCard = paymentProcessObj.selectedCard
        val cardToken = selectedCard?.cardToken
        // The amount goes out as Double.toString, so 150.0 is sent as "150.0".
        val amount = paymentProcessObj.amount.toString()
        val plate = paymentProcessObj.plate.PlateNumber

        // Only the card token, amount and plate come from this screen. The other positional
        // arguments are fixed values.
        val params = PaymentParameters(
            cardToken,
            amount,
            null,
            null,
            "1",
            "",
            "",
            null,
            null,
            null,
            null,
            plate
        )

        // Point fields are set only when the switch is on, using the cleaned text of the point
        // field. Otherwise all three are cleared, so a stale value cannot go out.
        if (binding.maxiPointView.switchUsePoint.isChecked) {
            params.PointAmount = Utility.cleanAmount(binding.maxiPointView.etPoint.text.toString())
            params.PointName = "MAXIPUAN"
            params.PointType = PaymentPointType.BeraberKartPuan
        } else {
            params.PointAmount = null
            params.PointName = null
            params.PointType = null
        }

        val goPaymentArgs = PaymentArgs().apply {
            this.selectedCard = paymentProcessObj.selectedCard
            paymentReqObj = SendOrderForPaymentReqObj(
                PaymentProcessTypeV2.Aytemiz,
                MsuPaymentType.AYTEMIZ,
                null,
                params
            )
        }

        // The result comes back under request 702, which onActivityResult turns into the result
        // screen.
        val intent = GoMobileDialogActivity.createIntentWithType(ctx, goPaymentArgs, SecurePaymentType.AYTEMIZ)
        startActivityForResult(intent, 702)
    }

    // ----------------------------
    // UI helpers
    // ----------------------------
    private fun bindCardDetails() {
        binding.apply {
            tvCardName.text = "${paymentProcessObj.selectedCard?.cardName}, **${paymentProcessObj.selectedCard?.lastFourDigit}"
            tvBalance.text = "BAKİYE: ${paymentProcessObj.selectedCard?.balanceAmountStr}"
            tvAvailableLimit.text = "K. LİMİT: ${paymentProcessObj.selectedCard?.availableLimitStr}"

            maxiPointView.etPoint.setText("")

            // For cards from other banks, balance and limit are made INVISIBLE rather than GONE,
            // so the layout space stays.
            if (paymentProcessObj.selectedCard?.isOtherBank == true) {
                binding.tvBalance.visibility = View.INVISIBLE
                binding.tvAvailableLimit.visibility = View.INVISIBLE
            } else {
                binding.tvBalance.visibility = View.VISIBLE
                binding.tvAvailableLimit.visibility = View.VISIBLE
            }

            if (paymentProcessObj.totalPoint != null) {
                binding.maxiPointContainer.visibility = View.VISIBLE

                binding.maxiPointView.tvMaxiPoint.text = formatPointsText(paymentProcessObj.totalPoint?.point)
                binding.maxiPointView.tvPazaramaPoint.text = formatPointsText(paymentProcessObj.totalPoint?.pazaramaPoint)

                // The total adds pazaramaPoint and point, with point counted as 0.0 when it is
                // missing.
                val totalPoint = paymentProcessObj.totalPoint?.let {
                    it.pazaramaPoint + (paymentProcessObj.totalPoint?.point ?: 0.0)
                }

                // Points usable are capped by the payment amount
                if (totalPoint != null) {
                    // For example, amount 100 with 150 points gives 100, and amount 200 with 150
                    // points gives 150.
                    pointsToUse = if (paymentProcessObj.amount > totalPoint) totalPoint else paymentProcessObj.amount
                }

                // The old watcher is removed first, so only the watcher built from the new
                // pointsToUse stays attached to the field.
                maxiPointView.etPoint.removeTextChangedListener(amountTextWatcher)
                amountTextWatcher = MoneyTextWatcherV2(
                    binding.maxiPointView.etPoint,
                    pointsToUse,
                    Currency.getInstance("TRY")
                )
                maxiPointView.etPoint.addTextChangedListener(amountTextWatcher)
            } else {
                binding.maxiPointContainer.visibility = View.GONE
            }
        }
    }

    private fun calculateUsablePoints(): String {
        return paymentProcessObj.totalPoint?.let {
            // This returns the smaller of the total points and the amount as a Double string, so
            // 80 points against 120 gives "80.0". With no points object, it returns an empty
            // string.
            minOf(it.totalPoint, paymentProcessObj.amount).toString()
        }.orEmpty()
    }

    private fun formatPointsText(value: Double?): String {
        // A null balance shows the fixed text 0,0 instead of a formatted lira value.
        return value?.let { Utility.formatLiraWithSymbol(ctx, it) } ?: "0,0"
    }

    private fun updateContinueButton() {
        // Pay is enabled exactly when a card is selected. The point amount does not affect this.
        binding.btnPay.setEnabledCustom(paymentProcessObj.selectedCard != null)
    }
}
