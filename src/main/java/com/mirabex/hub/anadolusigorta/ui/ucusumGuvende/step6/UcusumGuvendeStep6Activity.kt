/*
 * Runs the last step of a flight-insurance purchase: it shows the flight summary, gets a checkout
 * price, lets the user pick a payment card, takes payment and then completes the policy. Control
 * moves through a chain of calls. init requests the approval status. The ProcessIsApproved state
 * sends the checkout request. UgCheckoutModel stores the price. A card is picked through the
 * payment hub, and the approve button either saves the KVK approval first or pays at once. The
 * payment result triggers the completion request, and its success opens the success page. Results
 * pass between steps through UcusumGuvendeSingletons, which the success page data is built back
 * from.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step6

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
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep6Binding
import com.mirabex.hub.anadolusigorta.enums.MsuPaymentType
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.infoWebView.InfoWebViewActivity
import com.mirabex.hub.anadolusigorta.ui.model.ProcessIsApprovedRequest
import com.mirabex.hub.anadolusigorta.ui.model.SaveKVKApproveRequest
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.GetCustomerCardsForPaymentResponse
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentArgs
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentParameters
import com.mirabex.hub.anadolusigorta.ui.model.payment.SendOrderForPaymentReqObj
import com.mirabex.hub.anadolusigorta.ui.successPage.SuccessPageActivity
import com.mirabex.hub.anadolusigorta.ui.successPage.model.SuccessPageModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.ComplateCommonFlightRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCheckoutModelRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCheckoutModelResponse
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit
import java.io.Serializable

class UcusumGuvendeStep6Activity : BaseActivity<UcusumGuvendeStep6ViewModel, ActivityUcusumGuvendeStep6Binding>(){

    /**
     * Filled by the UgCheckoutModel state. Until then the card picker click is ignored, and
     * payment and completion lack an amount.
     */
    private var checkoutResponse : UgCheckoutModelResponse? = null
    /**
     * Kept after the checkout call so completeOrder can send the same request again inside the
     * completion request.
     */
    private var checkoutRequest : UgCheckoutModelRequest? = null
    private var customerCards: GetCustomerCardsForPaymentResponse? = null
    /**
     * Payment result converted in completeOrder. Its PgTranId is required (!!) by the completion
     * request.
     */
    private var sendOrderResponse: SendOrderForPaymentRes? = null
    /**
     * Assigned only by a successful showSelectedCard. startPaymentProcess and completeOrder read
     * it, so reading it before a card has been picked throws UninitializedPropertyAccessException.
     */
    private lateinit var resultCardModel: PaymentCardMerged
    /**
     * True once a card is picked. Together with the KVK checkbox it decides whether btnOnayla is
     * enabled.
     */
    private var cardBinding = false
    /**
     * True only when the approval response asked for the KVK info to be shown. It makes the
     * approve button save the KVK approval before paying.
     */
    private var dividerNeed = false

    override fun createViewModel(): UcusumGuvendeStep6ViewModel{
        return UcusumGuvendeStep6ViewModel()
    }

    override fun getLayoutId(): Int {
        return  R.layout.activity_ucusum_guvende_step6
    }

    /**
     * Each branch reacts to one server response, and together they drive the step chain described
     * above. Non-null models are unwrapped with !! after the null check.
     */
    override fun handleState(viewState: VMState) {

        when (viewState) {

            is UcusumGuvendeStep6State.ProcessIsApproved -> {

                if (viewState.model != null)
                {
                    // When the info need not be shown, the checkbox is ticked for the user, so
                    // only card selection gates the button.
                    if (viewState.model!!.isShow()) {
                        dividerNeed =  true
                        binding!!.layoutKvkInfo.visibility = View.VISIBLE
                    }
                    else{
                        binding!!.cbKvk.isChecked = true
                    }

                }
                // Runs whether or not a model came back, so the checkout price is requested after
                // every approval-status response. It does not run after a NetworkError.
                sendCheckoutRequest()

            }

            is UcusumGuvendeStep6State.UgCheckoutModel -> {

                checkoutResponse  = viewState.model
                binding!!.tvTotalAmount.text = checkoutResponse?.payStr
                // Stored for the success page, which reads payStr back from the singleton in the
                // CompleteCommonFlight branch.
                UcusumGuvendeSingletons.getInstance()?.checkoutResponse = checkoutResponse

            }


            is UcusumGuvendeStep6State.SaveKVKApprove -> {

                if (viewState.model != null) {

                    // Payment starts only on a successful save. A failed save shows nothing here.
                    if(viewState.model!!.success){
                        startPaymentProcess()
                    }


                }
            }


            is UcusumGuvendeStep6State.CompleteCommonFlight -> {

                if (viewState.model != null) {
                    if (viewState.model!!.success) {

                        UcusumGuvendeSingletons.getInstance()?.commonFlightResponse = viewState.model
                        // Every !! here requires that the checkout response, the completion
                        // response and the chosen card were all stored in the singleton by the
                        // earlier steps. The policy number goes through toString(), so a null
                        // becomes the text "null" instead of throwing.
                        val data = SuccessPageModel(ProductEnum.UCUSUMGUVENDE, ProductEnum.UCUSUMGUVENDE.title,
                            UcusumGuvendeSingletons.getInstance()?.checkoutResponse?.payStr!!,
                            UcusumGuvendeSingletons.getInstance()?.commonFlightResponse?.message!!,
                            UcusumGuvendeSingletons.getInstance()?.paymentCard?.cardDescriptionNo!!,
                            UcusumGuvendeSingletons.getInstance()?.paymentCard?.cardTypeImageGeneral!!,
                            UcusumGuvendeSingletons.getInstance()?.commonFlightResponse?.customerPolicyInfo?.policyNumber.toString())
                        // The RESULT_OK from this request makes onActivityResult finish this
                        // activity.
                        startActivityForResult(
                            SuccessPageActivity.createIntent(this, data),
                            ForResultCodes.resultCode1027
                        )

                    } else {
                        showError(viewState.model?.rError?.message!!)
                    }

                }
            }

            is UcusumGuvendeStep6State.NetworkError -> {
                showError(viewState.message)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()


    }

    private fun init() {

        binding!!.stepsToolbar.tvStepsToolbarTitle.text = getString(R.string.ucusumguvende_toolbar)
        binding!!.stepsToolbar.tvStepsToolbarStep.text = getString(R.string.toolbar_steps) + " 6/6"
        binding!!.stepsToolbar.ivStepsToolbar.setImageResource(R.drawable.icon_background_arrow_back_android_black)
        listenerForToolbar(binding!!.stepsToolbar.ivStepsToolbar)

        // Starts the chain. The checkout request is sent only after this response arrives in
        // handleState.
        viewModel!!.getProcessIsApproved(ProcessIsApprovedRequest(25))
        bindFlightInfo()

    }

    private fun listener() {

        binding!!.btnOnayla.setOnClickListener {
            if(dividerNeed){
                // The checkbox state is sent as given, so an unchecked box still sends false.
                // Payment then waits for a successful SaveKVKApprove response.
                viewModel!!.getSaveKVKApprove(SaveKVKApproveRequest(25, binding!!.cbKvk.isChecked, false))
            }
            else {
                startPaymentProcess()
            }

        }

        binding!!.layoutPaymentCard.root.setOnClickListener {
            // Guards against tapping before the checkout price has arrived, because the amount
            // below is required.
            if (checkoutResponse?.pay == null) return@setOnClickListener
            val item = PaymentCardModelV2().apply {
                response = customerCards
                amount = checkoutResponse?.pay!!.toDouble()
                title = ProductEnum.UCUSUMGUVENDE.title
                type = PaymentProcessTypeV2.AS_UcusumGuvende
            }
            // The chosen card comes back in onActivityResult under paymentCardRequestCode and is
            // read by showSelectedCard.
            startActivityForResult(
                Intent(this, PaymentHubInit.getPaymentClass()).putExtra(
                    "ext_1", item
                ), ForResultCodes.paymentCardRequestCode
            )
        }

        binding!!.layoutKvkInfo.setOnClickListener {
            startActivityForResult(
                InfoWebViewActivity.createIntent(
                    this, checkoutResponse?.bilgilendirmeUrl!! ,true
                ), ForResultCodes.infoWebViewRequestCode
            )
        }

        // Holds the activity because inside the ClickableSpan object below, `this` would refer to
        // the span rather than the activity.
        var activity = this
        val tv = binding?.tvKvkText
        val fullText = tv?.text.toString()
        val spannable = SpannableStringBuilder(fullText)

        // Metnin ilk 21 karakteri tıklanabilir bağlantı olarak işaretlenir
        val start = 0
        // Assumes the tvKvkText layout text is at least 21 characters long. A shorter text makes
        // setSpan throw, because the span range would pass the text length.
        val end = 21

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                startActivityForResult(
                    InfoWebViewActivity.createIntent(
                        activity, activity.checkoutResponse?.bilgilendirmeUrl!! ,true
                    ), ForResultCodes.infoWebViewRequestCode
                )

            }
        }
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Renk eklemek istersen
        val color = ContextCompat.getColor(this, R.color.balance_color)
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv?.text = spannable
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        tv?.movementMethod = LinkMovementMethod.getInstance()


    }

    /**
     * Called when the info page returns. With data present but no "check" extra, the default false
     * clears the checkbox. With null data, check is null and the checkbox stays as it was.
     */
    private fun applyCheckedExtra(data: Intent?) {
        // Tik isaretleme (varsa)
        val check = data?.getBooleanExtra("check", false)
        if (check == true) {
            binding!!.cbKvk.isChecked = true
        } else if (check == false) {
            binding!!.cbKvk.isChecked = false
        }

        // Buton durumunu güncelle
        AnadoluSigortaUtility.setButtonEnabled(
            binding!!.btnOnayla, cardBinding && binding!!.cbKvk.isChecked
        )
    }

    private fun showSelectedCard(data: Intent?) {
        // Set before the conversion, and reset below if the conversion fails with no earlier card.
        cardBinding = true
        AnadoluSigortaUtility.setButtonEnabled(binding!!.btnOnayla, cardBinding && binding!!.cbKvk.isChecked)


        // A conversion failure is logged and the selection is ignored. resultCardModel is not
        // reassigned in that case.
        try {
        // A missing or wrong extra makes the cast throw inside the try, so it ends up in the catch
        // below.
        resultCardModel = AnadoluSigortaUtility.convertObject(data?.getSerializableExtra("ext_0") as? Serializable,
            PaymentCardMerged::class.java) as PaymentCardMerged

            UcusumGuvendeSingletons.getInstance()?.paymentCard = resultCardModel

        } catch (e: Exception) {
            AnadoluSigortaUtility.logMessage(e.toString())
            cardBinding = this::resultCardModel.isInitialized
            AnadoluSigortaUtility.setButtonEnabled(binding!!.btnOnayla, cardBinding && binding!!.cbKvk.isChecked)
            return
        }
        // Swaps the empty-card placeholder for the selected card's number, balance and limit.
        binding!!.layoutPaymentCard.layoutSelectedCard.visibility = View.VISIBLE
        binding!!.layoutPaymentCard.layoutEmptyCard.visibility = View.GONE
        binding!!.layoutPaymentCard.tvCardNumber.text = resultCardModel.cardDescriptionNo
        binding!!.layoutPaymentCard.tvCardBalance.text = resultCardModel.balanceAmountStr
        binding!!.layoutPaymentCard.tvCardLimit.text = resultCardModel.availableLimitStr

    }

    private fun sendCheckoutRequest(){
        // Each singleton value is required (!!). The flight steps before this one must have set
        // items, flightList and flightDate.
        checkoutRequest = UgCheckoutModelRequest(
            UcusumGuvendeSingletons.getInstance()?.items!!,
            UcusumGuvendeSingletons.getInstance()?.flightList!!,
            UcusumGuvendeSingletons.getInstance()?.flightDate!!
        )
        viewModel?.getCheckoutForUG(checkoutRequest!!)
    }

    /**
     * Runs only after a card has been picked, since resultCardModel is lateinit. Amount, merchant
     * and section come from the checkout response, and the installment count is fixed at one.
     */
    private fun startPaymentProcess() {

        val paymentParameters = PaymentParameters()
        paymentParameters.CardToken = resultCardModel.cardToken
        paymentParameters.Amount = checkoutResponse?.pay
        paymentParameters.InstallmentCount = "1"
        paymentParameters.MerchantId = checkoutResponse?.merchantNumber
        paymentParameters.SectionCode = checkoutResponse?.sectionCode

        val paymentArgs = PaymentArgs().apply {
            selectedCard = resultCardModel
            paymentReqObj = SendOrderForPaymentReqObj(
                PaymentProcessTypeV2.AS_UcusumGuvende,
                MsuPaymentType.AS_UcusumGuvende,
                null,
                paymentParameters
            )
        }
        // The payment screen's result comes back under resultCode1031 and is handled by
        // completeOrder.
        startActivityForResult(
            Intent(this, PaymentHubInit.getPaymentClass()).putExtra("ext_0",paymentArgs)
                .putExtra("isAnadoluSigorta", true),
            ForResultCodes.resultCode1031
        )

    }

    private fun completeOrder(data: Intent?) {
        // A missing or non-Serializable extra becomes null here rather than throwing.
        val paymentResponse = data?.getSerializableExtra("ext_0") as? Serializable
        AnadoluSigortaUtility.logMessage(paymentResponse.toString())
        try {
            // If conversion fails, the failure is logged and no completion request is sent.
            sendOrderResponse = AnadoluSigortaUtility.convertObject(paymentResponse, SendOrderForPaymentRes::class.java) as SendOrderForPaymentRes?
            UcusumGuvendeSingletons.getInstance()?.orderResponse = sendOrderResponse
        }
        catch (e: Exception) {
            AnadoluSigortaUtility.logMessage("${e}paymentResponse hatası")
            return
        }


        // Combines the current step, checkout amount, payment transaction id, card details and the
        // saved checkout request. The !! checks mean this throws if checkout or payment data is
        // missing.
        val complateFlightData = ComplateCommonFlightRequest(
            UcusumGuvendeSingletons.getInstance()?.currentStep.toString(),
            checkoutResponse?.pay!!,
            sendOrderResponse?.PgTranId!!.toString(),
            "",
            resultCardModel.akil_cardToken.orEmpty(),
            resultCardModel.akil_cardToken.orEmpty(),
            resultCardModel.cardNo.orEmpty(),
            resultCardModel.cardBrand.orEmpty(),
            resultCardModel.productName.orEmpty(),
            checkoutRequest!!
        )

        // The result arrives as the CompleteCommonFlight state in handleState.
        viewModel?.getComplateCommonFlight(complateFlightData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Non-OK results are ignored for every request code. For example, cancelling the card
        // picker leaves the previous selection and button state unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == ForResultCodes.resultCode1027){

                // Passes success back to the caller once the success page returns OK.
                setResult(Activity.RESULT_OK)
                finish()
            }

            else if (requestCode == ForResultCodes.paymentCardRequestCode) {
                showSelectedCard(data)
            }

            else if (requestCode == ForResultCodes.resultCode1031) {
                //Payment
                completeOrder(data)
            }

            else if (requestCode == ForResultCodes.infoWebViewRequestCode) {
                //InfoWebActivity
               applyCheckedExtra(data)
            }

        }

    }

    private fun bindFlightInfo(){

        // Shows the singleton's current step through toString(), so a missing value shows as
        // "null".
        binding!!.tvCurrentStep.text = UcusumGuvendeSingletons.getInstance()?.currentStep.toString()
        // A null flight list leaves the flight views untouched. An empty one throws at it[0].
        UcusumGuvendeSingletons.getInstance()?.flightList?.let {
            binding!!.tvFirstFlightDeparture.text = it[0].departuresFlight
            binding!!.tvFirstFlightArrival.text = it[0].arrivelFlight
            binding!!.tvFirstFlightNumber.text = it[0].flightNumber
            binding!!.tvFirstFlightAirport.text = UcusumGuvendeSingletons.getInstance()?.departureAirport

            // Only the first two flights are shown. The departure airport goes with the first
            // flight and the arrival airport with the second.
            if(it.size > 1) {

                binding!!.layoutSecondFlight.visibility = View.VISIBLE
                binding!!.tvSecondFlightDeparture.text = it[1].departuresFlight
                binding!!.tvSecondFlightArrival.text = it[1].arrivelFlight
                binding!!.tvSecondFlightNumber.text = it[1].flightNumber
                binding!!.tvSecondFlightAirport.text = UcusumGuvendeSingletons.getInstance()?.arrivalAirport

            }
        }

    }

    companion object {
        fun startNewIntent(context: Context): Intent {
            UcusumGuvendeStep6Activity()
            return Intent(context, UcusumGuvendeStep6Activity::class.java)


        }
    }

}
