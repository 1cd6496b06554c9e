/*
 * Runs the first step of a prepaid line top-up: the user supplies a phone number, an operator, a
 * payment card and an amount, and each choice is copied into checkBeforeLoadRequest. Each choice
 * except the typed number comes back from another screen through onActivityResult, which routes on
 * the request code. The amount list is built by loadPriceList for most operators and by
 * checkBeforeLoad for operator key "3". Four flags track progress, and updateActivity enables the
 * host activity's button only when all four are set. The companion instance exposes the live
 * fragment to other classes while its view exists.
 */
package com.mirabex.hub.ui.pays.faturasizHatlara.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentFaturasizHatStep1Binding
import com.mirabex.hub.anadolusigorta.ui.model.payment.GetCustomerCardsForPaymentResponse
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHBaseFragment
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.pays.faturasizHatlara.FHSingleton
import com.mirabex.hub.ui.pays.faturasizHatlara.FaturasizHatActivity
import com.mirabex.hub.ui.pays.faturasizHatlara.vodafone.FHVodafoneStep1Activity
import com.mirabex.hub.ui.pays.models.CheckBeforeLoadForGsmRequest
import com.mirabex.hub.ui.pays.models.CheckBeforeLoadForGsmResponse
import com.mirabex.hub.ui.pays.models.PriceListForGsm
import com.mirabex.hub.ui.pays.models.PriceListForGsmRequest
import com.mirabex.hub.ui.pays.models.PriceListForGsmResponse
import com.mirabex.hub.ui.pays.models.TurkTelekomPriceResponse
import com.mirabex.hub.util.activate
import com.mirabex.hub.util.contactRequestCode
import com.mirabex.hub.util.getSelectedPhoneNumber
import com.mirabex.hub.util.getStringResource
import com.mirabex.hub.util.pickContact
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.hub.util.extensions.showMessage

import java.io.Serializable
import java.util.ArrayList

/**
 * Holds the step-one selections and pushes the finished request to the host activity and shared
 * singletons.
 */
class FaturasizHatStep1Fragment : PHBaseFragment() {
    private val binding: FragmentFaturasizHatStep1Binding by dataBinding(R.layout.fragment_faturasiz_hat_step1)

    var selectedOperator: PHItem? = null
    /**
     * Assigned only by a successful checkBeforeLoad, so the Türk Telekom amount branch depends on
     * that call having finished first.
     */
    lateinit var checkBeforeLoadForGsmResponse: CheckBeforeLoadForGsmResponse
    /**
     * Assigned when a card result is converted; loadPriceList and the card branch read its
     * cardToken.
     */
    lateinit var resultCardModel: PaymentCardMerged
    /**
     * The four progress flags below are combined in updateActivity; amountEnabled is cleared
     * whenever the operator or a complete number changes.
     */
    private var operatorSelected: Boolean = false
    var numberValid: Boolean = false
    private var amountEnabled: Boolean = false
    private var cardLoaded: Boolean = false
    private var cardsResponse: GetCustomerCardsForPaymentResponse? = null

    var priceListResponse: PriceListForGsmResponse? = null
    var selectedPriceList: PriceListForGsm? = null
    private var selectedTurkTelekomPrice: TurkTelekomPriceResponse? = null
    /**
     * Built once and mutated field by field as the user chooses; it is the body sent by
     * checkBeforeLoad.
     */
    val checkBeforeLoadRequest: CheckBeforeLoadForGsmRequest = CheckBeforeLoadForGsmRequest(1, "", "", 0, 0.0)

    // region Request Codes
    private val operatorRequestCode: Int = 114
    /**
     * Request codes must stay distinct from each other and from contactRequestCode(), because
     * onActivityResult tells results apart only by this value.
     */
    val amountRequestCode: Int = 115
    val turkTelekomRequestCode: Int = 117
    private val cardRequestCode: Int = 116

    // endregion
    companion object {
        /**
         * Set in onViewCreated and cleared in onDestroyView only if it still points to this
         * fragment, so a newer fragment's reference is not wiped.
         */
        var instance: FaturasizHatStep1Fragment? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instance = this

        listeners()
    }

    override fun onDestroyView() {
        if (instance === this) instance = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK skip every branch, but updateActivity still runs at the
        // end.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                contactRequestCode() -> if (data != null) {
                    // Setting this before setText matters: the text watcher then sees a previously
                    // valid number, and if the picked number has 10 characters it resets the
                    // chosen amount.
                    numberValid = true
                    val selectedNumber = getSelectedPhoneNumber(requireActivity(), data)
                    binding.etNumberText.setText(selectedNumber)
                    checkBeforeLoadRequest.gsmNo = selectedNumber
                }

