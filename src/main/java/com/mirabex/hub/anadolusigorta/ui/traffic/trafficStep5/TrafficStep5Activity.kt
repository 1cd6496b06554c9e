/*
 * Final traffic-insurance step. It shows a summary built from TrafficSingletons, has the user
 * confirm the agreement through InfoWebViewActivity, opens the payment screen, and turns the
 * payment result into a CompleteASRequest that is sent through the view model. State is shared
 * through the TrafficSingletons instance and the paymentResponse field. The order is fixed:
 * payment returns first, then the completion request is sent, then the success page opens. When
 * the success page returns OK, this screen finishes with RESULT_OK as well.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep5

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
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep5Binding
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
import com.mirabex.hub.anadolusigorta.ui.traffic.TrafficSingletons
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.formatPrice
import java.text.SimpleDateFormat

class TrafficStep5Activity : BaseActivity<TrafficStep5ViewModel, ActivityTrafficStep5Binding>() {

    override fun getLayoutId(): Int = R.layout.activity_traffic_step5

    override fun createViewModel(): TrafficStep5ViewModel = TrafficStep5ViewModel()

    //Odeme ekranindan donen sonuc
    private var paymentResponse: SendOrderForPaymentRes? = null

    /**
     * Only RESULT_OK results are acted on, so a cancelled payment or web view leaves the screen
     * unchanged. resultCode1000 comes back from the success page, infoWebViewRequestCode from the
     * agreement web view, and resultCode1027 from the payment screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ForResultCodes.resultCode1000 -> {
                    setResult(RESULT_OK)
                    finish()
                }

                ForResultCodes.infoWebViewRequestCode -> {
                    restoreCheckState(data)
                }

                ForResultCodes.resultCode1027 -> {
                    handlePaymentResult(data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    //Webview'den dönüşte isaretli TextView'i ayarla
    private fun restoreCheckState(intent: Intent?) {
        // isChecked is null only when no intent came back, and then the checkbox keeps its state.
        // An intent without the "check" extra reads as false and unchecks the box.
        val isChecked = intent?.getBooleanExtra("check", false)
        when (isChecked) {
            true -> getBinding()!!.cbAgreement.isChecked = true

            false -> getBinding()!!.cbAgreement.isChecked = false

            else -> {}
        }

        // After each return from the web view, the confirm button's enabled state follows the
        // checkbox.
        AnadoluSigortaUtility.setButtonEnabled(getBinding()!!.btnOnayla, getBinding()!!.cbAgreement.isChecked)
    }

    //Odeme sonucunu al ve police tamamlama istegini gonder
    private fun handlePaymentResult(intent: Intent?) {
        // The payment screen returns its result under the same "ext_0" key that startPayment uses
        // to send PaymentArgs. Here it is converted into a SendOrderForPaymentRes.
        val resultOfThePayment = intent?.getSerializableExtra("ext_0")
        AnadoluSigortaUtility.logMessage("$resultOfThePayment")
        // A conversion failure is logged and no completion request is sent, since the request
        // below needs its OrderId and PgTranId.
        try {
            // The response is kept both in this field and in the singleton, so later screens can
            // read it.
            paymentResponse = AnadoluSigortaUtility.convertObject(resultOfThePayment, SendOrderForPaymentRes::class.java) as SendOrderForPaymentRes?

            TrafficSingletons.getInstance()?.sendOrderForPayment = paymentResponse
        } catch (e: Exception) {
            AnadoluSigortaUtility.logMessage("${e}paymentResponse hatası")
            return
        }

        // Both patterns write the seconds as a literal 00, so only minutes are kept from the
        // stored policy dates.
        val startDate = SimpleDateFormat("yyyy.MM.dd'T'HH:mm:00")
        val formattedStartDate = startDate.format(TrafficSingletons.getInstance()?.policyStartDate)

        val endDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00")
        val formattedEndDate = endDate.format(TrafficSingletons.getInstance()?.policyEndDate)

        // Combines the payment result with proposal, card and installment data that earlier steps
        // stored in the singleton. OrderId becomes transactionId and PgTranId becomes
        // PgTransactionId. If the policy type position, gross premium or installment count is
        // missing, the !! operators throw a NullPointerException here. The installment count is
        // stored as a String and parsed with toInt.
        val completeAsRequest = CompleteASRequest(
            productType = ProductEnum.TRAFIK.value,
            PolicyType = TrafficSingletons.getInstance()?.trafficType?.listPosition!!,
            totalAmount = TrafficSingletons.getInstance()?.proposalsList?.grossPremium!!,
            transactionId = paymentResponse?.OrderId,
            SessionToken = "",
            CreditCardToken = "",
            cardToken = TrafficSingletons.getInstance()?.paymentCard?.cardToken,
            cardNumber = TrafficSingletons.getInstance()?.paymentCard?.cardNo,
            CardBrandName = TrafficSingletons.getInstance()?.paymentCard?.cardBrand,
            CardProductName = TrafficSingletons.getInstance()?.paymentCard?.productName,
            NumOfInstallment = TrafficSingletons.getInstance()!!.paymentInstallment?.count?.toInt()!!,
            proposalNumber = TrafficSingletons.getInstance()!!.proposalsList?.proposalNumber,
            revisionNumber = TrafficSingletons.getInstance()!!.proposalsList?.revisionNumber,
            startDate = formattedStartDate,
            endDate = formattedEndDate,
            PgTransactionId = paymentResponse?.PgTranId,
        )
        // The outcome comes back asynchronously through handleState as CompleteAS or NetworkError.
        getViewModel()?.getCompleteAS(completeAsRequest)
    }

    override fun handleState(state: VMState?) {
        when (state) {
            is TrafficStep5State.CompleteAS -> {
                // A null response is ignored with no message.
                val response = state.response ?: return
                if (response.success) {
                    // The response is stored before the success page opens, so the singleton holds
                    // it once that page starts.
                    TrafficSingletons.getInstance()?.completeAsResponse = response

                    val trafficSuccessPageModel = SuccessPageModel(
                        productEnum = ProductEnum.TRAFIK,
                        title = ProductEnum.TRAFIK.title,
                        payStr = "\u20BA${TrafficSingletons.getInstance()?.proposalsList?.grossPremium!!.formatPrice()}",
                        message = response.message!!,
                        cardDescriptionNo = TrafficSingletons.getInstance()?.paymentCard?.cardDescriptionNo!!,
                        cardTypeImageGeneral = TrafficSingletons.getInstance()?.paymentCard?.cardTypeImageGeneral!!,
                        policyNumber = response.policyNumber!!,

                        )

                    // Started for result with resultCode1000, so an OK from the success page makes
                    // onActivityResult close this step with RESULT_OK too.
                    startActivityForResult(
                        SuccessPageActivity.createIntent(this, trafficSuccessPageModel),
                        ForResultCodes.resultCode1000
                    )
                } else {
                    // On an unsuccessful completion, the error text is taken from rError.
                    showError(response.rError?.message!!)
                }
            }

            is TrafficStep5State.NetworkError -> {
                showError(state.message)
            }

            else -> {}
        }
    }

    /**
     * Fills the read-only summary from the singleton and from PaymentHubInit customer info. String
     * templates print "null" for any missing value.
     */
    private fun bindSummary() {
        with(getBinding()!!) {
            tvItemText.text = "${TrafficSingletons.getInstance()?.itemList?.text}"
            tvTckn.text = PaymentHubInit.customerInfo?.tckn

            tvPlateNumber.text =
                "${TrafficSingletons.getInstance()?.trafficCode} ${TrafficSingletons.getInstance()?.plateNumber}"

            // Shows the insurance company name and the singleton's paymentUrl value joined by " -
            // ".
            tvInsuranceCompany.text =
                "${TrafficSingletons.getInstance()?.insuranceCompany} - ${TrafficSingletons.getInstance()?.paymentUrl}"

            tvAmount.text = "\u20BA${TrafficSingletons.getInstance()?.proposalsList?.grossPremium!!.formatPrice()}"

            tvCardNumber.text = TrafficSingletons.getInstance()?.paymentCard?.cardDescriptionNo
            var taksitDilimi: String? = null
            // The count is kept as a String and parsed for the comparison below. For example, "3"
            // gives "3 (3 x ₺<formatted interestInstallment>)". "1" gives the one_installment text
            // followed by a space and an empty amount.
            var taksitAdeti: String = TrafficSingletons.getInstance()?.paymentInstallment?.count!!
            var taksitTutari: String? = ""

            if (taksitAdeti.toInt() > 1) {
                taksitDilimi =
                    TrafficSingletons.getInstance()?.paymentInstallment?.interestInstallment?.formatPrice()
                taksitTutari = "($taksitAdeti x \u20BA$taksitDilimi)"
            } else {
                taksitAdeti = getString(R.string.one_installment)
            }

            tvInstallment.text = "$taksitAdeti $taksitTutari"

        }
    }

    /**
     * Builds the payment request from the singleton. SectionCode is filled from phoneNumber and
     * MerchantId from merchantName. Both process and MSU type are AS_Trafik. The arguments go to
     * the payment class supplied by PaymentHubInit, and the result returns to handlePaymentResult
     * through resultCode1027.
     */
    private fun startPayment() {
        val parameters = PaymentParameters()
        parameters.CardToken = TrafficSingletons.getInstance()?.paymentCard?.cardToken
        parameters.Amount = TrafficSingletons.getInstance()?.proposalsList?.grossPremium!!
        parameters.InstallmentCount = TrafficSingletons.getInstance()?.paymentInstallment?.count
        parameters.MerchantId = TrafficSingletons.getInstance()?.merchantName
        parameters.SectionCode = TrafficSingletons.getInstance()?.phoneNumber


        val paymentData = PaymentArgs()
        paymentData.selectedCard = TrafficSingletons.getInstance()?.paymentCard
        paymentData.paymentReqObj = SendOrderForPaymentReqObj(
            PaymentProcessTypeV2.AS_Trafik,
            MsuPaymentType.AS_Trafik,
            null,
            parameters
        )

        val intent = Intent(this, PaymentHubInit.getPaymentClass())
        intent.putExtra("ext_0", paymentData)
        // Flags the payment screen as opened from this Anadolu Sigorta flow.
        intent.putExtra("isAnadoluSigorta", true)
        startActivityForResult(intent, ForResultCodes.resultCode1027)
    }

    private fun listener() {
        with(getBinding()!!) {
            btnOnayla.setOnClickListener { startPayment() }
            cbAgreement.setOnClickListener {
                // CheckBox has already toggled itself before this listener runs, so flipping it
                // back means the checked state is set only by the web view result in
                // restoreCheckState.
                cbAgreement.isChecked = !cbAgreement.isChecked
                // Both the checkbox and its highlighted text open the same agreement page for
                // referenceNumber. The !! throws if earlier steps did not store a reference
                // number.
                val referenceNumber = TrafficSingletons.getInstance()?.referenceNumber!!
                val intent = InfoWebViewActivity.createIntent(this@TrafficStep5Activity, referenceNumber,true)
                startActivityForResult(intent, ForResultCodes.infoWebViewRequestCode)
            }
        }

        // The checkbox label is rebuilt as spannable text. Characters 0 to 21 get both a click
        // handler and the balance_color foreground color.
        val spannableString = SpannableStringBuilder(getBinding()?.cbAgreement?.text.toString())

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val referenceNumber = TrafficSingletons.getInstance()?.referenceNumber!!
                val intent =
                    InfoWebViewActivity.createIntent(this@TrafficStep5Activity, referenceNumber,true)
                startActivityForResult(intent, ForResultCodes.infoWebViewRequestCode)
            }
        }, 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.balance_color
                )
            ), 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        getBinding()?.cbAgreement?.apply {
            setText(spannableString)
            // LinkMovementMethod is what routes touches to the ClickableSpan. Without it, the
            // highlighted text would not react to clicks.
            movementMethod = LinkMovementMethod.getInstance()


        }

    }

    /**
     * Sets up the toolbar, then fills the summary once on creation. The summary is not refreshed
     * when the screen returns from other activities.
     */
    private fun init() {
        val b = getBinding()!!.stepsToolbar.ivStepsToolbar

        listenerForToolbar(b)

        with(getBinding()!!) {
            stepsToolbar.tvStepsToolbarTitle.text = getString(R.string.trafik_text_title)
            // Produces the toolbar_steps text followed by " 5/5".
            stepsToolbar.tvStepsToolbarStep.text = getString(R.string.toolbar_steps) + " " + 5 + "/" + 5
        }

        bindSummary()

    }

    companion object {
        fun createIntent(context: Context): Intent {
            // The intent carries no extras, because the screen reads all its data from
            // TrafficSingletons.
            val intent = Intent(context, TrafficStep5Activity()::class.java)
            return intent
        }
    }
}
