/*
 * Builds the confirmation request for a top-up from data an earlier check step left in
 * FHSingleton, shows a summary of it, and sends it when submitPayment is called. init copies the
 * check request and response fields into a new SendConfirmLoadForGsmReq and adds operator-specific
 * fields, then setUI fills the summary from the same singleton. submitPayment sets or clears the
 * one-click fields, calls PaymentHubService, and on success starts OdemelerSuccessActivity. The
 * companion keeps a static reference to the live fragment, set in onViewCreated and cleared in
 * onDestroy.
 */
package com.mirabex.hub.ui.pays.faturasizHatlara.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentFaturasizHatStep2Binding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseFragment
import com.mirabex.hub.ui.pays.faturasizHatlara.FHSingleton
import com.mirabex.hub.ui.pays.faturasizHatlara.FaturasizHatActivity
import com.mirabex.hub.ui.pays.models.SendConfirmLoadForGsmReq
import com.mirabex.hub.ui.pays.models.SendConfirmLoadForGsmRes
import com.mirabex.hub.ui.pays.odemelerFinalize.OdemelerSuccessActivity
import com.mirabex.hub.util.ChangeViewPagerListener
import com.mirabex.hub.util.getLocalizedString
import com.mirabex.hub.util.visibleIf
import com.mirabex.hub.util.extensions.fragmentBinding
import com.mirabex.hub.util.extensions.showError

class FaturasizHatStep2Fragment : PHBaseFragment() {
    private val binding: FragmentFaturasizHatStep2Binding by fragmentBinding(R.layout.fragment_faturasiz_hat_step2)
    /**
     * Each onPageChanged call reruns init, rebuilding the request and summary from whatever
     * FHSingleton holds at that moment.
     */
    val pagerListener = object : ChangeViewPagerListener {
        override fun onPageChanged() {
            init()
        }
    }

    private fun init() {
        FHSingleton.apply {
            // A fresh request replaces the previous one on every call, so values that
            // submitPayment set on the old request are dropped.
            sendConfirmLoadForGsmReq = SendConfirmLoadForGsmReq(
                checkBeforeLoadForGsmRequest.gsmOperatorId,
                checkBeforeLoadForGsmRequest.cardToken,
                checkBeforeLoadForGsmRequest.gsmNo,
                checkBeforeLoadForGsmResponse.uniqueNumber,
                checkBeforeLoadForGsmResponse.transactionDate,
                counterPrice = checkBeforeLoadForGsmRequest.counterPrice
            )
            // The operator id is compared as text, so an id of 3 takes the first branch and 2 the
            // second; any other id keeps only the constructor fields. For id 3, counterPrice is
            // overwritten with ttPrice.price, replacing the value copied from the check request.
            if ("3" == sendConfirmLoadForGsmReq.gsmOperatorId.toString()) {
                sendConfirmLoadForGsmReq.reloaCost =
                    checkBeforeLoadForGsmResponse.reloadCost
                sendConfirmLoadForGsmReq.cutCount = ttPrice.count
                sendConfirmLoadForGsmReq.cutPrice = ttPrice.price
                sendConfirmLoadForGsmReq.counterPrice = ttPrice.price
                sendConfirmLoadForGsmReq.thr =
                    checkBeforeLoadForGsmResponse.thrOrder
            } else if ("2" == sendConfirmLoadForGsmReq.gsmOperatorId.toString()) {
                sendConfirmLoadForGsmReq.provisionId =
                    checkBeforeLoadForGsmResponse.provisionId
            }
        }
        // setUI reads gsmNo from the rebuilt request, so it must run after the request is built.
        setUI()
    }

