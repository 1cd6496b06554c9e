/*
 * Runs the summary step of a pay-at-pump fuel purchase. It reads a DoldurGecProcessObj from the
 * launch intent, loads the customer's payment cards, and collects an amount, a pump number and an
 * optional point spend. It then opens the secure payment dialog. A chosen card always comes back
 * through onActivityResult with request code 701, whether it was picked in the card list or
 * preselected as the default after loading; the payment dialog returns with 702 and opens the
 * post-auth screen. Text listeners keep amount and pointAmount in step with the fields.
 * updateSubmitButton runs again after each input change.
 */
package com.mirabex.parakod.payAtCar.doldurGec.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDoldurgecSummaryBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.MsuPaymentType
import com.mirabex.parakod.enums.PaymentPointType
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.enums.SecurePaymentType
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.doldurGec.DoldurGecProcessObj
import com.mirabex.parakod.payAtCar.doldurGec.postAuth.DoldurGecPostAuthActivity
import com.mirabex.parakod.payAtCar.doldurGec.summary.flow.DoldurGecPrePaymentValidationRes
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

class DoldurGecSummaryActivity : HostEcoBaseActivity() {

    companion object {
        /**
         * processObj is stored under "ext_0", the same key onCreate reads back, so the two must
         * change together.
         */
        fun createIntent(context: Context, processObj: DoldurGecProcessObj): Intent {
            return Intent(context, DoldurGecSummaryActivity::class.java)
                .putExtra("ext_0", processObj)
        }
    }

    private val binding by dataBinding<ActivityDoldurgecSummaryBinding>(R.layout.activity_doldurgec_summary)

    /**
     * Assigned in onCreate and filled in as the user goes (selectedCard, amount, pumpNo,
     * usedPoint, paymentResponse) before it is passed on to the payment dialog and the post-auth
     * screen.
     */
    private lateinit var processObj: DoldurGecProcessObj
    /**
     * Assigned only when the card load succeeds, so it is uninitialized until that callback has
     * run.
     */
    private lateinit var cardsRes: GetCustomerCardsForPaymentResponse
    /**
     * Point balances that arrive with the selected card; when null, bindCardInfo hides the points
     * section.
     */
    private var points: PaymentPointsObj? = null
    /**
     * Cap for point entry, the smaller of amount and the two balances combined; e.g. amount 300
     * with 120 + 50 points gives 170.
     */
    private var usablePoints = 0.0
    private var amount = 0.0
    private var pointAmount = 0.0
    /**
     * E.g. amount 250 with 40 entered as points gives 210, which is shown in the point info text.
     */
    private val payableAmount: Double
        get() = amount - pointAmount

