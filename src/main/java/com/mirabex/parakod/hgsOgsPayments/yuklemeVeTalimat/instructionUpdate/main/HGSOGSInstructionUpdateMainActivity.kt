/*
 * Lets the user edit the standing instruction of one HGS or OGS toll device: it loads that
 * device's details, shows them in editable fields, lets the user pick a payment card or keep a
 * saved account, checks the inputs, and then opens a summary screen with a ready-made approve
 * request. onCreate reads the extras, wires the listeners and calls loadDeviceDetail. The first
 * successful load fetches the customer's cards and replays a plate selection, then
 * bindDeviceDetails fills the form. The shared state is held in processObj (selected transaction,
 * plate and card), detailRes, cardsResponse, collectionType and three validity flags, and
 * firstLoad decides which steps run again when the plate changes. onActivityResult serves both
 * real results from child screens and synthetic calls made inside this class, so its request codes
 * 701 to 704 are the single path for applying a plate, card, amount or limit.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import com.mirabex.hub.util.extensions.contentBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity
import com.mirabex.parakod.customComponents.generalList.GeneralListModel
import com.mirabex.parakod.databinding.ActivityHgsOgsInstructionUpdateMainBinding
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSInstructionUpdateSummaryObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsCollectionType
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsStatus
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsType
import com.mirabex.parakod.hgsOgsPayments.general.data.TollMenuType
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow.HGSOGSGetDetailFlow
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow.HGSOGSGetDetailReq
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow.HGSOGSGetDetailRes
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.summary.HGSOGSInstructionUpdateSummaryActivity
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.summary.flow.HGSOGSInstructionUpdateApproveReq
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.utils.intOrZero
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import java.io.Serializable

/**
 * ctx, str, showMdialog, dismissMdialog, showRoot, hideRoot, setToolBar, checkCardError and
 * finishRunnable are used here but not declared in this class.
 */
class HGSOGSInstructionUpdateMainActivity : BaseWalletActivity() {

    companion object {
        /**
         * onCreate reads both extras back by casting them under the same keys, so the plate list
         * must be an ArrayList to travel as a Serializable extra.
         */
        fun createIntent(
            context: Context,
            hgsOgsProcessObj: HGSOGSProcessObj,
            plateListForUser: ArrayList<HGSOGSPlateObj>,
        ): Intent = Intent(context, HGSOGSInstructionUpdateMainActivity::class.java).apply {
            putExtra("ext_1", hgsOgsProcessObj)
            putExtra("ext_2", plateListForUser)
        }
    }

    private val binding: ActivityHgsOgsInstructionUpdateMainBinding by contentBinding(R.layout.activity_hgs_ogs_instruction_update_main)

    /**
     * All three flags start false and only the text watchers in listeners change them. Because
     * bindDeviceDetails calls setText, the watchers recompute the flags from the server values as
     * soon as the details load.
     */
    private var phoneValid: Boolean = false
    private var emailValid: Boolean = false
    private var plateValid: Boolean = false

    /**
     * processObj is the shared, mutable carrier of the selected transaction, plate and card. It is
     * handed to the card picker and the summary screen, so changes made here are visible there.
     */
    private lateinit var processObj: HGSOGSProcessObj
    /**
     * plateList is read only to decide whether the plate area is clickable.
     */
    private lateinit var plateList: ArrayList<HGSOGSPlateObj>

    /**
     * These lateinit fields are set only inside successful callbacks. Reading one earlier throws
     * UninitializedPropertyAccessException, and the root stays hidden until the detail arrives.
     */
    private lateinit var detailReq: HGSOGSGetDetailReq
    private lateinit var detailRes: HGSOGSGetDetailRes
    private lateinit var cardsResponse: GetCustomerCardsForPaymentResponse

    /**
     * Stays true until the first successful detail load has been bound. It decides whether cards
     * are fetched and whether a 701 result triggers a new detail load.
     */
    private var firstLoad: Boolean = true
    /**
     * Sent as InstructionType. It is set to 2 whenever a card arrives through request 702 and to 1
     * when a saved account is adopted, and the card-area click compares it with
     * HgsOgsCollectionType.Account.value.
     */
    private var collectionType: Int = 2

