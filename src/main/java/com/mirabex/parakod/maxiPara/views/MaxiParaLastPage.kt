/*
 * Shows the last page of the card application: a summary of the data collected earlier, a set of
 * contract checkboxes and a continue button. On creation it reads the shared ResultObj singleton,
 * starts a chain of contract requests through YbCardInformationViewModel, and each observer's
 * Success branch records the contract id and either pre-checks an already approved contract or
 * saves its PDF to the cache directory. When the response carries a contract list instead, seal
 * document ids are stored and ticking a checkbox opens the signing screen rather than the local
 * PDF. The self flag of ResultObj (0 or 1) decides how many contracts are fetched and required.
 * Continue either submits the application straight away or first approves the collected contract
 * ids in one batch.
 */
package com.mirabex.parakod.maxiPara.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.contract.flows.ApproveContractFlow
import com.mirabex.parakod.contract.flows.CreditCardContractV1Flow
import com.mirabex.parakod.contract.model.ApproveContractReqs
import com.mirabex.parakod.contract.model.CreditCardContractV1Req
import com.mirabex.parakod.contract.model.CreditCardContractV1Res
import com.mirabex.parakod.contract.model.SealContractListObj
import com.mirabex.parakod.contract.viewModel.YbCardInformationViewModel
import com.mirabex.parakod.databinding.MaxiParaLastPageActivityBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maxiPara.data.CardDeliveryAdress
import com.mirabex.parakod.maxiPara.data.MaxiParaStep3V1ReqObj
import com.mirabex.parakod.maxiPara.data.ResultObj
import com.mirabex.parakod.maxiPara.flow.MaxiParaStep3V1Flow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.sealSDK.documentSign.view.DocumentSignOneDocumentActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.applyClickableSpan
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.File
import java.io.FileOutputStream

class MaxiParaLastPage : BaseWalletActivity() {

    /**
     * Binding is created lazily by the contentView delegate, which also sets it as the activity's
     * layout.
     */
    private val binding: MaxiParaLastPageActivityBinding by contentView(R.layout.maxi_para_last_page_activity)
    /**
     * The restriction flags below are read from intent extras; intents from createIntent only
     * carry this one, so the other three default to false.
     */
    private val cardBalanceLoading by lazy { intent.getBooleanExtra("isCardBalanceLoading", false) }
    private val intTrxnRestricted by lazy { intent.getBooleanExtra("isIntTrxnRestricted", false) }
    private val authDomesticEcom by lazy { intent.getBooleanExtra("authDomesticEcom", false) }
    private val authInternationalEcom by lazy { intent.getBooleanExtra("authInternationalEcom", false) }
    /**
     * Filled from ResultObj in initUI and not read again in this class.
     */
    private var cardDeliveryAdress: CardDeliveryAdress? = null

    private var viewModel: YbCardInformationViewModel? = null

    /**
     * Holds the last successful contract response from whichever observer ran most recently; each
     * Success branch overwrites it before reading it.
     */
    private var contractResult: CreditCardContractV1Res? = null
    /**
     * The four seal ids are set only in assignSealContractIds; while one is null its checkbox
     * opens the local PDF viewer instead of the signing screen.
     */
    private var contractIdFirst: Int? = null
    private var contractIdSecond: Int? = null
    private var contractIdThird: Int? = null
    private var contractIdFourth: Int? = null
    /**
     * Contract list from the first response that had a non-empty list; used only to look up seal
     * ids by type.
     */
    private var contractList: List<SealContractListObj>? = null
    /**
     * Collects every contractId from successful contract responses, in arrival order;
     * approveContracts sends this list as-is.
     */
    private var contractIds: ArrayList<Long>? = arrayListOf()

