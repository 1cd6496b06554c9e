/*
 * Final step of the foreign travel insurance flow: it shows a summary of the proposal, takes the
 * agreement, starts payment and finishes the policy. The summary and every request read shared
 * state from YurtDisiSingletons and PaymentHubInit.customerInfo. The singleton must already hold
 * proposalsList, paymentCard and paymentInstallment, or the many non-null assertions throw.
 * Control runs like this: confirm button, then the payment activity, then onActivityResult, then
 * completePayment, then the view model. The view model answers with a CompleteAS state in
 * handleState, which opens the success page. When that page returns OK, this activity also returns
 * RESULT_OK and closes.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step5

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
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep5Binding
import com.mirabex.hub.anadolusigorta.enums.MsuPaymentType
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.infoWebView.InfoWebViewActivity
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASRequest
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentArgs
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentParameters
import com.mirabex.hub.anadolusigorta.ui.model.payment.SendOrderForPaymentReqObj
import com.mirabex.hub.anadolusigorta.ui.successPage.SuccessPageActivity
import com.mirabex.hub.anadolusigorta.ui.successPage.model.SuccessPageModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.formatPrice
import com.mirabex.hub.util.extensions.parseDate

class YurtDisiSeyahatStep5Activity: BaseActivity<YurtDisiSeyehatStep5ViewModel, ActivityYurtDisiSeyahatStep5Binding>() {

    /**
     * Payment result parsed in completePayment, where its OrderId and PgTranId go into the
     * completion request.
     */
    private var orderResponse: SendOrderForPaymentRes? = null

    override fun createViewModel(): YurtDisiSeyehatStep5ViewModel =
        YurtDisiSeyehatStep5ViewModel()

    override fun getLayoutId(): Int = R.layout.activity_yurt_disi_seyahat_step5

    /**
     * Results other than RESULT_OK are ignored for every request code, so a cancelled info page or
     * payment leaves the screen as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(resultCode == RESULT_OK)
        {
            // If its success page activity and everything is working good.
            if(requestCode == ForResultCodes.resultCode1000)
            {
                // Passes the success on to whoever started this step, so the caller can also
                // unwind.
                setResult(RESULT_OK)
                finish()
            }
            else if(requestCode == ForResultCodes.infoWebViewRequestCode)
            {
                syncCheckState(data)
            }
            else if(requestCode == ForResultCodes.resultCode1027)
            {
                completePayment(data)
            }
        }
    }

    /**
     * Only two states are handled. A CompleteAS with a null response does nothing at all.
     */
    override fun handleState(state: VMState) {
        when (state) {
            is YurtDisiSeyehatStep5State.NetworkError -> {
                showError(state.message)
            }
            is YurtDisiSeyehatStep5State.CompleteAS -> {
                state.response?.let { response ->
                    if (response.success == true) {
                        // The response is kept in the singleton before the success page opens.
                        YurtDisiSingletons.getInstance()?.completeResponse = response

                        // The premium, card description, card image and policy number all come
                        // from the singleton or the response. Any of them being null throws here.
                        val model = SuccessPageModel(
                            ProductEnum.YURTDISISEYAHAT,
                            ProductEnum.YURTDISISEYAHAT.title,
                            "₺"+YurtDisiSingletons.getInstance()!!.proposalsList!!.grossPremiumTl!!.formatPrice(),
                            response.message!!,
                            YurtDisiSingletons.getInstance()!!.paymentCard!!.cardDescriptionNo!!,
                            YurtDisiSingletons.getInstance()!!.paymentCard!!.cardTypeImageGeneral!!,
                            response.policyNumber!!
                        )
                        startActivityForResult(
                            SuccessPageActivity.createIntent(this, model),
                            ForResultCodes.resultCode1000
                        )
                    } else {
                        // A failed response must carry rError with a message, or this line throws.
                        showError(response.rError!!.message!!)
                    }
                }
            }
        }
    }

    /**
     * Reads the "check" extra with a default of false, so a result without that extra unchecks the
     * box. Only a null Intent gives null and leaves the box as it is. In every case the confirm
     * button is then enabled exactly when the box is checked.
     */
    private fun syncCheckState(data: Intent?) {
        val isChecked = data?.getBooleanExtra("check", false)
        if (isChecked == true) {
            binding.cbAgreement.isChecked = true
        } else if (isChecked == false) {
            binding.cbAgreement.isChecked = false
        }
        AnadoluSigortaUtility.setButtonEnabled(binding.btnOnayla, binding.cbAgreement.isChecked)
    }

    private fun completePayment(data: Intent?) {
        // The payment screen returns its result under "ext_0", the same key startPayment uses to
        // send its arguments.
        val result = data?.getSerializableExtra("ext_0") // Get the result here
        AnadoluSigortaUtility.logMessage("" + result)
        try {
            // If conversion throws, the failure is logged and no completion request is sent.
            orderResponse = AnadoluSigortaUtility.convertObject(result, SendOrderForPaymentRes::class.java) as SendOrderForPaymentRes?
            YurtDisiSingletons.getInstance()?.sendOrderResult = orderResponse
        } catch (e: Exception) {
            AnadoluSigortaUtility.logMessage("$e" + "paymentResponse hatası")
            return
        }

        // The start date and end date go through different formatters.
        val policyStartDate = AnadoluSigortaUtility.formatDateTimeWithDots(
            YurtDisiSingletons.getInstance()?.proposalsList?.policyStartDate!!
        )

        val policyEndDate = AnadoluSigortaUtility.formatDateTime(
            YurtDisiSingletons.getInstance()?.proposalsList?.policyEndDate!!
        )

        val productId = ProductEnum.YURTDISISEYAHAT.value
        val grossPremium = YurtDisiSingletons.getInstance()?.proposalsList?.grossPremiumTl!!

        val cardToken = YurtDisiSingletons.getInstance()?.paymentCard?.cardToken
        val cardNo = YurtDisiSingletons.getInstance()?.paymentCard?.cardNo
        val cardBrand = YurtDisiSingletons.getInstance()?.paymentCard?.cardBrand
        val productName = YurtDisiSingletons.getInstance()?.paymentCard?.productName

        // If the conversion returned null, orderId and paymentId are null and are still sent.
        val orderId = orderResponse?.OrderId

        // The installment count is stored as a string. A non-numeric value throws
        // NumberFormatException, and a null one throws NullPointerException.
        val installmentCount = YurtDisiSingletons.getInstance()!!.paymentInstallment?.count?.toInt()!!

        val operationCode = YurtDisiSingletons.getInstance()!!.proposalsList?.proposalNumber

        val revisionNumber = YurtDisiSingletons.getInstance()!!.proposalsList?.revisionNumber

        val paymentId = orderResponse?.PgTranId

        // Arguments are positional, so their order must match the CompleteASRequest constructor.
        // The 0 and the two empty strings are fixed values.
        val completeASRequest = CompleteASRequest(
            productId,
            0,
            grossPremium,
            orderId,
            "",
            "",
            cardToken,
            cardNo,
            cardBrand,
            productName,
            installmentCount,
            operationCode,
            revisionNumber,
            policyStartDate,
            policyEndDate,
            paymentId
        )

        viewModel?.submitCompleteAS(completeASRequest)
    }

    /**
     * Fills the summary views from the singleton and customer info. Policy dates are parsed and
     * then reformatted, and an unparseable date throws through the assertions.
     */
    private fun bindSummary() {
        binding.tvPageNumber.text = YurtDisiSingletons.getInstance()?.pageNumber.toString()
        binding.tvName.text = PaymentHubInit.customerInfo?.name
        binding.tvSurname.text = PaymentHubInit.customerInfo?.surname
        binding.tvTckn.text = PaymentHubInit.customerInfo?.tckn

        val startDate =
            Utility.formatDate(YurtDisiSingletons.getInstance()?.proposalsList?.policyStartDate!!.parseDate()!!)
        val endDate =
            Utility.formatDate(YurtDisiSingletons.getInstance()?.proposalsList?.policyEndDate!!.parseDate()!!)
        binding.tvPolicyDates.text = "$startDate - $endDate"

        binding.tvGrossPremium.text =
            "₺" + YurtDisiSingletons.getInstance()?.proposalsList?.grossPremiumTl!!.formatPrice()

        binding.tvCardDescription.text = YurtDisiSingletons.getInstance()?.paymentCard?.cardDescriptionNo

        // With more than one installment the amount part is appended. For example, count "3" gives
        // "3 (3 x ₺<formatted interestInstallment>)". Otherwise the count text is replaced by the
        // one_installment string and the amount part is empty, which leaves a trailing space.
        var installmentCount: String = YurtDisiSingletons.getInstance()?.paymentInstallment?.count!!
        val installmentAmount = if (installmentCount.toInt() > 1) {
            "($installmentCount x ₺${
                YurtDisiSingletons.getInstance()?.paymentInstallment?.interestInstallment?.formatPrice().toString().trim()
            })"
        } else {
            installmentCount = getString(R.string.one_installment)
            ""
        }
        binding.tvInstallment.text = "$installmentCount $installmentAmount"
    }

    /**
     * Builds the payment request from the singleton. Only Amount is asserted non-null; the other
     * fields may go through as null.
     */
    private fun startPayment() {
        val parameters =  PaymentParameters()
        parameters.CardToken = YurtDisiSingletons.getInstance()?.paymentCard?.cardToken
        parameters.Amount =  YurtDisiSingletons.getInstance()?.proposalsList?.grossPremiumTl!!
        parameters.InstallmentCount = YurtDisiSingletons.getInstance()?.paymentInstallment?.count
        parameters.MerchantId = YurtDisiSingletons.getInstance()?.language
        parameters.SectionCode = YurtDisiSingletons.getInstance()?.currency

        val paymentArgs = PaymentArgs()
        paymentArgs.selectedCard = YurtDisiSingletons.getInstance()?.paymentCard
        paymentArgs.paymentReqObj =  SendOrderForPaymentReqObj( PaymentProcessTypeV2.AS_Seyahat,MsuPaymentType.AS_Seyahat,null, parameters)

        // The payment result comes back to onActivityResult under resultCode1027.
        startActivityForResult(
            Intent(this, PaymentHubInit.getPaymentClass())
                .putExtra("ext_0", paymentArgs)
                .putExtra("isAnadoluSigorta", true),
            ForResultCodes.resultCode1027
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    private fun init() {
        binding.stepsToolbar.tvTitleToolbar.text = getString(R.string.yurtdisi_seyehat)
        // The page counter is fixed at 5/5.
        binding.stepsToolbar.tvStepsToolbar.text = getString(R.string.toolbar_steps) + " 5/5"
        listenerForToolbar(binding.stepsToolbar.ivStepsToolbar)
        bindSummary()
    }

    private fun listener() {
        binding.btnOnayla.setOnClickListener {
            startPayment()
        }

        // The CheckBox has already toggled itself before this listener runs. Toggling it back
        // means its state changes only through the info page result handled in syncCheckState.
        binding.cbAgreement.setOnClickListener {
            binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
            startActivityForResult(
                InfoWebViewActivity.createIntent(this,YurtDisiSingletons.getInstance()!!.insuranceType!!, true),
                ForResultCodes.infoWebViewRequestCode
            )
        }

        // Makes the first 21 characters of the checkbox label a coloured link to the same info
        // page. If the label is shorter than 21 characters, setSpan throws.
        val textView = binding.cbAgreement

        val fullText = textView.text.toString()
        val spannableString = SpannableStringBuilder(fullText)

        // Tıklanabilir içerik için ClickableSpan
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivityForResult(
                    InfoWebViewActivity.createIntent(this@YurtDisiSeyahatStep5Activity,
                        YurtDisiSingletons.getInstance()!!.insuranceType!!,
                        true), ForResultCodes.infoWebViewRequestCode)
            }
        }

        spannableString.setSpan(
            clickableSpan,
            0,
            21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.balance_color)),
            0,
            21,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Tıklanabilir alanı textView'a ayarla
        textView.text = spannableString
        // Without LinkMovementMethod the ClickableSpan gets no touch events.
        textView.movementMethod = LinkMovementMethod.getInstance() // Tıklamayı etkinleştir
    }

    companion object {
        /**
         * The Intent carries no extras, because the screen reads all of its data from
         * YurtDisiSingletons.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, YurtDisiSeyahatStep5Activity()::class.java)
    }

}