    /**
     * Fills the form from detailRes. Each setText fires the matching watcher, so validity and the
     * Continue button follow the loaded values.
     */
    private fun bindDeviceDetails() {

        binding.etPlakaNo.setText(detailRes.deviceDetail.PlateText)

        binding.switchAutoUpgrade.isChecked = detailRes.deviceDetail.HasExtreRequest

        // phone
        if (detailRes.deviceDetail.HgsHasSecondPhone && processObj.selectedTransaction!!.id == TollMenuType.HGS) {
            binding.etCepNo.setText(Utility.formatPhoneNumber10(detailRes.deviceDetail.HgsSecondPhone))
        } else {
            binding.etCepNo.setText(Utility.formatPhoneNumber10(detailRes.deviceDetail.GsmPhoneNumber))
        }

        // For OGS the phone field is read-only, but its loaded value still sets phoneValid through
        // the watcher.
        if (processObj.selectedTransaction!!.id == TollMenuType.OGS) {
            binding.etCepNo.isEnabled = false
        }

        // email
        if (detailRes.deviceDetail.HasSecondEmail && processObj.selectedTransaction!!.id == TollMenuType.HGS) {
            binding.etEposta.setText(detailRes.deviceDetail.SecondEmail)
        } else {
            binding.etEposta.setText(detailRes.deviceDetail.EmailAddress)
        }

        // Reuse result handling to fill the auto-load amount and limit fields
        onActivityResult(requestCode = 703, resultCode = Activity.RESULT_OK, data = Intent().apply {
            putExtra("selected", detailRes.deviceDetail.AutomaticLoadingAmount.toInt().toString())
        })
        onActivityResult(requestCode = 704, resultCode = Activity.RESULT_OK, data = Intent().apply {
            putExtra("selected", detailRes.deviceDetail.AutomaticLoadingLimit.toInt().toString())
        })
    }