                // Changing the operator invalidates any earlier amount, so the label, packageId
                // and counterPrice are reset and amountEnabled is cleared.
                operatorRequestCode -> {
                    // The list screen must return a PHItem under ext1Key; a null result fails
                    // at this cast.
                    selectedOperator = data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                    operatorSelected = true
                    binding.btnOperator.setText(selectedOperator?.value!!)
                    // The operator key string doubles as the numeric operator id sent in the
                    // request; for example, "1" becomes gsmOperatorId 1.
                    checkBeforeLoadRequest.gsmOperatorId = selectedOperator?.key?.toInt()!!

                    // "2" is the Vodafone operator key
                    if (selectedOperator?.key == "2") {
                        startActivityForResult(FHVodafoneStep1Activity.createIntent(requireContext()), FaturasizHatActivity.vodafoneRequestCode())
                    }

                    // "3" is the Türk Telekom operator key
                    if (cardLoaded && selectedOperator?.key != "3") activate(binding.btnAmount)

                    binding.btnAmount.setText(getString(R.string.choose_small))
                    amountEnabled = false
                    checkBeforeLoadRequest.packageId = 0
                    checkBeforeLoadRequest.counterPrice = 0.0
                }

                amountRequestCode -> {
                    // The list was built with each entry's index as its key, so key "2" selects
                    // gsmPriceList[2]. If no index matches, selectedPriceList keeps its earlier
                    // value.
                    val selectedAmount: PHItem = data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem

                    priceListResponse?.let { priceList ->
                        priceList.gsmPriceList?.withIndex()?.forEach { gsmPrice ->
                            if (selectedAmount.key == gsmPrice.index.toString()) {
                                selectedPriceList = gsmPrice.value
                            }
                        }
                    }

                    binding.btnAmount.setText(selectedAmount.value.toString())
                    amountEnabled = true
                    checkBeforeLoadRequest.packageId = selectedPriceList!!.packageId
                    checkBeforeLoadRequest.counterPrice = selectedPriceList!!.price
                }

                turkTelekomRequestCode -> {
                    // Same index-as-key scheme as the amount branch, but matched against cutInfo
                    // from the last checkBeforeLoad response.
                    val selectedTTAmount: PHItem = data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                    checkBeforeLoadForGsmResponse.cutInfo.withIndex().forEach { cutInfo ->
                        if (selectedTTAmount.key == cutInfo.index.toString()) {
                            selectedTurkTelekomPrice = cutInfo.value
                        }
                    }
                    // Wraps the chosen price in a PriceListForGsm so the packageId and
                    // counterPrice copy below works as it does for the other operators; the price
                    // is also shared through FHSingleton.
                    selectedPriceList = PriceListForGsm(3, "", selectedTurkTelekomPrice!!.price)
                    FHSingleton.ttPrice = selectedTurkTelekomPrice!!

                    binding.btnAmount.setText(selectedTTAmount.value.toString())
                    amountEnabled = true
                    checkBeforeLoadRequest.packageId = selectedPriceList!!.packageId
                    checkBeforeLoadRequest.counterPrice = selectedPriceList!!.price
                }

                // The card is marked loaded before conversion, so the flag is set even if the
                // conversion throws and is only logged.
                cardRequestCode -> {
                    cardLoaded = true
                    val rModel: Serializable? = data?.getSerializableExtra("ext_0")

                    try {
                        // The payment screen returns the card under "ext_0"; it is converted to
                        // PaymentCardMerged and also stored in UcusumGuvendeSingletons.
                        resultCardModel = AnadoluSigortaUtility.convertObject(rModel, PaymentCardMerged::class.java) as PaymentCardMerged

                        UcusumGuvendeSingletons.getInstance()?.paymentCard = resultCardModel
                    } catch (e: Exception) {
                        AnadoluSigortaUtility.logMessage(e.toString())
                    }

                    checkBeforeLoadRequest.cardToken = resultCardModel.cardToken!!

                    binding.layoutCard.layoutNoCard.visibility =View.GONE
                    binding.layoutCard.layoutCardInfo.visibility = View.VISIBLE
                    binding.layoutCard.tvCardNo.text = resultCardModel.cardDescriptionNo
                    binding.layoutCard.tvBalance.text = resultCardModel.balanceAmountStr
                    binding.layoutCard.tvAvailableLimit.text = resultCardModel.availableLimitStr

                    // For key "3", picking a card immediately starts checkBeforeLoad, which then
                    // opens the Türk Telekom amount list.
                    if (selectedOperator?.key == "3") {
                        checkBeforeLoad()
                    }
                    binding.apply {
                        activate(btnAmount)
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK) requireActivity().finish()

        // Runs for every result, including cancelled ones, so the host button always reflects the
        // current flags.
        updateActivity()
    }

    /**
     * Requests the price list for the chosen operator and card, then opens a list screen whose
     * keys are list indices. The result comes back under amountRequestCode.
     */
    private fun loadPriceList() {
        showActivityLoading()
        PaymentHubService.getPriceListForGsm(PriceListForGsmRequest(
            selectedOperator?.key?.toInt()!!,
            resultCardModel.cardToken!!
        ), object : PaymentHubResponseHandler<PriceListForGsmResponse> {
            override fun onResult(
                exception: Throwable?,
                response: PriceListForGsmResponse?
            ) {
                dismissActivityLoading()

                if (exception == null && response != null) {
                    priceListResponse = response

                    val alerts: ArrayList<PHItem> = ArrayList()

                    response.gsmPriceList.withIndex().forEach {
                        // Each entry shows the formatted price, while its key is the position in
                        // gsmPriceList that the amount branch of onActivityResult matches.
                        alerts.add(PHItem(it.index.toString(), Utility.formatAmount(it.value.price.toString())))
                    }

                    startActivityForResult(PHListActivity.createIntent(requireContext(),
                        alerts,
                        "Yükleme tutarı"
                    ), amountRequestCode)
                }
                else showMessage(
                    requireActivity(),
                    exception?.localizedMessage ?: requireContext().getStringResource(R.string.error_desc)
                )
            }
        })
    }