    companion object {

        // Builds a launch intent that carries only the card-balance flag, so all three restriction
        // flags read as false on this page.
        fun createIntent(
            context: Context,
            cardBalanceLoading: Boolean

        ): Intent {
            val result =Intent(context, MaxiParaLastPage::class.java)
                .apply {
                    putExtra("isCardBalanceLoading", cardBalanceLoading)
                }
            return result
        }

        // Builds a launch intent that also carries the three restriction flags shown on the page
        // and sent with the application.
        fun createIntentWithRestrictions(
            context: Context,
            cardBalanceLoading: Boolean,
            intTrxnRestricted: Boolean?,
            authDomesticEcom: Boolean?,
            authInternationalEcom: Boolean?,
        ): Intent =
            Intent(context, MaxiParaLastPage::class.java).apply {
                putExtra("isCardBalanceLoading", cardBalanceLoading)
                putExtra("isIntTrxnRestricted", intTrxnRestricted)
                putExtra("authDomesticEcom", authDomesticEcom)
                putExtra("authInternationalEcom", authInternationalEcom)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // UI and listeners are set up before the view model exists; the click handlers use
        // viewModel only when tapped, so the later assignment is enough.
        initUI()
        setupSpannableLinks()
        initListeners()
        val factory =
            YbCardInformationViewModel.YbCardInformationViewModelFactory(
                CreditCardContractV1Flow(),
                ApproveContractFlow()
            )
        // The factory gives the view model the two flows it uses, one for contract fetches and one
        // for batch approval.
        viewModel = ViewModelProvider(this, factory)[YbCardInformationViewModel::class.java]

        // The first request is sent before the observers are attached; LiveData hands the latest
        // value to an observer once the activity is started, so no result is missed.
        loadCardInformation()
        observeThirdContractResult()
        observeFourthContractResult()

        // Observers for the child contracts are attached only when self is 1; for self 0 those
        // responses would never be handled here.
        if (ResultObj.getInstance().self == 1) {
            observeFirstContractResult()
            observeSecondContractResult()
        }
        observeCardLoadResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any cancelled screen closes the loading dialog, whatever the request code.
        if (resultCode == Activity.RESULT_CANCELED) {
            dismissMdialog()
        }

        // Request codes match the click handlers: 1000 card agreement, 1001 information approval,
        // 1002 first child contract, 1003 second child contract. A result other than OK or
        // CANCELED leaves the checkbox unchanged.
        if (requestCode == 1002) {
            when (resultCode) {
                Activity.RESULT_OK -> binding.cbMyChildFirstContract.isChecked = true
                Activity.RESULT_CANCELED -> binding.cbMyChildFirstContract.isChecked = false
            }
        }

        if (requestCode == 1001) {
            when (resultCode) {
                Activity.RESULT_OK -> binding.cbInformationApprove.isChecked = true
                Activity.RESULT_CANCELED -> binding.cbInformationApprove.isChecked = false
            }
        }

        if (requestCode == 1000) {
            when (resultCode) {
                Activity.RESULT_OK -> binding.cbCardAgreement.isChecked = true
                Activity.RESULT_CANCELED -> binding.cbCardAgreement.isChecked = false
            }
        }

        if (requestCode == 1003) {
            when (resultCode) {
                Activity.RESULT_OK -> binding.cbMyChildSecondContract.isChecked = true
                Activity.RESULT_CANCELED -> binding.cbMyChildSecondContract.isChecked = false
            }
        }
        // Runs for every result, so the button reflects whatever checkbox change happened above.
        updateSubmitButtonState()
    }

    /**
     * Fills the summary rows from ResultObj and the restriction flags, and hides rows that do not
     * apply to this application.
     */
    private fun initUI() {
        val toolbar = binding.layoutToolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Each flag is shown as one of two fixed labels; a missing extra counts as false.
        binding.tvIntTrxnRestricted.text = if (intTrxnRestricted) "EVET" else "HAYIR"
        binding.tvAuthInternationalEcom.text = if (authInternationalEcom) "EVET" else "HAYIR"
        binding.tvAuthDomesticEcom.text = if (authDomesticEcom) "EVET" else "HAYIR"

        setToolBar(
            LoginStatusEnum.SearchTransaction,
            getString(R.string.str_maxi_card_application),"",binding.layoutToolbar.toolbar
        )

        binding.layoutHeader.tvHeader.text = getString(R.string.str_card_last_page_header)
        // Called before any checkbox can be ticked, so the button starts disabled.
        updateSubmitButtonState()

        binding.moneyLnr.visibility = if (cardBalanceLoading) View.VISIBLE else View.GONE
        cardDeliveryAdress = ResultObj.getInstance().cardDeliveryAdress
        // The address row depends on a static flag set on the address-selection screen, not on
        // whether an address object exists.
        binding.adressLayout.visibility = if (MaxiParaSelectAdressActivity.physicalDeliveryChosen) View.VISIBLE else View.GONE


        // Both child-contract rows are shown only when self is 1, matching the four-checkbox rule
        // in updateSubmitButtonState.
        binding.llMyChildFirstContract.visibility = if (ResultObj.getInstance().self == 1) View.VISIBLE else View.GONE
        binding.llMyChildSecondContact.visibility = if (ResultObj.getInstance().self == 1) View.VISIBLE else View.GONE
        updateUserInfoVisibility()
        val resultObj = ResultObj.getInstance()
        binding.tvCardName.text=resultObj.cardName
        binding.tvNameSurname.text=resultObj.name+" "+resultObj.surname
        binding.tvFatherName.text=resultObj.fatherName
        binding.tvBirthDate.text=resultObj.birthDate
        binding.tvBirthPlace.text=resultObj.birthPlace
        binding.tvPhoneNumber.text=resultObj.phoneNumber
        binding.tvDeliveryOption.text=resultObj.deliveryOption
        // A null delivery address leaves this text empty.
        binding.tvDeliveryAdress.text=resultObj.cardDeliveryAdress?.adress
        binding.tvCardAccountNo.text=resultObj.cardAccountNo
        binding.tvAmount.text=resultObj.amount

    }

    /**
     * Chooses what user info is visible from device registration and self. Example: a registered
     * device with self 0 hides the whole block; an unregistered device with self 0 hides only
     * name, birth date and phone. An unregistered device with self 1 matches no case, so the
     * layout defaults stay.
     */
    private fun updateUserInfoVisibility() {
        val deviceMatched = DeviceMatchingUtil.isDeviceRegistered(this)
        val self = ResultObj.getInstance().self

        when {
            deviceMatched && self == 0 -> {
                binding.llUserInfo.visibility = View.GONE
            }
            deviceMatched && self == 1 -> {
                binding.llUserInfo.visibility = View.VISIBLE
            }
            !deviceMatched && self == 0 -> {
                binding.llNameSurname.visibility = View.GONE
                binding.llBirthDate.visibility = View.GONE
                binding.llPhone.visibility = View.GONE
            }
        }
    }


    /**
     * Marks a fixed part of each consent text as a clickable span with an empty action; taps are
     * handled by the row click listeners set in initListeners.
     */
    private fun setupSpannableLinks() {
        val spannable6 = SpannableString(binding.tvKvkForMyChild.text)
        spannable6.applyClickableSpan(getString(R.string.str_card_kvk_for_my_child_span)) {
            // No action on click
        }
        binding.tvKvkForMyChild.text = spannable6
        val spannable5 = SpannableString(binding.tvKvk.text)
        spannable5.applyClickableSpan(getString(R.string.str_card_kvk_span)) {
            // No action on click
        }
        binding.tvKvk.text = spannable5

        val spannable4 = SpannableString(binding.tvApprove.text)
        spannable4.applyClickableSpan(getString(R.string.str_card_aprrove_span)) {
            // No action on click
        }
        binding.tvApprove.text = spannable4

        val spannable3 = SpannableString(binding.tvContractText.text)
        // Here the span covers the whole text instead of a sub-string.
        spannable3.applyClickableSpan(binding.tvContractText.text.toString()) {
            // No action on click
        }
        binding.tvContractText.text = spannable3
    }


    // region Contract Result Handlers
    private fun loadCardInformation() {
        // Starts the chain of contract requests: contract type 7 when self is 0, otherwise 6. Each
        // observer below sends the next request from its Success branch.
        viewModel?.submitFirstCreditContract(
            CreditCardContractV1Req(
                contractType = if (ResultObj.getInstance().self == 0) 7 else 6
            )
        )
    }

    /**
     * Handles the response that may carry a contract list. With a non-empty list it stores seal
     * ids and ends the chain; without one it records the contract and asks for the next contract.
     */
    private fun observeThirdContractResult() {
        viewModel?.getThirdCreditResult()?.observe(this) {
            when (it) {
                is NetworkResult.UnAuthorized -> {
                    dismissMdialog()
                    Utility.showHeaderError(this, it.unAuthorizedError)
                }

                is NetworkResult.Failure -> {
                    dismissMdialog()
                    (it.error as BaseResponseObj?)?.let { errorRes ->
                        if (errorRes.rError != null) {
                            Utility.showErrorMessage(
                                this,
                                errorRes.rError.description,
                                finishRunnable
                            )
                        }
                    }
                }

                is NetworkResult.Success -> {
                    val response = it.response as CreditCardContractV1Res
                    contractResult = response

                    // A non-empty list means the contracts are signed through the seal document
                    // screen, so no PDF is saved and no further request is sent.
                    if (!contractResult?.contractList.isNullOrEmpty()) {
                        contractResult?.contractList?.let { contractList = it }
                        assignSealContractIds()
                        dismissMdialog()
                        return@observe
                    } else {
                        contractResult?.contractId?.let { contId ->
                            contractIds?.add(contId.toLong())
                            // Status "C" means this contract needs no more action: its row is
                            // hidden and its checkbox pre-checked. A null status counts as not
                            // "C", so the PDF is saved.
                            if (contractResult?.contractApprovalStatus.equals("C")) {
                                binding.linearCardAgreement.hide()
                                binding.cbCardAgreement.isChecked = true
                            } else {
                                // Index 1 is the card agreement PDF, the same index
                                // onCardAgreementClick passes to the PDF viewer.
                                saveContractPdf(contractResult?.content ?: "", 1)
                            }
                        }


                    }
                    // The second request is contract type 4 when self is 0, otherwise 5. It is
                    // sent even when the response had no contractId.
                    viewModel?.submitSecondCreditContract(
                        CreditCardContractV1Req(
                            contractType = if (ResultObj.getInstance().self == 0) 4 else 5
                        )
                    )
                }

                else -> {
                    // Any other result is taken as loading, so the dialog is shown until a
                    // terminal result closes it.
                    showMdialog()
                }
            }
        }
    }

    /**
     * Handles the information-approval contract. For self 1 it keeps the dialog open and asks for
     * the first child contract; for self 0 the chain ends here.
     */
    private fun observeFourthContractResult() {
        viewModel?.getFourthCreditResult()?.observe(this) {
            when (it) {
                is NetworkResult.UnAuthorized -> {
                    dismissMdialog()
                    Utility.showHeaderError(this, it.unAuthorizedError)
                }

                is NetworkResult.Failure -> {
                    dismissMdialog()
                    (it.error as BaseResponseObj?)?.let { errorRes ->
                        if (errorRes?.rError != null) {
                            Utility.showErrorMessage(
                                this,
                                errorRes.rError!!.description,
                                finishRunnable
                            )
                        }
                    }
                }

                is NetworkResult.Success -> {
                    val response = it.response as CreditCardContractV1Res
                    contractResult = response
                    contractResult?.contractId?.let { contId ->
                        contractIds?.add(contId.toLong())
                        // Status "C" hides the information-approval row and checks it; otherwise
                        // its PDF is saved under index 2, the index used by
                        // onInformationApproveClick.
                        if (contractResult?.contractApprovalStatus.equals("C")) {
                            binding.informationApprove.hide()
                            binding.cbInformationApprove.isChecked = true
                        } else {
                            saveContractPdf(contractResult?.content ?: "", 2)
                        }
                    }
                    // Only self 1 has child contracts, so only then is type 8 requested; the
                    // return keeps the dialog open for that call.
                    if (ResultObj.getInstance().self == 1) {
                        viewModel?.submitThirdCreditContract(
                            CreditCardContractV1Req(
                                contractType = 8
                            )
                        )
                        return@observe
                    }
                    dismissMdialog()
                }

                else -> {
                    showMdialog()
                }
            }
        }
    }

    /**
     * Handles the first child contract (registered only for self 1): saves its PDF under index 0
     * unless already approved, then asks for contract type 9.
     */
    private fun observeFirstContractResult() {
        viewModel?.getFirstCreditResult()?.observe(this) {

            when (it) {
                is NetworkResult.UnAuthorized -> {
                    dismissMdialog()
                    Utility.showHeaderError(this, it.unAuthorizedError)
                }

                is NetworkResult.Failure -> {
                    dismissMdialog()
                    (it.error as BaseResponseObj?)?.let { errorRes ->
                        if (errorRes?.rError != null) {
                            Utility.showErrorMessage(
                                this,
                                errorRes.rError!!.description,
                                finishRunnable
                            )
                        }
                    }
                }

                is NetworkResult.Success -> {
                    // The dialog is closed before the next request is sent; the loading result of
                    // that request shows it again.
                    dismissMdialog()
                    val response = it.response as CreditCardContractV1Res
                    contractResult = response
                    contractResult?.contractId?.let { contId ->
                        contractIds?.add(contId.toLong())
                        if (contractResult?.contractApprovalStatus.equals("C")) {
                            binding.llMyChildFirstContract.hide()
                            binding.cbMyChildFirstContract.isChecked = true
                        } else {
                            saveContractPdf(contractResult?.content ?: "", 0)
                        }
                    }
                    // Sent whatever this response held, so the second child contract is always
                    // fetched after this one succeeds.
                    viewModel?.submitFourthCreditContract(
                        CreditCardContractV1Req(
                            contractType = 9
                        )
                    )
                }

                else -> {
                    showMdialog()
                }
            }
        }
    }

    /**
     * Handles the second child contract, the last request in the self 1 chain; nothing further is
     * sent.
     */
    private fun observeSecondContractResult() {
        viewModel?.getSecondCreditResult()?.observe(this) {
            when (it) {
                is NetworkResult.UnAuthorized -> {
                    dismissMdialog()
                    Utility.showHeaderError(this, it.unAuthorizedError)
                }

                is NetworkResult.Failure -> {
                    dismissMdialog()
                    (it.error as BaseResponseObj?)?.let { errorRes ->
                        if (errorRes?.rError != null) {
                            Utility.showErrorMessage(
                                this,
                                errorRes.rError!!.description,
                                finishRunnable
                            )
                        }
                    }
                }

                is NetworkResult.Success -> {
                    dismissMdialog()
                    val response = it.response as CreditCardContractV1Res
                    contractResult = response
                    contractResult?.contractId?.let { contId ->
                        contractIds?.add(contId.toLong())
                        if (contractResult?.contractApprovalStatus.equals("C")) {
                            binding.llMyChildSecondContact.hide()
                            binding.cbMyChildSecondContract.isChecked = true
                        } else {
                            // Index 3 matches the viewer index used by onChildSecondContractClick.
                            saveContractPdf(contractResult?.content ?: "", 3)
                        }
                    }
                }

                else -> {
                    showMdialog()
                }
            }
        }
    }

    /**
     * Handles the batch approval sent by approveContracts; a successful approval goes straight on
     * to the card application.
     */
    private fun observeCardLoadResult() {
        viewModel?.getApproveResult()?.observe(this) {
            when (it) {
                is NetworkResult.UnAuthorized -> {
                    // This branch shows the header error but leaves the dialog that
                    // approveContracts opened.
                    Utility.showHeaderError(this, it.unAuthorizedError)
                }

                is NetworkResult.Failure -> {
                    dismissMdialog()
                    (it.error as BaseResponseObj?)?.let { errorRes ->
                        if (errorRes?.rError != null) {
                            Utility.showErrorMessage(
                                this,
                                errorRes.rError!!.description,
                                finishRunnable
                            )
                        }
                    }
                }

                is NetworkResult.Success -> {
                    submitCardApplication()
                }

                else -> {
                }
            }
        }
    }
    // endregion

    // region Button Actions
    private fun onInformationApproveClick(maxiParaLastPage: MaxiParaLastPage, it: View?) {
        if (maxiParaLastPage.binding.cbInformationApprove.isChecked) {
            maxiParaLastPage.binding.cbInformationApprove.isChecked = false
        } else {
            // contractIdFirst drives this row, the information-approval contract.
            maxiParaLastPage.contractIdFirst?.let {
                val intent = DocumentSignOneDocumentActivity.createIntent(
                    context = maxiParaLastPage.ctx,
                    documentId = it, headerName = maxiParaLastPage.getString(R.string.text_contract_form)
                )
                maxiParaLastPage.startActivityForResult(intent, 1001)
            } ?: run {
                maxiParaLastPage.startActivity(
                    OpenMaxiParaPdfActivity.createIntent(this, 2, maxiParaLastPage.getString(R.string.text_contract_form))
                )
                binding.cbInformationApprove.isChecked = true
            }
        }
        updateSubmitButtonState()
    }

    /**
     * Same toggle pattern for the card agreement, using contractIdSecond, request code 1000 and
     * PDF index 1.
     */
    private fun onCardAgreementClick(maxiParaLastPage: MaxiParaLastPage, it: View?) {
        if (maxiParaLastPage.binding.cbCardAgreement.isChecked) {
            maxiParaLastPage.binding.cbCardAgreement.isChecked = false
        } else {

            maxiParaLastPage.contractIdSecond?.let {
                val intent = DocumentSignOneDocumentActivity.createIntent(
                    context = maxiParaLastPage.ctx,
                    documentId = it,
                    headerName = maxiParaLastPage.getString(R.string.text_maxipara_contract)
                )
                maxiParaLastPage.startActivityForResult(intent, 1000)
            } ?: run {
                maxiParaLastPage.startActivity(
                    OpenMaxiParaPdfActivity.createIntent(this, 1, maxiParaLastPage.getString(R.string.text_maxipara_contract))
                )
                binding.cbCardAgreement.isChecked = true
            }
        }
        updateSubmitButtonState()
    }

    /**
     * Same toggle pattern for the second child contract, using contractIdFourth, request code 1003
     * and PDF index 3.
     */
    private fun onChildSecondContractClick(maxiParaLastPage: MaxiParaLastPage, it: View?) {
        if (maxiParaLastPage.binding.cbMyChildSecondContract.isChecked) {
            maxiParaLastPage.binding.cbMyChildSecondContract.isChecked = false
        } else {

            maxiParaLastPage.contractIdFourth?.let {
                val intent = DocumentSignOneDocumentActivity.createIntent(
                    context = maxiParaLastPage.ctx,
                    documentId = it,
                    headerName = maxiParaLastPage.getString(R.string.text_informing)
                )
                maxiParaLastPage.startActivityForResult(intent, 1003)
            } ?: run {
                maxiParaLastPage.startActivity(
                    OpenMaxiParaPdfActivity.createIntent(this, 3, maxiParaLastPage.getString(R.string.text_informing))
                )
                binding.cbMyChildSecondContract.isChecked = true
            }
        }
        updateSubmitButtonState()
    }

    /**
     * Same toggle pattern for the first child contract, using contractIdThird, request code 1002
     * and PDF index 0.
     */
    private fun onChildFirstContractClick(maxiParaLastPage: MaxiParaLastPage, it: View?) {
        if (maxiParaLastPage.binding.cbMyChildFirstContract.isChecked) {
            maxiParaLastPage.binding.cbMyChildFirstContract.isChecked = false
        } else {

            maxiParaLastPage.contractIdThird?.let {
                val intent = DocumentSignOneDocumentActivity.createIntent(
                    context = maxiParaLastPage.ctx,
                    documentId = it,
                    headerName = maxiParaLastPage.getString(R.string.text_maxipara_child_contract)
                )
                maxiParaLastPage.startActivityForResult(intent, 1002)
            } ?: run {
                maxiParaLastPage.startActivity(
                    OpenMaxiParaPdfActivity.createIntent(this, 0, maxiParaLastPage.getString(R.string.text_maxipara_child_contract))
                )
                binding.cbMyChildFirstContract.isChecked = true
            }

        }
        updateSubmitButtonState()
    }

    /**
     * A non-null contractIdFirst means the seal path was used and signing has already approved the
     * contracts, so the application is sent directly; otherwise the saved contract ids are
     * approved first and the approval observer sends the application.
     */
    private fun onContinueClick(maxiParaLastPage: MaxiParaLastPage, it: View?) {
        if (maxiParaLastPage.contractIdFirst != null) maxiParaLastPage.submitCardApplication()
        else approveContracts()
    }
    // endregion

    // region Network calls


    private fun approveContracts() {
        // Both this and submitCardApplication log the same event, so on the batch path it is sent
        // twice.
        Utility.trackAdjustEvent(ApplicationConstants.ADJUST_MAXI_PARA_APPLICATION)
        showMdialog()
        // An empty contractIds list is still sent as an empty batch.
        val approveObj = ApproveContractReqs(contractIds = contractIds)
        viewModel?.submitApproveBatch(approveObj)
    }

    /**
     * Builds the step-3 request from ResultObj and the current checkbox states, then runs the
     * singleton flow with a listener for its three outcomes.
     */
    private fun submitCardApplication() {
        Utility.trackAdjustEvent(ApplicationConstants.ADJUST_MAXI_PARA_APPLICATION)

        showMdialog()

        val deliveryAddress = ResultObj.getInstance().cardDeliveryAdress
        val trackingLifecycle = MaxiParaStep3V1Flow.getInstance()

        // The request object is stored on the shared flow instance before start, which reads it;
        // start must come after setReqObj.
        trackingLifecycle.setReqObj(
            MaxiParaStep3V1ReqObj(
                cardDeliveryAdress = deliveryAddress,
                termsAndConditionsApproval = binding.cbCardAgreement.isChecked,
                clarificationApproval = binding.cbMyChildFirstContract.isChecked,
                jupiterCardSelection=MaxiParaSelectAdressActivity.physicalDeliveryChosen,
                contactlessTrx = !intTrxnRestricted,
                authDomesticEcom = authDomesticEcom,
                authInternationalEcom = authInternationalEcom,
            )
        )

        trackingLifecycle.start(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                // A callback to Success only means a response came back; resObj.isSuccess decides
                // between opening the result screen and showing the response error.
                if (trackingLifecycle.resObj.isSuccess()) {
                    Utility.trackEventWithItems("ONODEMELIKARTBASVURUBITIS")
                    val intent = Intent(ctx, MaxiParaResultActivity::class.java)
                    // The whole response object is passed on to the result screen as an extra.
                    intent.putExtra("maxiParaStep3V1ResObj", trackingLifecycle.resObj)
                    startActivity(intent)
                } else {
                    Utility.showResponseError(ctx, trackingLifecycle.resObj.rError, null)
                }
            }

            override fun unAuthorized() {
                dismissMdialog()
                Utility.showHeaderError(ctx, trackingLifecycle.unAuthorizedError)
            }

            override fun Exception() {
                dismissMdialog()
                // Any exception shows a generic message whose runnable is finishRunnable.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)

            }

        })
    }

    // endregion

    private fun initListeners() {
        binding.btnContinue.setOnClickListener { onContinueClick(maxiParaLastPage = this@MaxiParaLastPage, it) }
        binding.llMyChildFirstContract.setOnClickListener { onChildFirstContractClick(maxiParaLastPage = this@MaxiParaLastPage, it) }
        binding.linearCardAgreement.setOnClickListener { onCardAgreementClick(maxiParaLastPage = this@MaxiParaLastPage, it) }
        binding.informationApprove.setOnClickListener { onInformationApproveClick(maxiParaLastPage = this@MaxiParaLastPage, it) }
        binding.llMyChildSecondContact.setOnClickListener { onChildSecondContractClick(maxiParaLastPage = this@MaxiParaLastPage, it) }
    }

    /**
     * Writes a Base64 contract into the cache directory under the file name stored at that index
     * of OpenMaxiParaPdfActivity.pdfArrayList, replacing any older file. Despite its name,
     * contractId is that list index (0 to 3), not a server id.
     */
    private fun saveContractPdf(contString: String, contractId: Int) {
        val path: String = cacheDir.absolutePath
        val newFile: File = File(path, "${OpenMaxiParaPdfActivity.pdfArrayList[contractId]}")
        try {
            // Flag 0 is Base64.DEFAULT; empty content decodes to zero bytes and writes an empty
            // file.
            val scannedImageBytes = Base64.decode(contString, 0)
            val fos = FileOutputStream(newFile, false)
            fos.write(scannedImageBytes)
            fos.flush()
            fos.close()
            Log.i("MSG", "File Save : " + newFile.path)
        } catch (e: Exception) {
            L.logException(e)
        }
    }

    /**
     * Maps contract types to seal ids: self 0 uses types 4 and 7 for the first two ids, self 1
     * uses 5, 6, 8 and 9 for all four. A type missing from the list leaves that id null.
     */
    private fun assignSealContractIds() {
        if (ResultObj.getInstance().self == 0) {
            contractIdFirst = contractList?.firstOrNull { it.type == 4 }?.sealContractId
            contractIdSecond = contractList?.firstOrNull { it.type == 7 }?.sealContractId
        } else {
            contractIdFirst = contractList?.firstOrNull { it.type == 5 }?.sealContractId
            contractIdSecond = contractList?.firstOrNull { it.type == 6 }?.sealContractId
            contractIdThird = contractList?.firstOrNull { it.type == 8 }?.sealContractId
            contractIdFourth = contractList?.firstOrNull { it.type == 9 }?.sealContractId

        }
    }

    /**
     * Enables continue from the checkboxes and self. Example: self 0 with information and card
     * agreement ticked enables it; self 1 needs all four ticked; any other self value keeps it
     * disabled.
     */
    private fun updateSubmitButtonState() {
        val check1 = binding.cbInformationApprove.isChecked
        val check2 = binding.cbCardAgreement.isChecked
        val check3 = binding.cbMyChildFirstContract.isChecked
        val check4 = binding.cbMyChildSecondContract.isChecked

        val self = ResultObj.getInstance().self

        // Buton koşulları:
        val shouldEnable = when {
            // self == 0 için: ilk ikisi zorunlu
            check1 && check2 && self == 0 -> true

            // self == 1 için: dördü de zorunlu
            self == 1 && check1 && check2 && check3 && check4 -> true

            else -> false
        }

        binding.btnContinue.setEnabledCustom(shouldEnable)
    }
}