    private fun listeners() {
        // The name field is visible only while the box is checked; its text is what submitPayment
        // sends as oneClickName.
        binding.oneClickCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.etTextOneClick.visibleIf(isChecked)
        }
    }

    private fun setUI() {
        binding.apply {
            // The selected brand key must be a numeric string: a null key fails at !! and a
            // non-numeric one throws in toInt.
            etTextOneClick.setText(
                FaturasizHatActivity.getOperatorName(FHSingleton.selectedBrand.key?.toInt()!!) + " TL Yükleme"
            )
            amountComponent.setTextBottom(
                FaturasizHatActivity.getOperatorName(
                    FHSingleton.selectedBrand.key?.toInt()!!
                )
            )
            gsmNoComponent.setTextBottom(FHSingleton.sendConfirmLoadForGsmReq.gsmNo)
            cardNoComponent.setTextBottom(FHSingleton.resultCardModel.cardNo!!)
            // If formatTryText returns null, the raw price gets a lira sign prefix, so a price of
            // 50 shows as ₺50.
            priceComponent.setTextBottom(
                Utility.formatTryText(FHSingleton.selectedPrice.price.toString())
                    ?: "₺${FHSingleton.selectedPrice.price}"
            )
        }
    }

    fun submitPayment() {
        // When unchecked, the one-click fields go back to the values init leaves on the request.
        if (binding.oneClickCheckBox.isChecked) {
            FHSingleton.apply {
                sendConfirmLoadForGsmReq.isOneClick = true
                sendConfirmLoadForGsmReq.oneClickName = binding.etTextOneClick.text.toString()
            }
        } else {
            FHSingleton.apply {
                sendConfirmLoadForGsmReq.isOneClick = null
                sendConfirmLoadForGsmReq.oneClickName = null
            }
        }
        showActivityLoading()
        PaymentHubService
            .getSendConfirmLoadForGsm(FHSingleton.sendConfirmLoadForGsmReq,
                object : PaymentHubResponseHandler<SendConfirmLoadForGsmRes> {
                    override fun onResult(exception: Throwable?, model: SendConfirmLoadForGsmRes?) {
                        // The loader is dismissed before the isAdded check, so it is cleared even
                        // if the fragment was detached while the call ran.
                        dismissActivityLoading()
                        // Returning here keeps requireActivity and requireContext below from
                        // throwing on a detached fragment.
                        if (!isAdded) return
                        // A null model with no exception also falls to the error branch, which
                        // then shows the generic error text.
                        if (exception == null && model != null) {
                            var title = getString(R.string.pay_hat_title)
                            val amount = Utility.formatTryText(FHSingleton.selectedPrice.price.toString()) ?: "₺${FHSingleton.selectedPrice.price}"
                            val success = "Ödemeniz başarı ile gerçekleşti!"
                            val number = FHSingleton.resultCardModel.cardDescriptionNo.orEmpty()
                            val image = FHSingleton.resultCardModel.cardTypeImageGeneral.orEmpty()
                            val operatorName:String = FHSingleton.selectedBrand.value ?: ""
                            val amountGsm: Int = FHSingleton.selectedBrand.key?.toInt()!!
                            val receiptId = model.receiptId
                            val paysSuccessPageModel = OdemelerSuccessActivity.PaysSuccessPageModel(
                                title,
                                amount,
                                success,
                                number,
                                image,
                                operatorName,
                                receiptId,
                                amountGsm
                            )
                            // The success screen is started from the host activity, so its result
                            // is delivered to the activity's onActivityResult.
                            requireActivity().startActivityForResult(
                                OdemelerSuccessActivity.createIntent(
                                    requireContext(),
                                    paysSuccessPageModel
                                ), FaturasizHatActivity.getRequestCode()
                            )
                        } else {
                            requireActivity().showError(
                                exception?.localizedMessage ?: requireContext().getLocalizedString(R.string.error_desc)
                            )
                        }
                    }
                })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK closes the host activity; any other code leaves the flow open.
        if(resultCode == Activity.RESULT_OK)
            requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The instance is registered before init, so getInstance returns this fragment from here
        // on. The static reference stays until setInstance is called again or this fragment is destroyed.
        setInstance(this)
        listeners()
        init()
    }

    override fun onDestroy() {
        // Clearing only when the stored instance is this one keeps a newer fragment's registration
        // from being removed.
        if (getInstance() === this) setInstance(null)
        super.onDestroy()
    }

    companion object {
        /**
         * getInstance returns null before onViewCreated has run and after onDestroy has cleared
         * it.
         */
        private var instance: FaturasizHatStep2Fragment? = null
        fun getInstance(): FaturasizHatStep2Fragment? = instance
        fun setInstance(fragment: FaturasizHatStep2Fragment?) {
            this.instance = fragment
        }
    }
}
