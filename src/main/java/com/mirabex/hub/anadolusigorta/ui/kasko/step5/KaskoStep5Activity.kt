/*
 * Shows the last kasko step: it fills a summary from KaskoSingletons, gates payment behind a
 * consent text, and then runs payment and policy completion. Data moves one way. A click on b.a
 * opens the payment hub activity. Its RESULT_OK reply is converted to SendOrderForPaymentRes. The
 * reply's OrderId and singleton data are sent through viewModel.completeAS. A successful
 * CompleteAS state opens the success page, whose RESULT_OK finishes this screen with RESULT_OK.
 * Most steps read singleton values that earlier steps must have set, and many are unwrapped with
 * !!, so a missing value throws.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep5Binding
import com.mirabex.hub.anadolusigorta.enums.MsuPaymentType
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.infoWebView.InfoWebViewActivity
import com.mirabex.hub.anadolusigorta.ui.kasko.KaskoSingletons
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASRequest
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentArgs
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentParameters
import com.mirabex.hub.anadolusigorta.ui.model.payment.SendOrderForPaymentReqObj
import com.mirabex.hub.anadolusigorta.ui.successPage.SuccessPageActivity
import com.mirabex.hub.anadolusigorta.ui.successPage.model.SuccessPageModel
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.formatPriceWithDots

class KaskoStep5Activity : BaseActivity<KaskoStep5ViewModel, ActivityKaskoStep5Binding>() {

    /**
     * Set only in handlePaymentResult from the hub's reply, where it also supplies OrderId and
     * PgTranId; it stays null until a payment result arrives.
     */
    private var paymentResponse: SendOrderForPaymentRes? = null

    /** Không dùng '?.' bằng cách lấy binding tường minh ở đây */
    private val b: ActivityKaskoStep5Binding get() = binding as ActivityKaskoStep5Binding

    override fun getLayoutId(): Int = R.layout.activity_kasko_step5

    override fun createViewModel(): KaskoStep5ViewModel = KaskoStep5ViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    private fun init() {
        listenerForToolbar(b.c.b)
        b.c.e.text = getString(R.string.kasko_text_title)
        b.c.d.text = getString(R.string.toolbar_steps) + " 5/5"

        bindSummary()
    }

    /**
     * Fills the summary from KaskoSingletons; proposals.amount and installment.count use !!, so
     * this throws if earlier steps did not set them.
     */
    private fun bindSummary() = b.run {
        k.text = KaskoSingletons.getInstance()?.selectedItem?.text.toString()
        q.text = PaymentHubInit.customerInfo?.tckn
        // Kotlin's nullable string plus writes the word null into the text when a part is null,
        // and toString() on a null selectedItem text above does the same.
        m.text = KaskoSingletons.getInstance()?.assetVehicle?.plateNumber + " " + KaskoSingletons.getInstance()?.identityNumber
        o.text = KaskoSingletons.getInstance()?.licenseNumber + " - " + KaskoSingletons.getInstance()?.customerName

        e.text = "₺" + KaskoSingletons.getInstance()?.proposals?.amount!!.formatPriceWithDots()
        // PaymentCardMerged has cardDescriptionNo
        t.text = KaskoSingletons.getInstance()?.paymentCard?.cardDescriptionNo
        // PaymentInstallmentModel has count + interestInstallment
        var count = KaskoSingletons.getInstance()?.installment?.count!!
        val perInstallment: String
        // count is a string parsed here, so a non-numeric count throws; for example "3" with
        // interestInstallment 250 shows "3 (3 x ₺" plus the formatted 250 and ")", while "1" or
        // "0" becomes the one_installment text with no per-installment part.
        if (count.toInt() > 1) {
            perInstallment =
                "(" + count + " x ₺" + KaskoSingletons.getInstance()?.installment?.interestInstallment?.formatPriceWithDots() + ")"
        } else {
            count = getString(R.string.one_installment)
            perInstallment = ""
        }
        i.text = "$count $perInstallment"
    }

    private fun listener() {
        b.a.setOnClickListener { startPayment() }

        b.b.setOnClickListener {
            // Undoing the toggle that the click just made means the checked state changes only in
            // restoreCheckState, after the web view returns RESULT_OK.
            b.b.isChecked = !b.b.isChecked
            startActivityForResult(
                InfoWebViewActivity.createIntent(this, KaskoSingletons.getInstance()?.note!!, true),
                ForResultCodes.infoWebViewRequestCode
            )
        }

        // The leading part of b.b's own text becomes a colored link that opens the same web view
        // page as a click on b.b.
        val wholeText = b.b.text.toString()
        val sstBuilder = SpannableStringBuilder(wholeText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivityForResult(
                    InfoWebViewActivity.createIntent(this@KaskoStep5Activity, KaskoSingletons.getInstance()?.note!!, true),
                    ForResultCodes.infoWebViewRequestCode
                )
            }
        }
        // The first 21 characters of the consent text act as the link
        sstBuilder.setSpan(clickableSpan, /*start*/0, /*end*/ 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Uses the same 0 to 21 range as the click span, so the colored part matches the clickable
        // part; the text needs at least 21 characters, or setSpan throws.
        val color = ContextCompat.getColor(this, R.color.balance_color)
        sstBuilder.setSpan(ForegroundColorSpan(color), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        b.b.text = sstBuilder
        // Without LinkMovementMethod the ClickableSpan would not get taps.
        b.b.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds the request from the singleton's card, amount and installment, then starts the
     * activity class that PaymentHubInit returns; the reply arrives in onActivityResult under
     * resultCode1027.
     */
    private fun startPayment() {
        val paymentReqObj = PaymentParameters().apply {
            CardToken = KaskoSingletons.getInstance()?.paymentCard?.cardToken
            Amount = KaskoSingletons.getInstance()?.proposals?.amount!!
            InstallmentCount = KaskoSingletons.getInstance()?.installment?.count
            MerchantId = KaskoSingletons.getInstance()?.address
            SectionCode = KaskoSingletons.getInstance()?.email
        }

        val paymentArgs = PaymentArgs().apply {
            this.selectedCard = KaskoSingletons.getInstance()?.paymentCard
            this.paymentReqObj = SendOrderForPaymentReqObj(
                PaymentProcessTypeV2.AS_Kasko,
                MsuPaymentType.AS_Kasko,
                null,
                paymentReqObj
            )
        }

        startActivityForResult(
            Intent(this, PaymentHubInit.getPaymentClass())
                .putExtra("ext_0", paymentArgs)
                .putExtra("isAnadoluSigorta", true),
            ForResultCodes.resultCode1027
        )
    }

    override fun handleState(state: VMState) {
        when (state) {
            is KaskoStep5State.CompleteAS -> {
                // A CompleteAS state without a response is dropped with no message shown.
                val r = state.response ?: return
                if (r.success) {
                    // save complete response
                    KaskoSingletons.getInstance()?.completeResponse = r

                    // The success page receives the product, its title, amount, policy number,
                    // card description, card image and server message; message, card fields and
                    // policy number use !!.
                    val subText = ProductEnum.KASKO
                    val title = subText.title
                    val price = "₺" + KaskoSingletons.getInstance()?.proposals?.amount!!.formatPriceWithDots()
                    val msg = r.message!!
                    val cardDesc = KaskoSingletons.getInstance()?.paymentCard?.cardDescriptionNo!!
                    val cardImg = KaskoSingletons.getInstance()?.paymentCard?.cardTypeImageGeneral!!
                    val policyNo = r.policyNumber!!

                    val model = SuccessPageModel(subText, title, price, policyNo, cardDesc, cardImg, msg)
                    // When this returns RESULT_OK under resultCode1000, onActivityResult finishes
                    // this screen.
                    startActivityForResult(
                        SuccessPageActivity.createIntent(this, model),
                        ForResultCodes.resultCode1000
                    )
                } else {
                    // On a failed completion the error text comes from rError, unwrapped with !!.
                    showError(r.rError?.message!!)
                }
            }
            is KaskoStep5State.NetworkError -> showError(state.message)
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code is ignored, so cancelling the web view keeps the current checked
        // state, and a cancelled payment sends no completion request.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ForResultCodes.resultCode1000 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                ForResultCodes.infoWebViewRequestCode -> restoreCheckState(data)
                ForResultCodes.resultCode1027 -> handlePaymentResult(data)
            }
        }
    }

    private fun restoreCheckState(data: Intent?) {
        // getBooleanExtra defaults to false, so a reply without the check extra unchecks; only a
        // null Intent reaches the empty branch and keeps the state as it was.
        when (data?.getBooleanExtra("check",false)) {
            true  -> b.b.setChecked(true)
            false -> b.b.setChecked(false)
            else  -> {}
        }
        // Runs on every path, so b.a's enabled state is always set from b.b's final checked state.
        AnadoluSigortaUtility.setButtonEnabled(b.a, b.b.isChecked)
    }

    private fun handlePaymentResult(data: Intent?) {
        // The reply is read from the same ext_0 key that startPayment used for the request.
        val ser = data?.getSerializableExtra("ext_0")
        AnadoluSigortaUtility.logMessage(ser.toString())
        // A failed conversion is logged and no completion request is sent, since the request
        // below needs its OrderId.
        try {
            paymentResponse = AnadoluSigortaUtility.convertObject(ser, SendOrderForPaymentRes::class.java) as SendOrderForPaymentRes?
            KaskoSingletons.getInstance()?.sendOrderResponse = paymentResponse
        } catch (e: Exception) {
            AnadoluSigortaUtility.logMessage("${e}paymentResponse hatası")
            return
        }
        // A reply without an OrderId stops here too, so no completion request is sent and no
        // singleton dates are read.
        if (paymentResponse?.OrderId == null) return

        // The start date goes through formatDateTimeWithDots and the end date through
        // formatDateTime; both dates must be set, or !! throws.
        val baslangic = AnadoluSigortaUtility.formatDateTimeWithDots(KaskoSingletons.getInstance()?.proposals?.startDate!!)
        val bitis     = AnadoluSigortaUtility.formatDateTime(KaskoSingletons.getInstance()?.proposals?.endDate!!)

        // Arguments are positional and follow CompleteASRequest's constructor; the installment
        // count string is parsed to Int here.
        val request = CompleteASRequest(
            ProductEnum.KASKO.value,
            KaskoSingletons.getInstance()?.kaskoType?.listPosition!!,
            KaskoSingletons.getInstance()?.proposals?.amount!!,
            paymentResponse?.OrderId!!,
            "",
            "",
            KaskoSingletons.getInstance()?.paymentCard?.cardToken,
            KaskoSingletons.getInstance()?.paymentCard?.cardNo,
            KaskoSingletons.getInstance()?.paymentCard?.cardBrand,
            KaskoSingletons.getInstance()?.paymentCard?.productName,
            KaskoSingletons.getInstance()!!.installment?.count?.toInt()!!,
            KaskoSingletons.getInstance()!!.proposals?.proposalNumber,
            KaskoSingletons.getInstance()!!.proposals?.revisionNumber,
            baslangic,
            bitis,
            paymentResponse?.PgTranId,
        )

        // viewModel is nullable here, so nothing is sent when it is null.
        viewModel?.completeAS(request)
    }

    companion object {
        /**
         * Carries no extras, because the screen reads all its input from KaskoSingletons.
         */
        fun createIntent(context: Context): Intent = Intent(context, KaskoStep5Activity()::class.java)
    }
}