    private fun listeners() {
        binding.etNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // If the number was already valid and still has 10 characters, the edit replaced it,
            // so the chosen amount is cleared. Validity is then recomputed purely by length, and
            // the raw text becomes gsmNo.
            override fun afterTextChanged(s: Editable?) {
                if (numberValid && binding.etNumberText.text?.length == 10) {
                    amountEnabled = false
                    binding.btnAmount.setText(getString(R.string.choose_small))
                    checkBeforeLoadRequest.packageId = 0
                    checkBeforeLoadRequest.counterPrice = 0.0
                }
                numberValid = binding.etNumberText.text?.length == 10
                updateActivity()
                checkBeforeLoadRequest.gsmNo = s.toString()
            }
        })

        binding.apply {
            btnContacts.setOnClickListener { pickContact(this@FaturasizHatStep1Fragment) }

            btnOperator.setOnClickListener {
                // Operator keys are the ids sent to the service; the list order does not need to
                // match the key order.
                startActivityForResult(PHListActivity.createIntent(requireContext(), arrayListOf(
                    PHItem("1", "Turkcell"),
                    PHItem("3", "Türk Telekom"),
                    PHItem("2", "Vodafone")
                ), "Yükleme yapacağınız kurumu"), operatorRequestCode)
            }

            btnAmount.setOnClickListener {
                if (cardLoaded && selectedOperator != null) {
                    // Tapping does nothing until a card is loaded and an operator is chosen. Key "3" goes through
                    // checkBeforeLoad and the others through loadPriceList.
                    if (selectedOperator?.key == "3") checkBeforeLoad()
                    else loadPriceList()
                }
            }

            btnCard.setOnClickListener {
                // The card picker opens once either an operator is chosen or the number is valid.
                // The process type comes from the operator key, or is null if no operator is
                // chosen yet.
                if (operatorSelected || numberValid) {
                    startActivityForResult(Intent(requireContext(), PaymentHubInit.getPaymentClass())
                        .putExtra("ext_1", PaymentCardModelV2().apply {
                            response = cardsResponse
                            merchantId = ""
                            sectionCode = ""
                            type = selectedOperator?.key?.toInt()?.let { FaturasizHatActivity.getPaymentProcessType(it) }
                        })
                        , cardRequestCode)
                }
            }
        }
    }

    /**
     * Sends the accumulated request. For key "3" it turns the response's cutInfo into an amount
     * list. For other operators it moves the host activity to the second step and notifies the
     * step-two fragment's pager listener.
     */
    fun checkBeforeLoad() {
        showActivityLoading()
        PaymentHubService.getCheckBeforeLoadForGsm(checkBeforeLoadRequest, object : PaymentHubResponseHandler<CheckBeforeLoadForGsmResponse> {
            override fun onResult(
                exception: Throwable?,
                response: CheckBeforeLoadForGsmResponse?
            ) {
                dismissActivityLoading()

                if (exception == null && response != null) {
                    checkBeforeLoadForGsmResponse = response

                    // Shared through FHSingleton so later steps can read the same response.
                    FHSingleton.checkBeforeLoadForGsmResponse = checkBeforeLoadForGsmResponse

                    if (selectedOperator?.key == "3") {
                        val priceList: ArrayList<PHItem> = ArrayList()

                        response.cutInfo.withIndex().forEach {
                            priceList.add(PHItem(it.index.toString(), Utility.formatAmount(it.value.price.toString())))
                        }



                        // The list is opened only while the fragment still has a context, so a
                        // response that arrives after detachment opens nothing.
                        context?.apply {
                            startActivityForResult(PHListActivity.createIntent(
                                this,
                                priceList,
                                "Yükleme tutarı"
                            ), turkTelekomRequestCode)
                        }
                    }
                    else {
                        FaturasizHatActivity.getInstance()?.showSecondStep()
                        FaturasizHatStep2Fragment.getInstance()?.pagerListener?.onPageChanged()
                    }
                }
                else showMessage(
                    requireActivity(),
                    exception?.localizedMessage ?: requireContext().getStringResource(R.string.error_desc)
                )
            }
        })
    }

    /**
     * The host activity's button is enabled only when operator, number, amount and card are all
     * set; for example, a valid number with no amount leaves it disabled.
     */
    private fun updateActivity() {
        FaturasizHatActivity.getInstance()?.apply {
            setButtonEnabled(operatorSelected && numberValid && amountEnabled && cardLoaded)
        }
    }
}
