/*
 * Second step of a traffic-penalty information form: it reads the selection type, user info and
 * request from the intent, then fills the identity views in one of two ways depending on whether
 * the selection equals the "my vehicle" string. The continue button is enabled only while the
 * required text fields are non-empty. On tap, the VKN, address and phone are copied into the user
 * info and request, and a debt inquiry runs through a shared flow instance. If the inquiry
 * succeeds and debts exist, the card-selection screen opens with the results. onCreate builds
 * toolbar and watchers, populates views (which reads the extras), wires the click, then sets the
 * initial button state.
 */
package com.mirabex.parakod.trafficPenalty.view.informationInput

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.databinding.ActivityInformationInputStep2Binding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.trafficPenalty.data.DebtInquiryResponse
import com.mirabex.parakod.trafficPenalty.data.InformationInputRequest
import com.mirabex.parakod.trafficPenalty.data.PrePaymentRequest
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.trafficPenalty.flow.GetDebtInquiryIsOfflineFlow
import com.mirabex.parakod.trafficPenalty.view.TPCInformationAndCardSelectionActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener

class InformationInputStep2Activity : BaseWalletActivity() {
    private val binding: ActivityInformationInputStep2Binding by dataBinding(R.layout.activity_information_input_step2)
    /**
     * Starts as "" and is replaced by the ext_0 extra, possibly null, in readIntentExtras; every
     * branch compares it against the my-vehicle string.
     */
    private var selectionType: String? = ""
    private var userInfo: UserInfoResponse? = null
    private var informationRequest: InformationInputRequest? = null
    private var debtInquiryResponse: DebtInquiryResponse? = null

    companion object {
        fun createIntent(
            context: Context,
            selectionType: String?,
            userInfo: UserInfoResponse?,
            informationRequest: InformationInputRequest?
        ): Intent {
            // Keys ext_0 to ext_2 must match those read in readIntentExtras, or the fields stay
            // null.
            val b = Bundle()
            b.putString("ext_0", selectionType)
            b.putSerializable("ext_1", userInfo)
            b.putSerializable("ext_2", informationRequest)
            return Intent(context, InformationInputStep2Activity::class.java).putExtras(b)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information_input_step2)
        
        setupToolbar()
        populateViews()
        setupListeners()
        // Runs after populateViews so the button reflects the selection type read from the intent;
        // the text watchers only react to later edits.
        updateSubmitButtonState()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            resources.getString(R.string.traffic_penalty_title),
            "",
            binding.toolbarLayout.toolbar
        )
        
        // Set info texts for info1 and info2 layouts
        val info1 = findViewById<RelativeLayout>(R.id.info1)
        // Both info layouts contain a child with the same info_text id, so each lookup is scoped
        // to its own parent.
        val infoText1 = info1.findViewById<MaksimumTextView>(R.id.info_text)
        infoText1.text = resources.getString(R.string.information_input_step2_info1)
        
        val info2 = findViewById<RelativeLayout>(R.id.info2)
        val infoText2 = info2.findViewById<MaksimumTextView>(R.id.info_text)
        infoText2.text = resources.getString(R.string.information_input_step2_info2)
        
        // Name, surname and address are watched; phone and VKN edits never change the button
        // state.
        binding.etName.addAfterTextChangedListener {
            updateSubmitButtonState()
        }

        binding.etSurname.addAfterTextChangedListener {
            updateSubmitButtonState()
        }
        