    /**
     * Called after every change to any input. Continue is enabled only when a card and a plate are
     * selected and all three fields are valid.
     */
    private fun updateSubmitEnabled() {
        val enabled = (processObj.selectedCard != null) &&
                (processObj.selectedPlate != null) &&
                phoneValid && emailValid && plateValid

        binding.btnContinue.setEnabledCustom(enabled)
    }
    /**
     * Runs only for account-type instructions and then replaces whatever card selectMatchingCard
     * chose. It builds a pseudo-card from the account: branch 12 and account "3456" give cardNo
     * "12 - 3456" and cardBranch "12".
     */
    private fun applyAccountCardIfNeeded() {
        if (detailRes.deviceDetail.InstructionType == HgsOgsCollectionType.Account) {
            if (detailRes.deviceDetail.AchAccountBranchNo != 0 && detailRes.deviceDetail.AchAccountNo != "") {
                processObj.selectedCard = PaymentCardMerged()
                processObj.selectedCard!!.apply {
                    this.akil_cardToken = detailRes.deviceDetail.CardToken
                    this.cardNo = "${detailRes.deviceDetail.AchAccountBranchNo} - ${detailRes.deviceDetail.AchAccountNo}"
                    this.cardBranch = "${detailRes.deviceDetail.AchAccountBranchNo}"
                    this.cardCustomerNo = "${detailRes.deviceDetail.CustomerNo}"
                    this.balanceAmountStr = ""
                }
                // Marks the instruction as account-based. The return skips the clearing below.
                collectionType = 1
                showCardInfo()
                updateSubmitEnabled()
                return
            }
            // An account instruction without both branch and number clears the selection, so
            // Continue stays disabled until a card is picked.
            processObj.selectedCard = null
            updateSubmitEnabled()
        }
    }
    /**
     * Finds the first card whose token equals the device's CardToken and applies it through the
     * 702 branch, which also sets collectionType to 2. With no match, the current selection is
     * left unchanged.
     */
    private fun selectMatchingCard(list: ArrayList<PaymentCardMerged>) {
        for (i in list.indices) {
            if (list[i].akil_cardToken == detailRes.deviceDetail.CardToken) {
                onActivityResult(
                    requestCode = 702,
                    resultCode = Activity.RESULT_OK,
                    data = Intent().apply { putExtra("ext_0", list[i] as Serializable) }
                )
                break
            }
        }
    }
    /**
     * Called only on the first detail load. The result is cached in cardsResponse for later plate
     * changes and for the card picker.
     */
    private fun fetchCustomerCards() {
        showMdialog()
        val getCustomerCardsForPaymentFlow = GetCustomerCardsForPaymentFlow.getInstance().apply {
            setParameters(PaymentProcessTypeV2.HGSOGS.value, 1, "", "")
        }
        getCustomerCardsForPaymentFlow.execute(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                // A null response does nothing beyond closing the progress dialog.
                getCustomerCardsForPaymentFlow.response?.let {
                    if (it.isSuccess()) {
                        cardsResponse = it

                        if (!it.cards.isEmpty()) {
                            selectMatchingCard(cardsResponse.cards)
                        }
                        // Always runs after the scan, so a usable saved account wins over a
                        // matched card.
                        applyAccountCardIfNeeded()
                    } else {
                        checkCardError(it.rError)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, getCustomerCardsForPaymentFlow.errorResponse)
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }
        })
    }
    /**
     * Needs selectedTransaction and selectedPlate to be non-null. The root is hidden until a
     * successful response shows it again.
     */
    private fun loadDeviceDetail() {
        showMdialog()
        hideRoot()

        // Any transaction that is not HGS is requested as OGS.
        val transactionType = if (processObj.selectedTransaction!!.id == TollMenuType.HGS) {
            HgsOgsType.HGS.value
        } else {
            HgsOgsType.OGS.value
        }

        detailReq = HGSOGSGetDetailReq(
            gadgetType = transactionType,
            GadgetId = processObj.selectedPlate!!.gadgetId,
            PlateText = processObj.selectedPlate!!.plateText
        )

        val hgsOgsGetDetailFlow = HGSOGSGetDetailFlow()
        hgsOgsGetDetailFlow.sendDetailRequest(detailReq, object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                hgsOgsGetDetailFlow.response?.let {
                    if (it.isSuccess()) {
                        showRoot()

                        detailRes = it

                        // On the first load the card fetch runs asynchronously, and 701 is
                        // replayed with the current plate to draw the plate header. firstLoad is
                        // still true at that moment, so the 701 branch does not start another
                        // detail load.
                        if (firstLoad) {
                            fetchCustomerCards()
                            onActivityResult(
                                requestCode = 701,
                                resultCode = Activity.RESULT_OK,
                                data = Intent().apply { putExtra("ext_0", processObj.selectedPlate) }
                            )
                        } else {
                            // Later loads come from a plate change. They reuse the cached cards to
                            // reselect the card that matches the new device's token.
                            selectMatchingCard(cardsResponse.cards)
                        }

                        bindDeviceDetails()
                        // Cleared only after binding, so from then on a plate selection reloads
                        // the details.
                        firstLoad = false

                    } else {
                        // A failed detail response shows its error and closes the screen through
                        // finishRunnable.
                        Utility.showErrorMessage(ctx, it.rError.description, finishRunnable)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, hgsOgsGetDetailFlow.errorResponse)
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }
        })
    }

    /**
     * Requires selectedPlate to be non-null and draws the plate header from it.
     */
    private fun showPlateInfo() {
        binding.apply {
            tvPlate.visibility = View.VISIBLE
            tvGadgetId.visibility = View.VISIBLE
            tvStatus.visibility = View.VISIBLE

            val plate = processObj.selectedPlate!!
            binding.tvSelectTitle.text = "${processObj.selectedTransactionText} Seçin"
            tvPlate.text = Utility.formatCardGroups(plate.plateText)
            tvGadgetId.text = plate.gadgetId

            // Any status other than Active is shown with the second label.
            if (plate.gadgetStatus == HgsOgsStatus.Active) {
                tvStatus.text = "AKTİF"
            } else {
                tvStatus.text = "İPTAL"
            }

            // With a single plate, for example plateList.size == 1, the area is not clickable.
            plateLayout.isClickable = (plateList.size > 1)
        }
    }

    /**
     * Requires selectedCard to be non-null. Balance and limit rows are shown only when the card's
     * showBalance() returns true.
     */
    private fun showCardInfo() {
        binding.apply {
            val card = processObj.selectedCard!!
            tvCardNo.text = card.cardNo
            tvCardBalance.text = "BAKİYE: ${card.balanceAmountStr}"
            tvCardLimit.text = "K. LİMİT: ${card.availableLimitStr}"
            Utility.setViewVisible(tvCardBalance, card.showBalance())
            Utility.setViewVisible(tvCardLimit, card.showBalance())
        }
    }

    /**
     * Shown when the current instruction is account-based. The first button opens the card picker,
     * and its result arrives as request 702 and switches collectionType to 2. The second button
     * keeps the account.
     */
    private fun showAccountPaymentDialog() {
        val customDialogClass = CustomDialogClass(
            ctx,
            DialogStatusEnum.TwoButtonTopOfAnotherWithDifColors,
            str(R.string.txt_payment_prefence),
            str(R.string.txt_hgsogs_customDialog_info),
            str(R.string.txt_select_payment_card),
            str(R.string.txt_keep_saved_account),
            0
        )
        customDialogClass.setCancelable(false)
        customDialogClass.firstButton.setOnClickListener {
            val paymentModel = PaymentCardModelV2()
            paymentModel.type = PaymentProcessTypeV2.HGSOGS
            paymentModel.sectionCode = "sectionNo"
            paymentModel.merchantId = "merchantId"
            paymentModel.data = processObj
            // If the card fetch has not succeeded yet, the lateinit read throws and the picker
            // receives a null response instead.
            try {
                paymentModel.response = cardsResponse
            } catch (e: Exception) {
                paymentModel.response = null
            }
            startActivityForResult(
                PaymentCardActivityV2.createIntent(ctx, paymentModel),
                702
            )
            customDialogClass.dismiss()
        }
        // Dismissing leaves the account selection and collectionType unchanged.
        customDialogClass.secondButton.setOnClickListener { customDialogClass.dismiss() }
        customDialogClass.show()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The toolbar title is built from selectedTransactionText, so processObj must already be
        // read.
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            "${processObj.selectedTransactionText} Talimat Güncelleme",
            "",
            binding.toolbarLayout.toolbar
        )
    }

    /**
     * Registered before loadDeviceDetail so that the setText calls in bindDeviceDetails pass
     * through these watchers.
     */
    private fun listeners() {
        binding.apply {
            // CLICK LISTENERS
            plateLayout.setOnClickListener {
                // Clicks on the plate area are consumed without action.
            }

            // The length filter matches the validity rule below. The count includes any separators
            // the TR formatting watcher inserts.
            etCepNo.filters = arrayOf(InputFilter.LengthFilter(13))
            etCepNo.inputType = InputType.TYPE_CLASS_PHONE
            etCepNo.addTextChangedListener(PhoneNumberFormattingTextWatcher("TR"))
            etCepNo.addTextChangedListener(object : CustomTextWatcher() {

                override fun afterTextChanged(editable: Editable?) {
                    // The trim predicate strips spaces and control characters from both ends.
                    val enteredNo: String = editable.toString().trim { it <= ' ' }
                    val isNullOrEmptyNo: Boolean = Utility.isNullOrEmpty(enteredNo)
                    if (isNullOrEmptyNo) {
                        phoneValid = false
                        etCepNo.setBackgroundResource(R.drawable.et_soft_grey_line)
                    } else if (enteredNo.length == 13) {
                        phoneValid = true
                        etCepNo.setBackgroundResource(R.drawable.et_soft_grey_line)
                    } else {
                        phoneValid = false
                        etCepNo.setBackgroundResource(R.drawable.et_red_line)
                    }
                    updateSubmitEnabled()
                }
            })
            etEposta.addTextChangedListener(object : CustomTextWatcher() {

                override fun afterTextChanged(editable: Editable) {
                    val enteredEmail: String = editable.toString().trim { it <= ' ' }
                    val isNullOrEmptyEmail: Boolean = Utility.isNullOrEmpty(enteredEmail)
                    if (isNullOrEmptyEmail) {
                        emailValid = false
                        etEposta.setBackgroundResource(R.drawable.et_soft_grey_line)
                    } else if (Utility.isValidEmail(enteredEmail)) {
                        emailValid = true
                        etEposta.setBackgroundResource(R.drawable.et_soft_grey_line)
                    } else {
                        emailValid = false
                        etEposta.setBackgroundResource(R.drawable.et_red_line)
                    }
                    updateSubmitEnabled()
                }
            })
            etPlakaNo.addTextChangedListener(object : CustomTextWatcher() {

                override fun afterTextChanged(editable: Editable?) {
                    val enteredPlate: String = editable.toString().trim { it <= ' ' }
                    val isNullOrEmptyPlate: Boolean = Utility.isNullOrEmpty(enteredPlate)
                    if (isNullOrEmptyPlate) {
                        plateValid = false
                        etPlakaNo.setBackgroundResource(R.drawable.et_soft_grey_line)
                    } else if (enteredPlate.length > 5) {
                        plateValid = true
                        etPlakaNo.setBackgroundResource(R.drawable.et_soft_grey_line)
                    } else {
                        plateValid = false
                        etPlakaNo.setBackgroundResource(R.drawable.et_red_line)
                    }
                    updateSubmitEnabled()
                }
            })
            etPlakaNo.addAfterTextChangedListener { updateSubmitEnabled() }
            etCepNo.addAfterTextChangedListener { updateSubmitEnabled() }
            etEposta.addAfterTextChangedListener { updateSubmitEnabled() }
            // Account instructions first ask whether to switch to a card. Otherwise the card
            // picker opens directly, and either way the result returns as request 702.
            paymentCardLayout.setOnClickListener {
                if (collectionType == HgsOgsCollectionType.Account.value) {
                    showAccountPaymentDialog()
                } else {
                    val paymentModel = PaymentCardModelV2()
                    paymentModel.type = PaymentProcessTypeV2.HGSOGS
                    paymentModel.sectionCode = ""
                    paymentModel.merchantId = ""
                    paymentModel.data = processObj
                    try {
                        paymentModel.response = cardsResponse
                    } catch (e: Exception) {
                        paymentModel.response = null
                    }
                    startActivityForResult(
                        PaymentCardActivityV2.createIntent(ctx, paymentModel),
                        702
                    )
                }
            }
            // Needs detailRes and a non-null AutomaticLoadValueList. The picked value returns
            // through request 703 as the "selected" extra.
            autoUpgradeAmountLayout.setOnClickListener {
                val generalListModel = GeneralListModel<String>().apply {
                    items = detailRes.deviceDetail.VehicleParameter!!.AutomaticLoadValueList!!
                    screenTitle = str(R.string.txt_auto_upgrade_amount)
                    showHeaderInfoText = false
                    showRowChecks = false
                    showButton = false
                }
                // globalCallback lives on GeneralListModel itself, not on this model, so it is set
                // again right before each launch to turn items into labels.
                GeneralListModel.globalCallback = { it.toString() }
                startActivityForResult(
                    GeneralListActivity.createIntent(ctx, generalListModel),
                    703
                )
            }
            // Same as the amount picker, using AutomaticLoadLimitList, with the result returning
            // through request 704.
            autoUpgradeLimitLayout.setOnClickListener {
                val generalListModel = GeneralListModel<String>().apply {
                    items = detailRes.deviceDetail.VehicleParameter!!.AutomaticLoadLimitList!!
                    screenTitle = str(R.string.txt_auto_upgrade_limit)
                    showHeaderInfoText = false
                    showRowChecks = false
                    showButton = false
                }
                GeneralListModel.globalCallback = { it.toString() }
                startActivityForResult(
                    GeneralListActivity.createIntent(ctx, generalListModel),
                    704
                )
            }
            // Spaces are stripped from every entry, so "0532 123" becomes "0532123", and the
            // summary shows an empty card number when no card is selected.
            btnContinue.setOnClickListener {
                val card = processObj.selectedCard
                val newEmail = binding.etEposta.text.toString().trim().replace(" ", "")
                val newPhone = binding.etCepNo.text.toString().trim().replace(" ", "")
                val newPlate = binding.etPlakaNo.text.toString().trim().replace(" ", "")

                val summary = HGSOGSInstructionUpdateSummaryObj(
                    plate = newPlate,
                    cepNo = newPhone,
                    ePosta = newEmail,
                    cardNo = card?.cardNo ?: ""
                )

                // The account number comes from the loaded detail, not from the selected card.
                // Kotlin's toIntOrNull gives null for text that is not a number or that exceeds
                // 2147483647. Both branch fields reuse cardBranch. The amount and limit are parsed
                // from the text filled by requests 703 and 704. The entered phone and email are
                // always sent as the second phone and second email, with both flags set to true.
                val req = HGSOGSInstructionUpdateApproveReq(
                    gadgetType = processObj.selectedPlate!!.gadgetType.value,
                    GadgetId = processObj.selectedPlate!!.gadgetId,
                    PlateText = binding.etPlakaNo.text.toString().trim().replace(" ", ""),
                    InstructionType = collectionType,
                    AchAccountBranchNo = card?.cardBranch?.toInt().intOrZero(),
                    AchAccountNo = detailRes.deviceDetail.AchAccountNo.toIntOrNull().intOrZero(),
                    CreditCardBranchNo = card?.cardBranch?.toInt().intOrZero(),
                    CreditCardCustomerNo = card?.cardCustomerNo?.toInt().intOrZero(),
                    CardToken = card?.akil_cardToken ?: "",
                    AutomaticLoadingLimit = binding.tvAutoUpgradeLimit.text.toString().toDouble(),
                    AutomaticLoadingAmount = binding.tvAutoUpgradeAmount.text.toString().toDouble(),
                    HasExtreRequest = binding.switchAutoUpgrade.isChecked,
                    HgsNickName = detailRes.deviceDetail.HgsNickName,
                    HgsHasSecondPhone = true,
                    HgsSecondPhone = binding.etCepNo.text!!.toString().trim().replace(" ", ""),
                    HgsJobName = detailRes.deviceDetail.HgsJobName,
                    HasSecondEmail = true,
                    SecondEmail = binding.etEposta.text.toString().trim().replace(" ", "")
                )

                // This screen stays in the back stack, so returning here keeps the edited form.
                startActivity(
                    HGSOGSInstructionUpdateSummaryActivity.createIntent(
                        ctx,
                        processObj,
                        req,
                        summary
                    )
                )
            }
        }
    }

    /**
     * Every branch requires RESULT_OK, and other request codes only reach super. The synthetic
     * calls elsewhere in this class pass RESULT_OK and the same extra keys that the real screens
     * use.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 701) {
            val selectedPlate = data?.getSerializableExtra("ext_0") as HGSOGSPlateObj
            processObj.selectedPlate = selectedPlate
            showPlateInfo()
            updateSubmitEnabled()

            // After the first load, picking a plate reloads that plate's details and reselects its
            // card.
            if(!firstLoad) loadDeviceDetail()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 702) {
            processObj.selectedCard = data?.getSerializableExtra("ext_0") as PaymentCardMerged
            // Any card, whether picked or matched by token, makes the instruction card-based.
            collectionType = 2
            showCardInfo()
            updateSubmitEnabled()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 703) {
            val selected = data?.getSerializableExtra("selected") as String
            binding.tvAutoUpgradeAmount.setText(selected)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 704) {
            val selected = data?.getSerializableExtra("selected") as String
            binding.tvAutoUpgradeLimit.setText(selected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras must be read before init, which uses processObj for the toolbar title.
        processObj = intent.getSerializableExtra("ext_1") as HGSOGSProcessObj
        plateList = intent.getSerializableExtra("ext_2") as ArrayList<HGSOGSPlateObj>

        init()
        listeners()

        // Started last, once the toolbar and listeners are ready for the data.
        loadDeviceDetail()
    }
}