    private lateinit var amountTextWatcher: MoneyTextWatcherV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doldurgec_summary)

        // A Kotlin non-null cast, so a missing extra throws here instead of yielding null.
        processObj = intent.getSerializableExtra("ext_0") as DoldurGecProcessObj
        // init must run before listeners: the etTutar listener removes amountTextWatcher, which is
        // lateinit and is first created in init.
        init()
        listeners()
        loadCustomerCards()
    }

    private fun init() {
        binding.includeToolbar.toolbar.let {
            setSupportActionBar(it)
            setToolBar(
                LoginStatusEnum.SearchGrayTwoLine,
                Utility.formatCardGroups(processObj.selectedPlate?.PlateNumber),
                str(R.string.str_doldur_gec),
                it
            )
            ActionBarSearch.visibility = View.GONE
            ActionBarFilter.visibility = View.GONE
        }

        binding.tvStation.text = processObj.selectedStation?.distributorBrand + " - " +
                processObj.selectedStation?.stationName + " " +
                processObj.selectedStation?.distributorName
        binding.tvFuelType.text = processObj.selectedPlate?.FuelType


        amount = Utility.parseAmountSafe(binding.etTutar.text.toString())
        pointAmount = Utility.parseAmountSafe(binding.includePoint.etPoint.text.toString())

        // No point balance is known yet, so the point field is first capped at the entered amount
        // alone.
        amountTextWatcher = MoneyTextWatcherV2(binding.includePoint.etPoint, amount, Currency.getInstance("TRY"))
        binding.includePoint.etPoint.addTextChangedListener(amountTextWatcher)

        updateSubmitButton()
    }

    private fun listeners() {
        binding.btnContinue.setOnClickListener {
            processObj.amount = amount
            // Only reachable with a non-empty pump field, because updateSubmitButton enables the
            // button only then.
            processObj.pumpNo = binding.etPump.text.toString().toInt()
            startPayment()
        }

        binding.layoutSelectCard.setOnClickListener {
            // Input for the card list screen, which returns its choice under request code 701.
            val model = PaymentCardModelV2().apply {
                type = PaymentProcessTypeV2.DoldurGec
                title = str(R.string.str_doldur_gec)
                amount = this@DoldurGecSummaryActivity.amount
                sectionCode = processObj.selectedStation?.sectionCode
                merchantId = processObj.selectedStation?.merchantId
                data = processObj
                // Reading cardsRes before the card load succeeds throws
                // UninitializedPropertyAccessException; it is caught so the picker still opens,
                // with a null response.
                try {
                    response = cardsRes
                } catch (_: Exception) {
                    response = null
                }
            }

            startActivityForResult(
                PaymentCardActivityV2.createIntent(ctx, model), 701
            )
        }

        binding.etTutar.isLongClickable = false
        // A new amount changes the point cap, so the watcher is rebuilt with min(amount, point +
        // pazaramaPoint), or with amount when there are no points; e.g. amount 100 with 60 + 20
        // points gives a cap of 80. Removing the old watcher first keeps exactly one attached.
        binding.etTutar.addAfterTextChangedListener {
            amount = Utility.parseAmountSafe(binding.etTutar.text.toString())
            binding.includePoint.etPoint.apply {
                removeTextChangedListener(amountTextWatcher)
                amountTextWatcher = MoneyTextWatcherV2(
                    this,
                    points?.let { minOf(amount, it.point + it.pazaramaPoint) } ?: amount,
                    Currency.getInstance("TRY")
                )
                addTextChangedListener(amountTextWatcher)
            }

            // The info text is refreshed here only while something is left to pay after points.
            if (payableAmount > 0)
                binding.includePoint.tvPointInfo.text =
                    str(
                        R.string.opet_before_use_point_text,
                        Utility.formatLiraWithSymbol(ctx, payableAmount)
                    )

            updateSubmitButton()
        }

        binding.etPump.addAfterTextChangedListener {
            updateSubmitButton()
        }

        // Keeps pointAmount, and with it payableAmount, tied to the point field.
        binding.includePoint.etPoint.addAfterTextChangedListener {
            pointAmount = Utility.parseAmountSafe(binding.includePoint.etPoint.text.toString())
            binding.includePoint.tvPointInfo.text =
                str(R.string.opet_before_use_point_text, Utility.formatLiraWithSymbol(ctx, payableAmount))

            updateSubmitButton()
        }

        // The switch shows or hides the point input. The field is set to "₺0" and disabled only
        // when both balances are exactly 0.0. In every other case it is cleared and enabled, and
        // clearing it resets pointAmount through the etPoint listener.
        binding.includePoint.switchPoint.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.includePoint.apply {
                Utility.setViewVisible(layoutPointInput, isChecked)
                Utility.setViewVisible(tvMaxiPoint, isChecked)
                Utility.setViewVisible(tvPazaramaPoint, isChecked)

                if (isChecked) {
                    // When points is null this comparison is false, so the field is left enabled.
                    if (points?.point == 0.0) {
                        if (points?.pazaramaPoint == 0.0) {
                            etPoint.setText("₺0")
                            etPoint.isEnabled = false
                        } else {
                            etPoint.setText("")
                            etPoint.isEnabled = true
                        }
                    } else {
                        etPoint.setText("")
                        etPoint.isEnabled = true
                    }
                } else {
                    etPoint.setText("")
                    etPoint.isEnabled = true
                }
            }
            updateSubmitButton()
        }
    }

    private fun loadCustomerCards() {
        // Progress dialog shown for the card load; the Success callback dismisses it.
        showMdialog()

        val flow = GetCustomerCardsForPaymentFlow.getInstance()
        flow.setParameters(
            PaymentProcessTypeV2.DoldurGec.value,
            1,
            processObj.selectedStation?.merchantId,
            processObj.selectedStation?.sectionCode
        )

        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()
                // An unsuccessful response goes to checkCardError with its rError, and cardsRes
                // stays unset.
                if (flow.response != null) {
                    if (flow.response.isSuccess) {
                        cardsRes = flow.response
                        if (flow.response.cards.isNotEmpty()) {
                            // Preselect the default card as if it had been picked from the card list
                            for (card in cardsRes.cards) {
                                if (card.isDefaultCard) {
                                    val result = Intent()
                                    result.putExtra("ext_0", card)
                                    result.putExtra("ext_1", flow.response.points)
                                    // Feeds the default card through the same 701 path as a manual
                                    // pick, passing flow.response.points as "ext_1", so the
                                    // binding logic lives in one place.
                                    this@DoldurGecSummaryActivity.onActivityResult(
                                        701,
                                        RESULT_OK,
                                        result
                                    )
                                    break
                                }
                            }
                        }
                    } else {
                        checkCardError(flow.response.rError)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }

    private fun startPayment() {
        // selectedCard is asserted non-null. The continue button that leads here is enabled only
        // once a card is selected.
        val parameters = PaymentParameters(
            if (processObj.selectedCard!!.cardToken != null) processObj.selectedCard!!.cardToken else null,
            amount.toString(),
            null,
            null,
            "1",
            if (processObj.selectedStation?.merchantId != null) processObj.selectedStation?.merchantId else null,
            if (processObj.selectedStation?.sectionCode != null) processObj.selectedStation?.sectionCode else null,
            null,
            null,
            null,
            null,
            null
        )
        // With the switch on, the value in the point field is sent as the point amount, with a
        // fixed point name and type. With it off, all point fields and usedPoint are cleared, so
        // an earlier point choice is not carried into this order.
        if (binding.includePoint.switchPoint.isChecked) {
            processObj.usedPoint = Utility.parseAmountSafe(binding.includePoint.etPoint.text.toString())
            parameters.PointAmount = Utility.parseAmountSafe(binding.includePoint.etPoint.text.toString()).toString()
            parameters.PointName = "MAXIPUAN"
            parameters.PointType = PaymentPointType.BeraberKartPuan
        } else {
            processObj.usedPoint = 0.0
            parameters.PointAmount = null
            parameters.PointName = null
            parameters.PointType = null
        }

        // The secure payment dialog returns its result under request code 702.
        val args = PaymentArgs().apply {
            selectedCard = processObj.selectedCard
            paymentReqObj = SendOrderForPaymentReqObj(
                PaymentProcessTypeV2.DoldurGec,
                MsuPaymentType.DOLDURGEC,
                null,
                parameters
            )
            data = processObj
        }
        startActivityForResult(
            GoMobileDialogActivity.createIntentWithType(ctx, args, SecurePaymentType.DOLDURGEC),
            702
        )
    }

    /**
     * Shows the selected card and clears the point field, since the point cap depends on the new
     * card's balances.
     */
    private fun bindCardInfo() {
        binding.tvCardName.text = "${processObj.selectedCard?.cardName}, **${processObj.selectedCard?.lastFourDigit}"
        binding.tvBalance.text = "BAKİYE: ${processObj.selectedCard?.balanceAmountStr}"
        binding.tvLimit.text = "K. LİMİT: ${processObj.selectedCard?.availableLimitStr}"

        binding.includePoint.etPoint.setText("")
        if (processObj.selectedCard?.isOtherBank == true) {
            // INVISIBLE rather than GONE, so the layout keeps its space for cards from another
            // bank.
            binding.tvBalance.visibility = View.INVISIBLE
            binding.tvLimit.visibility = View.INVISIBLE
        } else {
            binding.tvBalance.visibility = View.VISIBLE
            binding.tvLimit.visibility = View.VISIBLE
        }
        if (points != null) {
            binding.layoutPoints.visibility = View.VISIBLE

            binding.includePoint.tvMaxiPoint.text = formatPoints(points?.point)
            binding.includePoint.tvPazaramaPoint.text = formatPoints(points?.pazaramaPoint)
            val accumulation: Double? = points?.let {
                it.point + it.pazaramaPoint
            }

            accumulation?.let {
                // Updated only when points is present; otherwise the previous usablePoints value
                // remains.
                usablePoints = if (amount > it) it else amount
            }

            // Swaps in a watcher capped at usablePoints so point entry cannot exceed it.
            binding.includePoint.etPoint.apply {
                removeTextChangedListener(amountTextWatcher)
                amountTextWatcher =
                    MoneyTextWatcherV2(binding.includePoint.etPoint, usablePoints, Currency.getInstance("TRY"))
                addTextChangedListener(amountTextWatcher)
            }
        } else {
            binding.layoutPoints.visibility = View.GONE
        }
    }

    private fun updateSubmitButton() {
        // Reads the amount from etTutar directly rather than from the amount field; the pump
        // number only has to be non-empty here.
        binding.btnContinue.setEnabledCustom(
            processObj.selectedCard != null && Utility.parseAmountSafe(binding.etTutar.text.toString()) > 0 &&
                    binding.etPump.text.toString() != ""
        )
    }

    private fun formatPoints(p: Double?): String {
        return if (p != null) {
            Utility.formatLiraWithSymbol(ctx, p)
        } else {
            "0,0"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 701) {
            // Both the card list screen and the default-card preselection put the card under
            // "ext_0".
            processObj.selectedCard = data?.getSerializableExtra("ext_0") as PaymentCardMerged
            // "ext_1" is optional; when it is absent, points becomes null and the points section
            // is hidden.
            data.getSerializableExtra("ext_1").let {
                points = if (it != null) {
                    data.getSerializableExtra("ext_1") as PaymentPointsObj
                } else {
                    null
                }
            }
            // The switch is turned off before binding, so each newly selected card starts with the
            // point input hidden.
            binding.includePoint.switchPoint.isChecked = false
            bindCardInfo()
            updateSubmitButton()
        } else if (resultCode == RESULT_OK && requestCode == 702) {
            // The validation result from the payment dialog is stored on processObj, which then
            // carries it to the post-auth screen.
            val res = data?.getSerializableExtra("ext_0") as DoldurGecPrePaymentValidationRes
            processObj.paymentResponse = res
            startActivity(DoldurGecPostAuthActivity.createIntent(ctx, processObj))
        }
    }
}