        binding.etAddress.addAfterTextChangedListener {
            updateSubmitButtonState()
        }
    }

    private fun populateViews() {
        readIntentExtras()
        
        // Populate mapped details based on the user selection type
        if (selectionType == resources.getString(R.string.str_my_vehicle)) {
            userInfo?.let { info ->
                when (info.identityType) {
                    // Identity type 0, 1 and 2 select the citizen, foreign and tax number
                    // respectively; any other value leaves person type and identity number unset
                    // and the label "".
                    0 -> {
                        binding.tvPersonType.setText(resources.getString(R.string.real))
                        binding.tvIdentityNo.setText(info.citizenId)
                    }
                    1 -> {
                        binding.tvPersonType.setText(resources.getString(R.string.foreign))
                        binding.tvIdentityNo.setText(info.ykn)
                    }
                    2 -> {
                        binding.tvPersonType.setText(resources.getString(R.string.legal))
                        binding.tvIdentityNo.setText(info.vkn)
                        // Legal entities hide the individual-only section.
                        binding.layoutIndividualOnly.visibility = View.GONE
                    }
                }
                
                binding.tvIdentityTypeLabel.setText(identityTypeLabel(info.identityType))
                
                // VKN part
                if (info.vkn.isNotEmpty() && info.vkn.isNotBlank()) {
                    binding.layoutVknInfo.visibility = View.VISIBLE
                    binding.tvVkn.setText(info.vkn)
                } else {
                    binding.layoutVknInput.visibility = View.VISIBLE
                }
                
                val fullName = "${info.firstName} ${info.lastName}"
                binding.tvFullName.setText(fullName)
            }
        } else {
            informationRequest?.let { request ->
                // Set identity value
                binding.tvIdentityNo.setText(request.identityNo)
                
                // In manual entry a VKN is known only for type 2, where the identity number itself
                // is the VKN; for types 0 and 1 it stays "" and the VKN input layout is shown.
                var vkn = ""
                when (request.identityType) {
                    0 -> {
                        binding.tvPersonType.setText(resources.getString(R.string.real))
                    }
                    1 -> {
                        binding.tvPersonType.setText(resources.getString(R.string.foreign))
                    }
                    2 -> {
                        binding.tvPersonType.setText(resources.getString(R.string.legal))
                        binding.layoutIndividualOnly.visibility = View.GONE
                        vkn = request.identityNo
                    }
                }
                
                // Set identity type label
                binding.tvIdentityTypeLabel.setText(identityTypeLabel(request.identityType))
                
                if (vkn.isNotEmpty() && vkn.isNotBlank()) {
                    binding.layoutVknInfo.visibility = View.VISIBLE
                    binding.tvVkn.setText(vkn)
                } else {
                    binding.layoutVknInput.visibility = View.VISIBLE
                }
                
                // Replaces the single full-name display with separate name and surname fields,
                // which updateSubmitButtonState requires in this branch.
                binding.layoutFullName.visibility = View.GONE
                binding.layoutName.visibility = View.VISIBLE
                binding.layoutSurname.visibility = View.VISIBLE
            }
        }
        
        // Set selection type
        binding.tvSelectionType.setText(selectionType)
    }

    private fun setupListeners() {
        // When informationRequest is null the tap only updates the VKN and no inquiry is made.
        binding.btnContinue.setOnClickListener {
            // Update vkn if provided
            val vknValue = binding.etVkn.text.toString()
            
            // Example: typing "1234567890" (10 chars) stores it; a 9-char entry falls back to the
            // read-only tvVkn text, which is empty when no stored VKN was shown. Nothing changes
            // when userInfo is null.
            if (vknValue.isNotEmpty() && vknValue.isNotBlank() && vknValue.length == 10) {
                userInfo?.vkn = vknValue
            } else {
                userInfo?.vkn = binding.tvVkn.text.toString()
            }
            
            // Update informationRequest with phone and address
            informationRequest?.let { request ->
                request.address = binding.etAddress.text.toString()
                // Phone is copied even when empty, since the button check never looks at it.
                request.phone = binding.etPhone.text.toString()
                
                // Request Debt Inquiry API
                fetchDebtInquiry(request)
            }
        }
    }

    private fun updateSubmitButtonState() {
        // The my-vehicle path takes the name from userInfo, so only the address is required.
        if (selectionType == resources.getString(R.string.str_my_vehicle)) {
            binding.btnContinue.setEnabledCustom(
                binding.etAddress.text.toString().isNotEmpty()
            )
        } else {
            binding.btnContinue.setEnabledCustom(
                binding.etName.text.toString().isNotEmpty() &&
                binding.etSurname.text.toString().isNotEmpty() &&
                binding.etAddress.text.toString().isNotEmpty()
            )
        }
    }

    private fun identityTypeLabel(type: Int): String {
        return when (type) {
            0 -> "TCKN"
            1 -> "YKN"
            2 -> "VKN"
            else -> ""
        }
    }

    private fun readIntentExtras() {
        // The as? casts turn a missing or wrongly typed extra into null rather than throwing.
        selectionType = intent?.extras?.get("ext_0") as? String
        userInfo = intent?.extras?.getSerializable("ext_1") as? UserInfoResponse
        informationRequest = intent?.extras?.getSerializable("ext_2") as? InformationInputRequest
    }

    private fun fetchDebtInquiry(request: InformationInputRequest) {
        // The content is hidden and a dialog shown while the request runs; only Success restores
        // them, while the error paths show a message instead.
        hideRoot()
        showMdialog()
        // The request is pushed into the shared flow instance before the inquiry is started.
        val flow = GetDebtInquiryIsOfflineFlow.getInstance().apply {
            updateInformationInputRequest(request)
        }
        flow.requestDebtInquiry(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
            }

            override fun Success() {
                showRoot()
                dismissMdialog()
                
                // If the flow holds no response, the loading UI is dismissed and nothing else
                // happens.
                flow.debtInquiryResponse?.let { response ->
                    if (response.isSuccess) {
                        debtInquiryResponse = response
                        // With no debt the message is shown without a finish runnable, so the user
                        // stays on this step.
                        if (response.noDebt) {
                            Utility.showErrorMessage(ctx, response.noDebtMessage, null)
                        } else {
                            navigateToNextStep()
                        }
                    } else {
                        // A failed response shows its error and passes finishRunnable, unlike the
                        // no-debt case.
                        Utility.showResponseError(ctx, response.rError, finishRunnable)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerErrorResponse)
            }
        })
    }
    
    private fun navigateToNextStep() {
        // These fields are only made visible in the manual-entry branch; otherwise their current
        // contents are sent as-is.
        val preRequest = PrePaymentRequest()
        preRequest.firstName = binding.etName.text.toString()
        preRequest.lastName = binding.etSurname.text.toString()

        // Missing inquiry data falls back to an empty list and "" for the contract link, and the
        // first debt is passed as the preselected one.
        startActivity(
            TPCInformationAndCardSelectionActivity.createIntent(
                ctx,
                selectionType,
                userInfo,
                debtInquiryResponse?.debts ?: ArrayList(),
                debtInquiryResponse?.debts?.get(0),
                informationRequest,
                debtInquiryResponse?.contractLink ?: "",
                preRequest
            )
        )
    }
}
