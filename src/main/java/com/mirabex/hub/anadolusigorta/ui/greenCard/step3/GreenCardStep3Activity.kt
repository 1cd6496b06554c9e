/*
 * Shows the last step of the green card purchase and drives payment and policy completion. Summary
 * text comes from GreenCardSingletons and PaymentHubInit.customerInfo, and the confirm button is
 * enabled only while the terms checkbox is checked. Confirming opens the payment activity. Its
 * result is converted and stored in paymentResponse and the singleton, and then the view model's
 * completeAS is called. handleState opens the success page on a successful response, and when that
 * page returns OK this activity finishes with RESULT_OK. paymentResponse must be set before the
 * completion request is built.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.step3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityGreenCardStep3Binding
import com.mirabex.hub.anadolusigorta.enums.MsuPaymentType
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.greenCard.GreenCardSingletons
import com.mirabex.hub.anadolusigorta.ui.infoWebView.InfoWebViewActivity
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASRequest
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentArgs
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentParameters
import com.mirabex.hub.anadolusigorta.ui.model.payment.SendOrderForPaymentReqObj
import com.mirabex.hub.anadolusigorta.ui.successPage.SuccessPageActivity
import com.mirabex.hub.anadolusigorta.ui.successPage.model.SuccessPageModel
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.parseDate
import com.mirabex.hub.util.extensions.formatPrice

class GreenCardStep3Activity : BaseActivity<GreenCardStep3ViewModel, ActivityGreenCardStep3Binding>() {

    override fun getLayoutId(): Int = R.layout.activity_green_card_step3

    /**
     * Set only when a resultCode1027 result converts without error, and read by
     * startCompleteASWorkflow for transactionId and PgTransactionId.
     */
    private var paymentResponse: SendOrderForPaymentRes? = null

    override fun createViewModel(): GreenCardStep3ViewModel = GreenCardStep3ViewModel()

    /**
     * bindSummary unwraps proposal dates, premium and installment from the singleton with !!, so
     * opening this screen before earlier steps fill them throws at creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
        bindSummary()
    }

    private fun init() {
        val ivStepsToolbar = binding!!.toolbar.ivStepsToolbar
        listenerForToolbar(ivStepsToolbar)

        binding!!.toolbar.tvTitle.setText(getString(R.string.yesilkart_toolbar))
        // The step counter is the localized steps label with a fixed " 3/3" appended.
        binding!!.toolbar.tvSteps.setText(getString(R.string.toolbar_steps) + " 3/3")
    }

    private fun listener() {
        binding!!.cbTerms.setOnCheckedChangeListener { _, isChecked ->
            binding!!.btnOnayla.isEnabled = isChecked
        }

        binding!!.btnOnayla.setOnClickListener {
            startPayment()
        }

        // A CheckBox toggles itself before calling its click listener, so this line reverts that
        // toggle. The checked state then changes only through the info page result, and the revert
        // also re-fires the checked-change listener above, keeping btnOnayla in step.
        binding!!.cbTerms.setOnClickListener {
            binding!!.cbTerms.isChecked = !binding!!.cbTerms.isChecked
            startActivityForResult(
                InfoWebViewActivity.createIntent(
                    this,
                    GreenCardSingletons.getInstance()?.informationTextUrl!!, true
                ), ForResultCodes.infoWebViewRequestCode
            )
        }

        val rawText = binding?.cbTerms?.text.toString()

        // The first 21 characters of the terms text open the info page and are colored
        val spannable = SpannableStringBuilder(rawText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivityForResult(
                    InfoWebViewActivity.createIntent(
                        this@GreenCardStep3Activity,
                        GreenCardSingletons.getInstance()?.informationTextUrl!!,
                        true
                    ), ForResultCodes.infoWebViewRequestCode
                )
            }
        }
        // SpannableStringBuilder.setSpan rejects an end beyond the text length, so the terms
        // string must have at least 21 characters.
        spannable.setSpan(clickableSpan, 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.balance_color))
        spannable.setSpan(colorSpan, 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.cbTerms?.setText(spannable)
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding?.cbTerms?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The request is built from singleton state, and only Amount is force-unwrapped, so a missing
     * proposal throws here while the other fields may be null. The args go to the class given by
     * PaymentHubInit.getPaymentClass under the key "ext_0", and the response returns under the
     * same key with request code resultCode1027.
     */
    private fun startPayment() {
        val paymentParameters = PaymentParameters()
        paymentParameters.CardToken = GreenCardSingletons.getInstance()?.selectedCard?.cardToken
        paymentParameters.Amount =
            GreenCardSingletons.getInstance()?.proposal?.grossPremium!!
        paymentParameters.InstallmentCount =
            GreenCardSingletons.getInstance()?.selectedInstallment?.count
        paymentParameters.MerchantId = GreenCardSingletons.getInstance()?.merchantNumber
        paymentParameters.SectionCode = GreenCardSingletons.getInstance()?.sectionCode

        val paymentArgs = PaymentArgs()
        paymentArgs.selectedCard = GreenCardSingletons.getInstance()?.selectedCard
        paymentArgs.paymentReqObj = SendOrderForPaymentReqObj(
            PaymentProcessTypeV2.AS_YesilKart,
            MsuPaymentType.AS_YesilKart,
            null,
            paymentParameters
        )

        val request = Intent(
            this,
            PaymentHubInit.getPaymentClass()
        ).putExtra("ext_0", paymentArgs)
            .putExtra("isAnadoluSigorta", true)
        startActivityForResult(
            request,
            ForResultCodes.resultCode1027
        )
    }

    /**
     * Must run after paymentResponse is set, because the transaction ids come from it. The start
     * date uses the dotted formatter and the end date uses formatDateTime. Both tokens are sent as
     * empty strings. NumOfInstallment converts the selected count to Int and throws if no
     * installment is selected.
     */
    private fun startCompleteASWorkflow() {
        val request = CompleteASRequest(
            productType = ProductEnum.YESILKART.value,
            PolicyType = 0,
            totalAmount = GreenCardSingletons.getInstance()?.proposal?.grossPremium!!,
            transactionId = paymentResponse?.OrderId,
            SessionToken = "",
            CreditCardToken = "",
            cardToken = GreenCardSingletons.getInstance()?.selectedCard?.cardToken,
            cardNumber = GreenCardSingletons.getInstance()?.selectedCard?.cardNo,
            CardBrandName = GreenCardSingletons.getInstance()?.selectedCard?.cardBrand,
            CardProductName = GreenCardSingletons.getInstance()?.selectedCard?.productName,
            NumOfInstallment = GreenCardSingletons.getInstance()!!.selectedInstallment?.count?.toInt()!!,
            proposalNumber = GreenCardSingletons.getInstance()!!.proposal?.proposalNumber,
            revisionNumber = GreenCardSingletons.getInstance()!!.proposal?.revisionNumber,
            startDate = AnadoluSigortaUtility.formatDateTimeWithDots(
                GreenCardSingletons.getInstance()?.proposal?.policyStartDate!!
            ),
            endDate = AnadoluSigortaUtility.formatDateTime(
                GreenCardSingletons.getInstance()?.proposal?.policyEndDate!!
            ),
            PgTransactionId = paymentResponse?.PgTranId
        )

        // The outcome comes back through handleState as CompleteAS or NetworkError.
        viewModel?.completeAS(request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as a cancelled payment, is ignored and leaves the
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // resultCode1000 is the success page opened from handleState, so this activity closes
            // and passes OK back to its caller.
            if (requestCode == ForResultCodes.resultCode1000) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (requestCode == ForResultCodes.infoWebViewRequestCode) {
                // With no data the result is null, so neither branch runs and the checkbox keeps
                // its state, but the button is still re-synced below.
                val isChecked = data?.getBooleanExtra("check", false)
                if (isChecked == true)
                    binding!!.cbTerms.isChecked = true
                else if (isChecked == false)
                    binding!!.cbTerms.isChecked = false

                AnadoluSigortaUtility.setButtonEnabled(
                    binding!!.btnOnayla,
                    binding!!.cbTerms.isChecked
                )
            } else if (requestCode == ForResultCodes.resultCode1027) {
                val paymentResponse = data?.getSerializableExtra("ext_0")

                AnadoluSigortaUtility.logMessage(paymentResponse.toString())

                // A conversion failure is logged and the flow stops there.
                try {
                    // The converted object is cast to the nullable response type and is also saved
                    // in the singleton for use elsewhere.
                    this.paymentResponse = AnadoluSigortaUtility.convertObject(
                        paymentResponse, SendOrderForPaymentRes::class.java
                    ) as SendOrderForPaymentRes?

                    GreenCardSingletons.getInstance()?.setPaymentResponse(
                        this.paymentResponse
                    )
                } catch (e: Exception) {
                    AnadoluSigortaUtility.logMessage(e.toString() + "paymentResponse hatas\u0131")
                    return
                }

                // Runs only when the conversion succeeded.
                startCompleteASWorkflow()
            }
        }
    }

    private fun bindSummary() {
        // These values come from the payment hub's customer info, not from the green card
        // singleton.
        binding!!.tvName.text = PaymentHubInit.customerInfo?.name
        binding!!.tvSurname.text = PaymentHubInit.customerInfo?.surname
        binding!!.tvTckn.text = PaymentHubInit.customerInfo?.tckn

        // Both dates are parsed and then reformatted, and the !! makes a null date or a failed
        // parse throw.
        val startDate =
            Utility.formatDate(
                GreenCardSingletons.getInstance()?.proposal?.policyStartDate!!.parseDate()!!
            )
        val endDate = Utility.formatDate(
            GreenCardSingletons.getInstance()?.proposal?.policyEndDate!!
                .parseDate()!!
        )
        binding!!.tvDate.text = "$startDate - $endDate"

        // Price value and currency are concatenated as nullable strings, so a null part appears as
        // the text "null".
        binding!!.tvPrice.text = GreenCardSingletons.getInstance()?.priceValue() + GreenCardSingletons.getInstance()?.priceCurrency()
        binding!!.tvCardNumber.text = GreenCardSingletons.getInstance()?.selectedCard?.cardDescriptionNo
        binding!!.tvAmount.text =
            "\u20BA" + GreenCardSingletons.getInstance()?.proposal?.grossPremium!!.formatPrice()

        // For a count above 1, for example 3, the text becomes "3 (3 x ₺" followed by the
        // formatted interestInstallment and ")". A count of 1 or less shows the one_installment
        // string followed by a trailing space.
        val installmentInfo = GreenCardSingletons.getInstance()?.selectedInstallment?.count!!
        val installmentString: String
        if (installmentInfo.toInt() > 1) {
            installmentString =
                "(${installmentInfo} " + "x \u20BA" + "${
                    GreenCardSingletons.getInstance()?.selectedInstallment?.interestInstallment
                        ?.formatPrice()
                })"
            binding!!.tvInstallment.text = "${installmentInfo} $installmentString"
        } else {
            val oneInstallment = getString(R.string.one_installment)
            installmentString = ""
            binding!!.tvInstallment.text = "$oneInstallment $installmentString"
        }
    }

    /**
     * A CompleteAS state with a null response is ignored. On success, policyNumber, Message and
     * the card description and image fields are force-unwrapped, and on failure rError's message
     * is, so any of them missing throws instead of showing the page or error.
     */
    override fun handleState(state: VMState) {
        when (state) {
            is GreenCardStep3State.CompleteAS -> {
                state.response?.let { response ->
                    if (response.success) {
                        // The completion response is stored before the success page opens, so that
                        // screen and later ones can read it from the singleton.
                        GreenCardSingletons.getInstance()?.setCompleteResponse(response)
                        val intent = SuccessPageActivity.createIntent(
                            this, SuccessPageModel(
                                productEnum = ProductEnum.YESILKART,
                                title = ProductEnum.YESILKART.title,
                                payStr = "\u20BA" + GreenCardSingletons.getInstance()?.proposal
                                    ?.grossPremium!!.formatPrice(),
                                policyNumber = response.policyNumber!!,
                                cardDescriptionNo = GreenCardSingletons.getInstance()?.selectedCard?.cardDescriptionNo!!,
                                cardTypeImageGeneral = GreenCardSingletons.getInstance()?.selectedCard?.cardTypeImageGeneral!!,
                                message = response.Message!!
                            )
                        )
                        // Its OK result is caught in onActivityResult under resultCode1000, which
                        // finishes this screen.
                        startActivityForResult(intent, ForResultCodes.resultCode1000)
                    } else {
                        showError(response.rError?.errorMessage!!)
                    }
                }
            }

            is GreenCardStep3State.NetworkError -> {
                showError(state.message)
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, because this screen reads all of its data from
         * GreenCardSingletons.
         */
        fun createIntent(context: Context): Intent {
            GreenCardStep3Activity()
            return Intent(context, GreenCardStep3Activity::class.java)
        }
    }
}
