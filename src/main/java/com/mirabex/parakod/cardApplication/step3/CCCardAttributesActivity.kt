/*
 * Collects the attributes of a credit card application (account link, card name, statement date
 * and currency, delivery address and branch, shopping permissions, zero limit and contracts) and
 * then submits them. onCreate reads the step 1 and step 2 responses from the intent,
 * initializeViewAndDefaultOptions fills in the defaults, and listeners wires the views; they must
 * run in that order because listeners reads hasAccounts, firstCardApplication, salaryBranchCode
 * and validationFlags. Most choices are written straight into step1Res.mbyCustomerInfo. An
 * eight-slot validationFlags list, radio states and label texts decide in updateSubmitState
 * whether the submit button is enabled. Sub-screens return through onActivityResult, keyed by
 * request codes: fixed codes, plus each contract's pdfContractId.
 */
package com.mirabex.parakod.cardApplication.step3

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.generalList.GeneralListActivity
import com.mirabex.parakod.customComponents.generalList.GeneralListModel
import com.mirabex.parakod.databinding.ActivityMmCardAppAttributesBinding
import com.mirabex.parakod.enums.ApplicationOptionEnum
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.CreditCardApplicationStep3V7Flow
import com.mirabex.parakod.flows.GetCardDeliveryOptionBranchListFlow
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.leftMenu.nearBranches.NearBranchesListActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.documentSign.view.DocumentSignOneDocumentActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.gone
import com.mirabex.parakod.utils.startHomeActivity
import com.mirabex.parakod.utils.savePdfToCache
import com.mirabex.parakod.utils.visibleIf
import com.mirabex.parakod.utils.visible
import com.mirabex.parakod.views.creditCardApplication.CardSelectNameActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurDosyaYuklemeActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurEkKartActivty
import com.mirabex.parakod.views.creditCardApplication.KartBasvurEkstreTercihActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurHesapSecActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartIsmiActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurOtomatikOdemeActivity
import com.mirabex.parakod.walletObjects.ContractsBeanExtended
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2V7Res
import com.mirabex.parakod.walletObjects.CreditCardExtreDate
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListResObj

class CCCardAttributesActivity : BaseWalletActivity() {
    /**
     * True when the selected card's cardID equals CardType.MAXIMILESBLACK; it picks the black-card
     * variants of the tahsis title, the tooltips and the zero-limit error dialog.
     */
    private var maximilesBlack: Boolean = false
    private var selectedCardName: String? = null
    private var logoCard: Boolean = false
    private var hasAccounts: Boolean = false
    private var hasOverdraftAccount: Boolean = false
    /**
     * Read from the "ext_7" extra with a non-null cast, so the starting intent must carry that
     * extra as a String or initialization throws.
     */
    private var extraText7: String = ""
    private var cardDeliveryOption: String? = null
    /**
     * Starts as the EMAIL name and is replaced by the code of the first statement delivery option,
     * then by the rgEkstreTeslim listener or by selectHomeDelivery/selectWorkDelivery.
     */
    private var extreDeliveryOption: String = "EMAIL"
    private var automaticPaymentName: String? = null
    private var automaticPaymentCode: String? = null
    private var currencyName: String? = null
    private var currencyCode: String? = null
    private val binding: ActivityMmCardAppAttributesBinding by contentView(
        R.layout.activity_mm_card_app_attributes
    )

    private var graduationDate: String? = null

    private var referenceNumber: String = ""
    private var sessionIdLogin: String? = null

    private var statementDateDescription: String? = null
    private var statementDateCode: String? = null
    private var statementDate: Int? = null

    private var cardDisplayName: String? = null
    private var appContext: Context? = null
    /**
     * Stays Fast unless the "ext_0" extra marks a short application (Short), or the long path is
     * taken at submit (Long).
     */
    private var applicationOption: ApplicationOptionEnum = ApplicationOptionEnum.Fast
    /**
     * Replaced during initialization with KartBasvurDosyaYuklemeActivity.selectedPhotos and passed
     * unchanged to the step 3 request.
     */
    private var attachedImages: ArrayList<*> = ArrayList<Any>()

    private var step2Res: CreditCardApplicationStep2V7Res? = null
    private var step1Res: CreditCardApplicationStep1Res? = null
    private var contractAccepted = false
    private var chassisNo: String = ""
    /**
     * Eight flags, all false at creation, and all must be true for submit. By how the code sets
     * them: 0 account, 1 card name, 2 statement date, 3 statement currency, 4 automatic payment, 5
     * domestic shopping, 6 abroad shopping, 7 chosen name or e-mail notification.
     */
    private var validationFlags: ArrayList<Boolean>? = null
    /**
     * The step 2 contract list sorted by contractId; each entry's isSelected flag is set from
     * contract screen results and checked by areAllContractsSelected.
     */
    private var contracts: List<ContractsBeanExtended>? = null
    private var agreementAdapter: CreditCardAgreementAdapter? = null

    private var addressType: AddressType? = null

    private var applicationId: Long = 0
    private var selectedAccountBranchCode: Int = 0
    /**
     * Held as a star-projected list; setDeliveryBranch casts every element to BranchModel when it
     * searches by code.
     */
    private var branchList: ArrayList<*>? = null
    private var selectedAccountNumber: Int = 0
    private var defaultBranchCode: Int = 0
    private var salaryBranchCode: Int = 0
    private var selectedCard: CreditCardApplicationStep1Res.CardListBean? = null
    private var isShortApplication = false

    private var abroadInternetShopping: Boolean = false
    private var emailNotification = false
    private var domesticInternetShopping = false
    private var additionalCardDemanded = false
    private var showRequestSection = false
    private var branchChosen = false
    /**
     * A constant true, so in updateSubmitState submit is enabled only after branchChosen becomes
     * true.
     */
    private val branchDeliveryAllowed = true
    private var hasEmail: Boolean = false
    /**
     * TRUE, FALSE or EMPTY. It is EMPTY when the customer is not zero-limit eligible, and it is
     * sent through setIsZeroLimitSelectedType at submit.
     */
    private var zeroLimitType: CreditCardApplicationStep1Res.BooleanType? = null
    private var shortFlow: Boolean = false

    /**
     * Eligibility is the step 2 zero-limit flag and not a spouse bank customer. Requesting an
     * additional card turns it off; declining one recomputes it.
     */
    private var customerZeroLimit: Boolean = false

    private var zeroLimitSelected: Boolean = false

    private var spouseBankCustomer: Boolean = false

    private var firstCardApplication: Boolean = false

    private var maximilesCard: Boolean = false
    /**
     * One request code per contract, taken from pdfContractId or 0. onActivityResult uses
     * membership in this list to treat a result as a contract result.
     */
    private var contractRequestCodes: ArrayList<Int> = ArrayList()
    /**
     * Set by the adapter callbacks before a contract screen opens; contract results update
     * contracts at this index.
     */
    private var selectedContractIndex = -1

    /**
     * Attaches every view handler and applies occupation-dependent delivery rules. It relies on
     * fields set by initializeViewAndDefaultOptions, so onCreate calls it afterwards.
     */
    private fun listeners() {
        binding.imgZeroLimitInfo.setOnClickListener { showZeroLimitInfo(it) }
        binding.imgMaksimumKartInfo.setOnClickListener { showMaximumCardInfo(it) }

        // Any change to the maximum card assignment re-runs the zero-limit combination check and
        // re-evaluates submit.
        binding.rgMaksimumKart?.setOnCheckedChangeListener { group, checkedId -> onOptionGroupChanged(group, checkedId) }

        setupZeroLimitGroupListener()

        binding.relativeMevduatHesabi?.setOnClickListener { openAccountSelect(it) }
        binding.relativeKartIsmi.setOnClickListener { openCardNameInput(it) }
        binding.radiobtnEvadresi.setOnClickListener { selectHomeAddress(it) }

        // The work address label is set unconditionally, so an absent address shows the label
        // followed by an empty value.
        binding.radiobtnIsadresi.text =
            "${resources.getString(R.string.isadresi)}: ${step1Res?.mbyCustomerInfo?.workAddress.orEmpty()}"

        binding.radiobtnIsadresi?.setOnClickListener { selectWorkAddress(it) }
        binding.radiobtnSube?.setOnClickListener { selectBranchDelivery(it) }

        // For the two listed occupation statuses, the delivery radios are locked: the home radio
        // is checked and disabled and the work radio is unchecked and disabled.
        if ((step1Res?.mbyCustomerInfo?.occupationStatus == "CLSDR_MENSUP") || (step1Res?.mbyCustomerInfo?.occupationStatus == "CLSDR_EMEKLIMENSUP")) {
            if (step1Res?.mbyCustomerInfo?.occupationStatus == "CLSDR_MENSUP") {
                // On a first card application the delivery branch becomes the salary branch and
                // the branch picker is hidden, so branchChosen no longer blocks submit.
                if (firstCardApplication) {
                    branchChosen = true
                    step1Res?.mbyCustomerInfo?.setCardDeliveryOptionBranchCode(salaryBranchCode)
                    binding.relativeSubeSec.gone()
                    binding.textCalisacaginizSube.gone()
                }
                // The home radio is reused as the branch option: it is relabeled, the work radio
                // is hidden, and BRANCH is stored as the card delivery option.
                binding.radiobtnEvadresi.text = getString(R.string.sube)
                binding.radiobtnIsadresi.gone()
                setCardDeliveryOption(AddressType.BRANCH.name)
            } else if (step1Res?.mbyCustomerInfo?.homeAddress != null) {
                binding.radiobtnEvadresi.text =
                    getString(R.string.evadresi) + ": " + (step1Res?.mbyCustomerInfo?.homeAddress
                        ?: "")
            }

            binding.radiobtnEvadresi.isEnabled = false
            binding.radiobtnEvadresi.isChecked = true
            binding.radiobtnIsadresi.isEnabled = false
            binding.radiobtnIsadresi.isChecked = false
        } else {
            if (step1Res?.mbyCustomerInfo?.homeAddress != null) {
                binding.radiobtnEvadresi.text =
                    getString(R.string.evadresi) + ": " + (step1Res?.mbyCustomerInfo?.homeAddress
                        ?: "")
            }
        }
        binding.relativeSubeSec.setOnClickListener { openBranchList(it) }
        binding.relativeHesapKesimTarihi.setOnClickListener { openStatementDateList(it) }
        binding.relativeOtomatikOdeme.setOnClickListener { openAutomaticPayment(it) }
        binding.radiobtnEkstreEvadresi.setOnClickListener { selectHomeDelivery(it) }
        binding.radiobtnEkstreIsadresi.setOnClickListener { selectWorkDelivery(it) }

        // Both checkboxes write their state straight into mbyCustomerInfo; programmatic changes
        // made by updateOverdraftUi also pass through the overdraft listener.
        binding.checkboxEkstreSms.setOnCheckedChangeListener { buttonView, _ ->
            step1Res?.mbyCustomerInfo?.setExtreDeliveryOptionSms(buttonView.isChecked)
        }
        binding.checkboxOverdraftPayment.setOnCheckedChangeListener { _, _ ->
            step1Res?.mbyCustomerInfo?.setUsedOverDraftForPayment(binding.checkboxOverdraftPayment?.isChecked == true)
        }

        binding.rdEkKartEvet.setOnClickListener { onAdditionalCardYes(it) }
        binding.rdEkKartHayir.setOnClickListener { onAdditionalCardNo(it) }
        binding.rdYurtIciAlisverisHayir.setOnClickListener { onDomesticShoppingNo(it) }
        binding.rdYurtIciAlisverisEvet.setOnClickListener { onDomesticShoppingYes(it) }
        binding.rdYurtDisiAlisverisHayir.setOnClickListener { onAbroadShoppingNo(it) }
        binding.rdYurtDisiAlisverisEvet.setOnClickListener { onAbroadShoppingYes(it) }
        binding.rdBildirimHayir.setOnClickListener { onEmailNotificationNo(it) }
        binding.rdBildirimEvet.setOnClickListener { onEmailNotificationYes(it) }
        binding.relativeEkstreTercih.setOnClickListener { openEkstreChoice(it) }

        binding.rdMaksimumKartEvet.setOnClickListener { onMaximumAssignYes(it) }
        binding.rdMaksimumKartHayir.setOnClickListener { onMaximumAssignNo(it) }

        binding.rdZeroLimitEvet.setOnClickListener { onZeroLimitYes(it) }
        binding.rdZeroLimitHayir.setOnClickListener { onZeroLimitNo(it) }

        binding.imgNoAccountInfo.setOnClickListener { showNoAccountInfo(it) }
        binding.relativeSpinner.setOnClickListener { triggerSpinnerClick(it) }
        binding.buttonDevam.setOnClickListener { onSubmitClicked(it) }
        binding.rdHesabaBaglaEvet.setOnClickListener { onAccountToggle(it) }
        binding.rdHesabaBaglaHayir.setOnClickListener { resetAccountSelection(it) }
        binding.rlChooseName.setOnClickListener { openCardNameSelect(it) }
        binding.toolbarLayout.imgBack.setOnClickListener { finishActivity(it) }

        setupContractLink()
        binding.checkboxSozlesme.setOnCheckedChangeListener { buttonView, _ -> onContractChecked(buttonView) }

        // Without accounts, clicking the "no" radio runs resetAccountSelection, which sets flags 0
        // and 4 to true. The account-related rows are then hidden and the stored account is
        // cleared.
        if (!hasAccounts) {
            binding.rdHesabaBaglaHayir.callOnClick()
            binding.rdHesabaBaglaHayir.isChecked = true
            binding.relativeMevduatHesabi.isEnabled = false
            binding.relativeOtomatikOdeme.isEnabled = false
            binding.textLinkToAccount.gone()
            binding.textOtomatikOdemeTalimati.gone()
            binding.relativeMevduatHesabi.gone()
            binding.relativeLinkToAccount.gone()
            binding.relativeOtomatikOdeme.gone()
            binding.textSelectedAccount.text = ""
            step1Res?.mbyCustomerInfo?.setSelectedAccountBranchCode(0)
            step1Res?.mbyCustomerInfo?.setSelectedAccountNumber(null)
            validationFlags?.set(0, true)
        }
    }

    /**
     * Shows a warning when the maximum card assignment is "no" while zero limit is "yes". The
     * check is skipped for a non-maximiles card whose customer is zero-limit eligible.
     */
    private fun validateZeroLimitSelection() {
        if (!maximilesCard && customerZeroLimit) return

        val selectedSectionId = binding.rgMaksimumKart.checkedRadioButtonId
        val zeroLimitId = binding.rgZeroLimit.checkedRadioButtonId

        // Hata durumu: Tahsis "Hayır" + Zero Limit "Evet"
        if (selectedSectionId == R.id.rd_maksimum_kart_hayir && zeroLimitId == R.id.rd_zero_limit_evet) {
            // Each dialog's callback clears the zero-limit choice, so the conflicting pair cannot
            // stay selected.
            if (maximilesBlack) {
                Utility.showWarningDialog(
                    ctx, getString(R.string.text_uyari), getString(
                        R.string.str_zero_limit_maksimum_black_kart_error
                    )
                ) { resetZeroLimitBlackChoice() }
            } else {
                Utility.showWarningDialog(
                    ctx, getString(R.string.text_uyari), getString(
                        R.string.str_zero_limit_maksimum_kart_error
                    )
                ) { resetZeroLimitChoice() }
            }
        }
    }

    /**
     * Fetches the card delivery branches behind the progress dialog. On success with a non-empty
     * list it stores the list and applies the salary branch; an empty list or a failed response
     * shows the error and finishes the screen through finishRunnable.
     */
    private fun loadBranchList() {

        showMdialog()

        val branchListFlow = GetCardDeliveryOptionBranchListFlow.getInstance()

        branchListFlow.execute(object : CustomWalletResponseStatusListener() {

            override fun Success() {
                dismissMdialog()
                if (branchListFlow.response.isSuccess && !Utility.isEmptyList(branchListFlow.response.branchList)) {
                    branchList = branchListFlow.response.branchList
                    applyBranchFromActivity(salaryBranchCode)
                } else {
                    Utility.showResponseError(
                        ctx,
                        branchListFlow.response.rError,
                        finishRunnable
                    )
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, branchListFlow.header)
            }
        })

    }

    /**
     * Applies the requested button state, but while contracts exist the button turns on only when
     * areAllContractsSelected also holds. Enabled and clickable always change together with the
     * background.
     */
    private fun setSubmitEnabled(enabled: Boolean) {

        var isReady = enabled

        // Sozlesme varsa hepsi secilmeden aktif etme
        if (!contracts.isNullOrEmpty()) {
            isReady = enabled && areAllContractsSelected()
        }

        if (isReady) {
            binding.buttonDevam.setBackgroundResource(R.drawable.rounded_pink_background)
            binding.buttonDevam.isEnabled = true
            binding.buttonDevam.isClickable = true
        } else {
            binding.buttonDevam.isEnabled = false
            binding.buttonDevam.setBackgroundResource(R.drawable.rounded_light_gray_background)
            binding.buttonDevam.isClickable = false
        }
    }

    private fun setCardDeliveryOption(option: String) {
        step1Res?.mbyCustomerInfo?.setCardDeliveryOption(option)
        updateSubmitState()
    }

    /**
     * Maps which address fields are non-empty to a type. Only home gives HOMEADDRESS, only work
     * gives WORKADDRESS, both give BOTHHOMEANDWORKADDRESS, and neither gives NOADDRESS. A null
     * address and an empty one count the same.
     */
    private fun resolveAddressType(): AddressType {
        return when {
            step1Res?.mbyCustomerInfo?.homeAddress.isNullOrEmpty() &&
                    !step1Res?.mbyCustomerInfo?.workAddress.isNullOrEmpty() -> AddressType.WORKADDRESS

            step1Res?.mbyCustomerInfo?.workAddress.isNullOrEmpty() &&
                    !step1Res?.mbyCustomerInfo?.homeAddress.isNullOrEmpty() -> AddressType.HOMEADDRESS

            !step1Res?.mbyCustomerInfo?.homeAddress.isNullOrEmpty() &&
                    !step1Res?.mbyCustomerInfo?.workAddress.isNullOrEmpty() ->
                AddressType.BOTHHOMEANDWORKADDRESS

            else -> AddressType.NOADDRESS
        }
    }

    /**
     * Derives the overdraft checkbox and the relativeEkKartLimit row from account linking,
     * overdraft availability, currency and payment code. Example: linking "yes", an overdraft
     * account and currency TRY check the box and show the row; a later "NOTWANT" payment code
     * unchecks and disables it again.
     */
    private fun updateOverdraftUi() {
        if (binding.rdHesabaBaglaEvet.isChecked) {
            binding.checkboxOverdraftPayment.isEnabled = true
            if (hasOverdraftAccount) {
                // equals on a nullable String is false when currencyCode is null, so a missing
                // currency takes the non-TRY path.
                if (currencyCode.equals("TRY")) {
                    binding.checkboxOverdraftPayment.isChecked = true
                    binding.textOverdraftPayment.setTextColor(resources.getColor(R.color.wallet_dark_gray))
                    binding.relativeEkKartLimit.visible()
                } else {
                    binding.checkboxOverdraftPayment.isChecked = false
                    binding.relativeEkKartLimit.gone()
                }


                if (automaticPaymentCode.equals("NOTWANT")) {
                    binding.checkboxOverdraftPayment.isChecked = false
                    binding.checkboxOverdraftPayment.isEnabled = false
                    binding.textOverdraftPayment.setTextColor(resources.getColor(R.color.wallet_sixty_transparent_gray))
                    step1Res?.mbyCustomerInfo?.setUsedOverDraftForPayment(false)
                }
            } else {
                binding.checkboxOverdraftPayment.isChecked = false
                binding.relativeEkKartLimit.gone()
                step1Res?.mbyCustomerInfo?.setUsedOverDraftForPayment(false)
            }
        } else {
            binding.checkboxOverdraftPayment.isChecked = false
            binding.checkboxOverdraftPayment.isEnabled = false
            binding.textOverdraftPayment.setTextColor(resources.getColor(R.color.wallet_sixty_transparent_gray))
            step1Res?.mbyCustomerInfo?.setUsedOverDraftForPayment(false)
        }

        // Runs last so the stored type matches the row visibility set above.
        step1Res?.mbyCustomerInfo?.setIsUsedOverDraftForPaymentType(getOverdraftType())
    }

    /**
     * EMPTY whenever the relativeEkKartLimit row is not visible. Otherwise it mirrors the stored
     * overdraft flag as TRUE or FALSE.
     */
    private fun getOverdraftType(): CreditCardApplicationStep1Res.BooleanType {
        return if (binding.relativeEkKartLimit.visibility == View.VISIBLE) {
            if (step1Res?.mbyCustomerInfo?.isUsedOverDraftForPayment == true) {
                CreditCardApplicationStep1Res.BooleanType.TRUE
            } else {
                CreditCardApplicationStep1Res.BooleanType.FALSE
            }
        } else {
            CreditCardApplicationStep1Res.BooleanType.EMPTY
        }
    }

    /**
     * The group listener is detached while clearing the check so the clear does not re-run the
     * validate and update chain. It is reattached afterwards.
     */
    private fun resetZeroLimitBlackChoice() {
        binding.rgZeroLimit.setOnCheckedChangeListener(null)   // listener'ı kaldır
        binding.rgZeroLimit.clearCheck()                       // seçimi temizle
        updateSubmitState()
        setupZeroLimitGroupListener()
    }

    private fun checkMaximumCardSelection() {
        if (maximilesCard) {
            binding.rgMaksimumKart.checkedRadioButtonId
        }
    }

    private fun resetZeroLimitChoice() {
        binding.rgZeroLimit.setOnCheckedChangeListener(null)   // listener'ı kaldır
        binding.rgZeroLimit.clearCheck()                       // seçimi temizle
        updateSubmitState()
        setupZeroLimitGroupListener()
    }

    /**
     * Order matters: the conflict check runs first, then zeroLimitSelected is updated from the
     * group, then submit is re-evaluated with the new value.
     */
    private fun setupZeroLimitGroupListener() {
        binding.rgZeroLimit?.setOnCheckedChangeListener { _, _ ->
            validateZeroLimitSelection()
            updateZeroLimitChoice()
            updateSubmitState()
        }
    }

    /**
     * Only eligible customers track the selection; for others zeroLimitSelected keeps its previous
     * value.
     */
    private fun updateZeroLimitChoice() {
        if (customerZeroLimit) {
            zeroLimitSelected = binding.rgZeroLimit.checkedRadioButtonId == R.id.rd_zero_limit_evet
        }
    }

    private fun showTooltip(anchorView: View, message: String, position: Int) {
        Utility.showPopupTooltip(ctx, message, anchorView, position, 0, 110)
    }

    /**
     * Makes the first 22 characters of the contract link string clickable, pink and underlined.
     * The string resource must be at least that long or setSpan throws. A click opens the contract
     * screen under request code 7000.
     */
    private fun setupContractLink() {
        val spannable = SpannableString(
            resources.getString(R.string.kart_basvuru_sozlesme_link)
        )
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivityForResult(
                    CreditCardContractActivity.createIntent(applicationContext), 7000
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(ctx, R.color.wallet_regular_pink)
                ds.isUnderlineText = true
            }
        }, 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textSozlesmeLink.text = spannable
        // LinkMovementMethod is what routes touches to the ClickableSpan; the transparent
        // highlight hides the press background.
        binding.textSozlesmeLink.movementMethod = LinkMovementMethod.getInstance()
        binding.textSozlesmeLink.setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * Recomputes whether submit is allowed. tempBool becomes true only if every validation flag is
     * true. The address, maximum-card, zero-limit, flow, account and label checks can then only
     * turn it off or disable the button.
     */
    private fun updateSubmitState() {
        // Tum dogrulama bayraklari dolu ve true ise gecerli
        var tempBool = false
        // Before validationFlags exists the loop is skipped and tempBool stays false, so submit
        // stays disabled.
        val indices = validationFlags?.indices
        if (indices != null) {
            for (index in indices) {
                L.info(
                    binding.javaClass.toString(),
                    "Mevcut Limit:",
                    "$shortFlow Tempbool:$tempBool Validationlist$index " + validationFlags?.getOrNull(index).toString()
                )
                if (validationFlags?.getOrNull(index) != true) {
                    tempBool = false
                    break
                }
                isAccountOptionLocked()
                tempBool = true
            }
        }

        // For occupation statuses without "MENSUP", a delivery radio must be checked. A null
        // status makes the comparison false, which skips this check.
        if (step1Res?.mbyCustomerInfo?.occupationStatus?.contains("MENSUP") == false &&
            !binding.radiobtnIsadresi.isChecked && !binding.radiobtnEvadresi.isChecked && !binding.radiobtnSube.isChecked
        ) {
            tempBool = false
        }

        if (maximilesCard) {
            if (binding.rgMaksimumKart?.checkedRadioButtonId != -1) {
                val selectedSectionId = binding.rgMaksimumKart.checkedRadioButtonId
                val zeroLimitId = binding.rgZeroLimit.checkedRadioButtonId
                // && binds tighter than ||, so this reads: no maximum choice, or (no zero-limit
                // choice while the customer is eligible).
                if (selectedSectionId == -1 || zeroLimitId == -1 && customerZeroLimit) {
                    tempBool = false
                }
                if (selectedSectionId == R.id.rd_maksimum_kart_hayir && zeroLimitId == R.id.rd_zero_limit_evet && customerZeroLimit) {
                    tempBool = false
                }
            } else {
                tempBool = false
            }
        } else if (customerZeroLimit && binding.rgZeroLimit.checkedRadioButtonId == -1) {
            tempBool = false
        }

        // A short flow needs only tempBool; the full flow also needs showRequestSection. Both also
        // need branchChosen, because branchDeliveryAllowed is constant true.
        if (shortFlow) {
            if (tempBool) {
                if (branchDeliveryAllowed) {
                    if (branchChosen) {
                        setSubmitEnabled(true)
                    } else {
                        setSubmitEnabled(false)
                    }
                } else {
                    setSubmitEnabled(true)
                }
            } else {
                setSubmitEnabled(false)
            }
        } else if (tempBool && showRequestSection) {
            if (branchDeliveryAllowed) {
                if (branchChosen) {
                    setSubmitEnabled(true)
                } else {
                    setSubmitEnabled(false)
                }
            } else {
                setSubmitEnabled(true)
            }
        } else {
            setSubmitEnabled(false)
        }

        // While account linking is not locked to "no", an account label and an automatic payment
        // label must both be filled.
        if (!isAccountOptionLocked()) {
            if (!binding.textSelectedAccount.text.isNullOrEmpty()) {
                if (binding.textOtomatikOdeme.text.isNullOrEmpty()) {
                    setSubmitEnabled(false)
                }
            } else {
                setSubmitEnabled(false)
            }
        }

        // Placeholder texts in the currency or statement date labels keep submit off. This is why
        // resetAccountSelection's placeholder currency label forces a new currency pick.
        if (binding.textEkstreParaBirimi.text == getString(R.string.str_select) || binding.textHesapKesimTarihi.text == "Tarih seçin") {
            setSubmitEnabled(false)
        }
    }

    /**
     * True only when "no" is checked and both the account and automatic payment rows are disabled,
     * which is what resetAccountSelection and the no-accounts path leave behind.
     */
    private fun isAccountOptionLocked(): Boolean {
        return binding.rdHesabaBaglaHayir.isChecked && !binding.relativeMevduatHesabi.isEnabled && !binding.relativeOtomatikOdeme.isEnabled
    }

    /**
     * Contracts with contractId "2" are exempt from selection; a null list counts as all selected.
     */
    private fun areAllContractsSelected(): Boolean {
        return contracts?.all { it.contractId == "2" || it.isSelected } ?: true
    }

    /**
     * Contract results are handled first: OK marks the tapped contract selected and CANCELED
     * clears it. Non-OK results for 7000 and 7890 then return early, and the fixed request codes
     * store their picks and set their validation flags. Every path that does not return ends with
     * updateSubmitState.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        L.debug(
            CCCardAttributesActivity::class.java.toString(),
            "HESAP_KESIM Activity",
            "$requestCode Request Code:$resultCode"
        )
        if (resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED && contractRequestCodes.contains(requestCode)) {
                contracts?.get(selectedContractIndex)?.isSelected = false
                agreementAdapter?.notifyDataSetChanged()
                updateSubmitState()
            }
        } else if (contractRequestCodes.contains(requestCode)) {
            contracts?.get(selectedContractIndex)?.isSelected = true
            agreementAdapter?.notifyDataSetChanged()
            updateSubmitState()
        }

        // A non-OK result from the contract screen sets contractAccepted before unchecking the
        // box. The uncheck fires onContractChecked, and with contractAccepted true that listener
        // does not reopen the screen.
        if (resultCode != RESULT_OK) {
            if (requestCode == 7000) {
                contractAccepted = true
                binding.checkboxSozlesme.isChecked = false
                updateSubmitState()
                return
            }
            if (requestCode == 7890) {
                // Any non-OK result for 7890 leaves this screen for HomePageActivity with argument
                // 3.
                startActivity(HomePageActivity.createIntent(ctx, 3))
                return
            }
        }

        when (requestCode) {
            2000 -> if (resultCode == RESULT_OK) {
                cardDisplayName = data?.getStringExtra("ext_0")
                step1Res?.mbyCustomerInfo?.setCardDisplayName(cardDisplayName)
                binding.textKartIsmi.setTextColor(resources.getColor(R.color.wallet_dark_gray))
                binding.textKartIsmi.text = cardDisplayName
                validationFlags?.set(1, true)
            }

            3000 -> if (resultCode == RESULT_OK) {
                // Missing extras fall back to 1 for both the branch code and the account number.
                selectedAccountBranchCode = data?.getIntExtra("ext_0", 1) ?: 1
                selectedAccountNumber = data?.getIntExtra("ext_1", 1) ?: 1

                step1Res?.mbyCustomerInfo?.setSelectedAccountBranchCode(selectedAccountBranchCode)
                step1Res?.mbyCustomerInfo?.setSelectedAccountNumber("$selectedAccountNumber")

                binding.textSelectedAccount.setTextColor(resources.getColor(R.color.wallet_dark_gray))
                binding.textSelectedAccount.text = "$selectedAccountBranchCode - $selectedAccountNumber"
                validationFlags?.set(0, true)

                // A new account can change the delivery branch on a first card application, and
                // overdraft eligibility depends on the linked account.
                applyBranchFromActivity(salaryBranchCode)
                updateOverdraftUi()
            }

            // Runs without a resultCode check. When there is no "selected" extra, both the
            // description and the code fall back to "26". Example: a cancel gives the label "Her
            // ayın 26. günü" and statement date 26.
            4000 -> {
                (data?.getSerializableExtra("selected") as? CreditCardExtreDate).also {
                    statementDateDescription = it?.Description ?: Day.TWENTYSIX.dayOfMonth
                    statementDateCode = it?.StmtCode ?: Day.TWENTYSIX.dayOfMonth
                }

                binding.textHesapKesimTarihi.setTextColor(resources.getColor(R.color.wallet_dark_gray))
                binding.textHesapKesimTarihi.text = "Her ayın $statementDateDescription. günü"
                step1Res?.mbyCustomerInfo?.setCardStatementDate(statementDateCode?.toInt() ?: 0)
                validationFlags?.set(2, true)
            }

            5000 -> if (resultCode == RESULT_OK) {
                // Logs the previous code, because the new one is read on the next line.
                L.log(automaticPaymentCode)
                automaticPaymentName = data?.getStringExtra("ext_0")
                automaticPaymentCode = data?.getStringExtra("ext_1")
                // updateOverdraftUi reads the new automaticPaymentCode field, so it must run after
                // the assignment above.
                updateOverdraftUi()

                binding.textOtomatikOdeme.setTextColor(resources.getColor(R.color.wallet_dark_gray))
                binding.textOtomatikOdeme.text = automaticPaymentName

                step1Res?.mbyCustomerInfo?.setCardAutomaticPaymentOptionCode(automaticPaymentCode)
                validationFlags?.set(4, true)
            }

            6000 -> if (resultCode == RESULT_OK) {
                currencyName = data?.getStringExtra("ext_0")
                currencyCode = data?.getStringExtra("ext_1")

                binding.textEkstreParaBirimi.setTextColor(resources.getColor(R.color.wallet_dark_gray))
                binding.textEkstreParaBirimi.text = currencyName
                step1Res?.mbyCustomerInfo?.setExtreCurrencyCode(currencyCode)
                // Currency changes can show or hide the overdraft row, because only TRY shows it.
                updateOverdraftUi()
                validationFlags?.set(3, true)
            }

            7000 -> {
                // contractAccepted is set before checking the box so that the checkbox listener
                // does not open the contract screen again.
                contractAccepted = true
                binding.checkboxSozlesme.isChecked = true
                updateSubmitState()
            }

            // No resultCode check: the branch is applied only when the "ext_1" extra holds a
            // BranchModel. Its code string is parsed with toInt.
            1000 -> {
                val branch =
                    data?.getSerializableExtra("ext_1") as? GetCardDeliveryOptionBranchListResObj.BranchModel
                branch?.let {
                    branchChosen = true
                    step1Res?.mbyCustomerInfo?.setCardDeliveryOptionBranchCode(it.code.toInt())
                    binding.textSubeAdi.setTextColor(resources.getColor(R.color.wallet_dark_gray))
                    binding.textSubeAdi.text = it.name
                }
            }

            8000 -> {
                if (resultCode == RESULT_OK) {
                    // An empty or missing name leaves selectedCardName and flag 7 unchanged; the
                    // label is still rewritten with the current name.
                    if (!data?.getStringExtra("name").isNullOrEmpty()) {
                        selectedCardName = data?.getStringExtra("name").toString()
                        validationFlags?.set(7, true)
                    }
                    binding.textChosenName.text = selectedCardName
                }
            }
        }
        updateSubmitState()
    }

    private fun dismissAndFinish(cdc: CustomDialogClass, view: View) {
        cdc.dismiss()
        finish()
    }

    /**
     * The step responses and chassis number are read from the intent before initialization,
     * because both setup methods read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.appContext = this
        this.step1Res = intent.getSerializableExtra("step1Res") as? CreditCardApplicationStep1Res
        this.step2Res = intent.getSerializableExtra("step2Res") as? CreditCardApplicationStep2V7Res
        this.chassisNo = intent.getStringExtra("chassisNo") ?: ""

        initializeViewAndDefaultOptions()
        listeners()
    }

    private fun initializeViewAndDefaultOptions() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            resources.getString(R.string.cc_card_app_attributes_title),
            "",
            binding.toolbarLayout.toolbar
        )

        validationFlags = ArrayList()
        // 0..<8 adds indices 0 through 7, matching the flag slots used across the class.
        for (i in 0..<8) validationFlags?.add(false)

        // Overdraft payment starts checked and is later corrected by updateOverdraftUi for
        // currency, payment code and account state.
        binding.checkboxOverdraftPayment.isEnabled = true
        binding.checkboxOverdraftPayment.isChecked = true
        step1Res?.mbyCustomerInfo?.setUsedOverDraftForPayment(true)
        binding.spinnerSelection.setSelection(0)
        binding.rdHesabaBaglaEvet.isChecked = true

        // Uses the static selectedCardIndex of KartBasvurKartTuruActivity; an index outside
        // cardList leaves selectedCard null.
        selectedCard = step1Res?.cardList?.getOrNull(KartBasvurKartTuruActivity.selectedCardIndex)
        logoCard = selectedCard?.isLogoCard ?: false
        hasAccounts = !Utility.isEmptyList(step2Res?.accountList)
        hasOverdraftAccount = step2Res?.isHasOverdraftAccount ?: false

        spouseBankCustomer = step2Res?.isSpouseBankCustomer ?: false

        // maximilesCard covers the MAXIMILES and TROYMAXIMILES IDs; the black card is tracked
        // separately by maximilesBlack.
        maximilesCard = (selectedCard?.cardID == CardType.MAXIMILES.cardID || selectedCard?.cardID == CardType.TROYMAXIMILES.cardID)
        maximilesBlack = selectedCard?.cardID == CardType.MAXIMILESBLACK.cardID

        // Both maximiles kinds default to assignment permission "1" with "yes" checked, and show
        // the tahsis section.
        if (maximilesCard || maximilesBlack) {
            selectedCard?.setMaximumCardAssignPermission(MaximumCardAssignPermission.TRUE.permission)
            binding.llInfoMaksimumKartTahsis.visible()
            binding.rdMaksimumKartEvet.isChecked = true
            binding.textMaksimumKartTahsisTitle.text =
                if (maximilesBlack) getString(R.string.str_maximiles_black_tahsis_title) else getString(
                    R.string.str_maximiles_tahsis_title
                )
        }

        customerZeroLimit =
            (step2Res?.isCustomerZeroLimit ?: false) && !spouseBankCustomer
        // Eligible customers start with zero limit "yes". listeners() has not attached the click
        // handlers yet, so the fields are set explicitly here.
        if (customerZeroLimit) {
            binding.rdZeroLimitEvet.performClick()
            binding.rdZeroLimitEvet.isChecked = true
            zeroLimitSelected = true
            zeroLimitType = CreditCardApplicationStep1Res.BooleanType.TRUE
        } else {
            zeroLimitType = CreditCardApplicationStep1Res.BooleanType.EMPTY
        }

        extraText7 = (intent.getSerializableExtra("ext_7") as String)

        // Without a step 2 response the rest of the setup (address, contracts, branches, defaults)
        // is skipped. listeners() still runs afterwards.
        if (step2Res == null) {
            return
        }

        binding.textMevcutLimit.text = step1Res?.mbyCustomerInfo?.currentCustomerLimit

        L.debug(
            binding.javaClass.toString(),
            "MevcutMusteriLimiti",
            "" + step1Res?.mbyCustomerInfo?.currentCustomerLimit
        )
        setSubmitEnabled(false)

        val bundle = intent.extras
        sessionIdLogin = bundle?.getString("SessionIdLogin")
        graduationDate = bundle?.getString("graduationDate")

        // "ext_0" true switches to the short flow below.
        isShortApplication = bundle?.getBoolean("ext_0", false) ?: false
        attachedImages = KartBasvurDosyaYuklemeActivity.selectedPhotos

        // hasEmail is fixed to true and the postal notification row is always hidden.
        hasEmail = true
        binding.relativeBildirimKanalPosta.gone()

        L.debug(binding.javaClass.toString(), "IsThereEmail", "$hasEmail")

        // Picks the default card delivery option from the available addresses. When both exist,
        // the work address is preselected.
        addressType = resolveAddressType()
        when (addressType) {

            AddressType.HOMEADDRESS -> {
                binding.radiobtnIsadresi.gone()
                binding.radiobtnIsadresi.isEnabled = false
                cardDeliveryOption = AddressType.HOMEADDRESS.toString()
                binding.radiobtnEvadresi.performClick()
            }

            AddressType.WORKADDRESS -> {
                binding.radiobtnEvadresi.gone()
                binding.radiobtnEvadresi.isEnabled = false
                cardDeliveryOption = AddressType.WORKADDRESS.toString()
                binding.radiobtnIsadresi.performClick()
            }

            AddressType.BOTHHOMEANDWORKADDRESS -> {
                cardDeliveryOption = AddressType.WORKADDRESS.toString()
                binding.radiobtnIsadresi.performClick()
            }

            // With no usable address, a non-cancelable one-button dialog is shown, and its button
            // finishes the screen. cardDeliveryOption stays null in this case.
            AddressType.EMAIL, null, AddressType.NOADDRESS, AddressType.BRANCH -> {
                val cdc = CustomDialogClass(
                    this,
                    DialogStatusEnum.OneButtonWithImage,
                    getString(R.string.text_uyari),
                    "",
                    resources.getString(R.string.text_tamam_buyuk),
                    "",
                    1
                )
                cdc.show()
                cdc.setCancelable(false)

                cdc.firstButton.setOnClickListener {
                    dismissAndFinish(cdc, it)
                }
            }
        }

        step1Res?.mbyCustomerInfo?.setCardDeliveryOption(cardDeliveryOption)
        if (isShortApplication) {
            applicationOption = ApplicationOptionEnum.Short
            shortFlow = true
            binding.relativeEkKartTalep.gone()

            val limit = step1Res?.mbyCustomerInfo?.currentCustomerLimit

            try {
                val limitValue = ("" + limit).toDouble()
                binding.textMevcutLimit.text = Utility.formatAmount(appContext, limitValue)
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        // University and youth cards hide the additional card request and count the request
        // section as answered.
        if (selectedCard?.isUniversite == true || selectedCard?.isYouthCard == true) {
            binding.relativeEkKartTalep.gone()
            showRequestSection = true
        }

        binding.llZeroLimit.visibleIf(customerZeroLimit)

        // A single available name is auto-picked, written to mbyCustomerInfo, and locked by
        // disabling its row.
        val nameList = step2Res?.getAvailableNames()
        if (nameList?.size == 1) {
            cardDisplayName = nameList.getOrNull(0)
            binding.textKartIsmi.setTextColor(resources.getColor(R.color.wallet_dark_gray))
            binding.textKartIsmi.text = "" + nameList.getOrNull(0)
            binding.relativeKartIsmi.isEnabled = false
            binding.downKartIsmi.gone()
            validationFlags?.set(1, true)
            step1Res?.mbyCustomerInfo?.setCardDisplayName(cardDisplayName)
        }

        // A non-zero default branch is applied at once and hides the branch picker, so
        // branchChosen is already true.
        step1Res?.mbyCustomerInfo?.setCardDeliveryOptionBranch(true)
        defaultBranchCode = step2Res?.getDefaultBranchCode() ?: 0
        salaryBranchCode = step2Res?.getSalaryBranchCode() ?: 0
        firstCardApplication = step2Res?.isFirstCardApplication ?: false

        if (defaultBranchCode != 0) {
            branchChosen = true
            step1Res?.mbyCustomerInfo?.setCardDeliveryOptionBranchCode(defaultBranchCode)
            binding.relativeSubeSec.gone()
            binding.textCalisacaginizSube.gone()
        }

        step1Res?.mbyCustomerInfo?.setExtreDeliveryOption(extreDeliveryOption)
        updateSubmitState()

        // Shopping and notification default to "yes". listeners() has not run yet, so the field
        // assignments and flags below are what record these defaults.
        binding.rdYurtDisiAlisverisEvet.callOnClick()
        binding.rdYurtIciAlisverisEvet.callOnClick()
        binding.rdBildirimEvet.callOnClick()
        abroadInternetShopping = true
        emailNotification = true
        validationFlags?.set(6, true)
        domesticInternetShopping = true
        validationFlags?.set(5, true)
        showRequestSection = true
        // Flag 1 is also set here, whatever the name list held; no path sets it back to false.
        validationFlags?.set(1, true)

        // Looks for the statement date whose code is "26" and stores its description, code and
        // numeric day as the default.
        step2Res?.getExtreDates()?.forEach {
            if (it.StmtCode == Day.TWENTYSIX.dayOfMonth) {
                statementDateDescription = it.Description
                statementDateCode = it.StmtCode
                statementDate = it.StmtCode.toInt()
            }
        }

        binding.textHesapKesimTarihi.setTextColor(resources.getColor(R.color.wallet_dark_gray))
        binding.textHesapKesimTarihi.text = "Her ayın $statementDateDescription. günü"

        // The statement date is stored only when the "26" entry exists; otherwise mbyCustomerInfo
        // keeps its previous value.
        if (statementDate != null) {
            step1Res?.mbyCustomerInfo?.setCardStatementDate(statementDate!!)
        }

        validationFlags?.set(2, true)

        // A server default statement code reuses the 4000 result branch, which overrides the "26"
        // default in the fields, the label and the request.
        step2Res?.DefaultStmtCode?.let {
            onActivityResult(4000, RESULT_OK, Intent().apply {
                putExtra("selected", it)
            })
        }

        // The first currency in the list becomes the default. An empty list leaves the name and
        // code null, although flag 3 is still set.
        currencyName = step2Res?.getExtreCurrencyList()?.getOrNull(0)?.name
        currencyCode = step2Res?.getExtreCurrencyList()?.getOrNull(0)?.code
        binding.textEkstreParaBirimi?.setTextColor(resources.getColor(R.color.wallet_dark_gray))
        binding.textEkstreParaBirimi?.text = currencyName
        step1Res?.mbyCustomerInfo?.setExtreCurrencyCode(currencyCode)
        updateOverdraftUi()
        step1Res?.mbyCustomerInfo?.setIsUsedOverDraftForPaymentType(getOverdraftType())
        validationFlags?.set(3, true)

        // The sort is by contractId; contractId is compared as a String, so "10" sorts before "2".
        contracts = step2Res?.contractList?.sortedBy { it?.contractId }

        contracts?.forEach { contract ->
            val requestCode = contract.pdfContractId?.toInt() ?: 0
            contractRequestCodes.add(requestCode)
        }

        var selectedContract: ContractsBeanExtended? = null
        // The first callback opens a contract. A contractId leads to the signing screen; otherwise
        // the PDF content is saved to cache and shown. The request code is pdfContractId, so the
        // result matches contractRequestCodes. The second callback clears that contract's
        // selection.
        agreementAdapter = CreditCardAgreementAdapter(
            contracts,
            { position, contract ->
                selectedContractIndex = position
                selectedContract = contract!!
                // Sozlesme numarasi varsa imza ekranina, yoksa icerik ekranina git
                contract.contractId?.let {
                    val intent = DocumentSignOneDocumentActivity.createIntent(
                        applicationContext,
                        contract.contractId.toInt(),
                        contract.contractName
                    )
                    startActivityForResult(intent, contract.pdfContractId?.toInt() ?: 0)
                } ?: run {
                    val intent = CreditCardNewContractActivity.createIntent(
                        applicationContext,
                        contract.contractName,
                        savePdfToCache(contract.pdfContractContent ?: "")
                    )
                    startActivityForResult(intent, contract.pdfContractId?.toInt() ?: 0)
                }
            },
            { _, item, position ->
                selectedContractIndex = position
                selectedContract = item
                contracts?.get(position)?.isSelected = false
                agreementAdapter?.notifyDataSetChanged()
                updateSubmitState()
            }
        )

        binding.recyclerSozlesmeler.adapter = agreementAdapter

        // Without optional names, the name picker is hidden and flag 7 is satisfied.
        if (step2Res?.optionalNames.isNullOrEmpty()) {
            binding.tvCCName.gone()
            binding.rlChooseName.gone()
            validationFlags?.set(7, true)
        }

        // Builds one radio per statement delivery option, using the option's order as the view ID.
        // The first option is checked and stored.
        step2Res?.extreDeliveryOptionList?.forEachIndexed { index, item ->
            val radioButton = RadioButton(ctx)
            radioButton.text = item.name
            radioButton.id = item.order.toInt()
            radioButton.setButtonDrawable(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.checkbox_selector, null
                )
            )

            val params = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 5, 0, 0)
            radioButton.layoutParams = params

            if (index == 0) {
                radioButton.isChecked = true
                extreDeliveryOption = item.code
                step1Res?.mbyCustomerInfo?.setExtreDeliveryOption(extreDeliveryOption)
            }

            // An option named "İş Adresi" is not added when the customer has no work address.
            if (step1Res?.mbyCustomerInfo?.workAddress.isNullOrEmpty() && item.name == "İş Adresi") {
                Log.d("TAG", "donthaveaddress: ")
            } else {
                binding.rgEkstreTeslim.addView(radioButton)
            }
        }

        // Maps radio IDs (the options' order values) 1, 2 and 3 to EMAIL, HOMEADDRESS and
        // WORKADDRESS. Any other ID keeps the previous option but stores it again.
        binding.rgEkstreTeslim.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId.toString()) {
                "1" -> {
                    extreDeliveryOption = AddressType.EMAIL.name
                }
                "2" -> {
                    extreDeliveryOption = AddressType.HOMEADDRESS.name
                }
                "3" -> {
                    extreDeliveryOption = AddressType.WORKADDRESS.name
                }
            }
            step1Res?.mbyCustomerInfo?.setExtreDeliveryOption(extreDeliveryOption)
        }

        // Runs last, after firstCardApplication and salaryBranchCode are known, because its
        // success path applies the salary branch.
        loadBranchList()
    }

    private fun onOptionGroupChanged(group: RadioGroup, checkedId: Int) {
        validateZeroLimitSelection()
        checkMaximumCardSelection()
        updateSubmitState()
    }

    /**
     * The account screen returns the branch code and account number under request code 3000.
     */
    private fun openAccountSelect(view: View) {
        startActivityForResult(
            Intent(
                this@CCCardAttributesActivity, KartBasvurHesapSecActivity::class.java
            ), 3000
        )
    }

    /**
     * The result comes back under request code 2000 as the "ext_0" display name.
     */
    private fun openCardNameInput(view: View) {
        startActivityForResult(
            Intent(
                this@CCCardAttributesActivity, KartBasvurKartIsmiActivity::class.java
            ), 2000
        )
    }

    /**
     * The three delivery radios store the AddressType name as the card delivery option, and submit
     * is re-evaluated.
     */
    private fun selectHomeAddress(view: View) {
        setCardDeliveryOption(AddressType.HOMEADDRESS.name)
    }

    private fun selectWorkAddress(view: View) {
        setCardDeliveryOption(AddressType.WORKADDRESS.name)
    }

    private fun selectBranchDelivery(view: View) {
        setCardDeliveryOption(AddressType.BRANCH.name)
    }

    /**
     * updateSubmitState runs right after launching, before any branch is picked; the pick itself
     * arrives under request code 1000.
     */
    private fun openBranchList(view: View) {
        startActivityForResult(NearBranchesListActivity.createIntent(ctx, null, false), 1000)
        updateSubmitState()
    }

    /**
     * These handlers set the statement delivery option, separate from the card delivery option.
     */
    private fun selectHomeDelivery(view: View) {
        extreDeliveryOption = AddressType.HOMEADDRESS.name
        step1Res?.mbyCustomerInfo?.setExtreDeliveryOption(extreDeliveryOption)
        updateSubmitState()
    }

    private fun selectWorkDelivery(view: View) {
        extreDeliveryOption = AddressType.WORKADDRESS.name
        step1Res?.mbyCustomerInfo?.setExtreDeliveryOption(extreDeliveryOption)
        updateSubmitState()
    }

    /**
     * Opens the shared list screen with the step 2 statement codes. The static globalCallback maps
     * each item to its StmtCode. The chosen CreditCardExtreDate returns as "selected" under
     * request code 4000.
     */
    private fun openStatementDateList(view: View) {
        val statementCodes = step2Res?.StmtCodes
        val model = GeneralListModel<CreditCardExtreDate>()
        if (statementCodes != null) {
            model.items = statementCodes
        }
        model.screenTitle = str(R.string.str_hkt)
        model.searchable = true
        model.infoText = str(R.string.str_select_new_hkt_date)
        model.showHeaderInfoText = true
        GeneralListModel.globalCallback = { hktObj -> (hktObj as CreditCardExtreDate).StmtCode }

        startActivityForResult(
            GeneralListActivity.createIntent(ctx, model), 4000
        )
    }

    /**
     * As with the branch picker, submit is re-evaluated before the automatic payment result
     * arrives under request code 5000.
     */
    private fun openAutomaticPayment(view: View) {
        startActivityForResult(
            Intent(
                this@CCCardAttributesActivity, KartBasvurOtomatikOdemeActivity::class.java
            ), 5000
        )
        updateSubmitState()
    }

    /**
     * Opens the currency choice; its name and code return under request code 6000.
     */
    private fun openEkstreChoice(view: View) {
        startActivityForResult(
            Intent(
                this@CCCardAttributesActivity, KartBasvurEkstreTercihActivity::class.java
            ), 6000
        )
    }

    /**
     * Writes the permission string "1" or "0" onto the selected card.
     */
    private fun onMaximumAssignYes(view: View) {
        selectedCard?.setMaximumCardAssignPermission(MaximumCardAssignPermission.TRUE.permission)
    }

    private fun onMaximumAssignNo(view: View) {
        selectedCard?.setMaximumCardAssignPermission(MaximumCardAssignPermission.FALSE.permission)
    }

    /**
     * Records the choice on the card and in zeroLimitType. zeroLimitSelected itself is set by the
     * group listener and only for eligible customers.
     */
    private fun onZeroLimitYes(view: View) {
        selectedCard?.setZeroLimitSelected(true)
        zeroLimitType = CreditCardApplicationStep1Res.BooleanType.TRUE
    }

    private fun onZeroLimitNo(view: View) {
        selectedCard?.setZeroLimitSelected(false)
        zeroLimitType = CreditCardApplicationStep1Res.BooleanType.FALSE
    }

    private fun showNoAccountInfo(view: View) {
        val text = getString(R.string.str_no_account_info)
        showTooltip(view, text, 11)
    }

    private fun triggerSpinnerClick(view: View) {
        binding.spinnerSelection.performClick()
    }

    /**
     * Copies the shopping, additional card and zero-limit fields into the request objects. A short
     * application is submitted directly. An additional card request opens KartBasvurEkKartActivty.
     * Otherwise the application is submitted as Long unless long applications are blocked.
     */
    private fun onSubmitClicked(view: View) {
        showMdialog()

        step1Res?.mbyCustomerInfo?.apply {
            setAdditionalCardDemanded(this@CCCardAttributesActivity.additionalCardDemanded)
            setAbroadInternetShoppingAuthority(this@CCCardAttributesActivity.abroadInternetShopping)
            setDomesticInternetShoppingAuthority(this@CCCardAttributesActivity.domesticInternetShopping)
            setIsZeroLimitSelectedType(this@CCCardAttributesActivity.zeroLimitType)
        }

        selectedCard?.setZeroLimitSelected(zeroLimitSelected)

        // Submission needs both mbyCustomerInfo and kpsCustomerInfo; if either is null nothing is
        // sent.
        if (isShortApplication) {
            step1Res?.mbyCustomerInfo?.let { mbyCustomerInfo ->
                step1Res?.kpsCustomerInfo?.let { kpsCustomerInfo ->
                    submitApplication(
                        step2Res?.getPartyId() ?: 0,
                        mbyCustomerInfo,
                        kpsCustomerInfo,
                        step2Res?.getBasvuruID() ?: 0,
                        applicationOption,
                        attachedImages,
                        binding.rdHesabaBaglaEvet.isChecked,
                        false,
                        graduationDate.orEmpty(),
                        emailNotification,
                    )
                }
            }
        } else if (additionalCardDemanded) {
            dismissMdialog()
            val intent = Intent(this, KartBasvurEkKartActivty::class.java).apply {
                putExtra("SessionIdLogin", sessionIdLogin)
                putExtra("IsBasvuru", true)
            }
            startActivity(intent)
        } else if (!ApplicationConstants.longApplicationBlocked) {
            applicationOption = ApplicationOptionEnum.Long

            step1Res?.mbyCustomerInfo?.let { mbyCustomerInfo ->
                step1Res?.kpsCustomerInfo?.let { kpsCustomerInfo ->
                    submitApplication(
                        step2Res?.getPartyId() ?: 0,
                        mbyCustomerInfo,
                        kpsCustomerInfo,
                        step2Res?.getBasvuruID() ?: 0,
                        applicationOption,
                        attachedImages,
                        binding.rdHesabaBaglaEvet.isChecked,
                        false,
                        graduationDate.orEmpty(),
                        emailNotification,
                    )
                }
            }
        }
    }

    private fun resetAccountSelection(view: View) {
        binding.relativeMevduatHesabi.isEnabled = false
        binding.relativeOtomatikOdeme.isEnabled = false
        binding.checkboxOverdraftPayment.isChecked = false
        binding.checkboxOverdraftPayment.isEnabled = false
        // updateOverdraftUi reads the linking radios; with "no" checked it stores overdraft as
        // unused.
        updateOverdraftUi()
        validationFlags?.set(0, true)
        validationFlags?.set(4, true)
        binding.textEkstreParaBirimi.text = getString(R.string.str_select)
        binding.textOtomatikOdeme.text = getString(R.string.str_select)
        binding.textSelectedAccount.text = getString(R.string.str_select)
        updateSubmitState()
    }

    /**
     * The "yes" link choice enables the account and payment rows and sets flags 0 and 4 to the
     * opposite of enable. Linking therefore requires fresh picks, while flag 0 is left alone when
     * there are no accounts.
     */
    private fun onAccountToggle(view: View) {
        val enable = binding.rdHesabaBaglaEvet.isChecked
        if (hasAccounts) {
            binding.relativeMevduatHesabi.isEnabled = enable
            validationFlags?.set(0, !enable)
        }

        binding.relativeOtomatikOdeme.isEnabled = enable
        binding.checkboxOverdraftPayment.isEnabled = enable
        validationFlags?.set(4, !enable)

        // Clears the account and automatic payment choices in both the labels and mbyCustomerInfo,
        // so old picks are not submitted.
        binding.textSelectedAccount.text = ""
        step1Res?.mbyCustomerInfo?.setSelectedAccountBranchCode(0)
        step1Res?.mbyCustomerInfo?.setSelectedAccountNumber(null)

        updateOverdraftUi()

        binding.textOtomatikOdeme.text = ""
        automaticPaymentCode = ""
        automaticPaymentName = ""
        step1Res?.mbyCustomerInfo?.setCardAutomaticPaymentOptionCode(null)
        updateSubmitState()
    }

    /**
     * Passes the step 2 optional names to the chooser; the chosen name returns as "name" under
     * request code 8000.
     */
    private fun openCardNameSelect(view: View) {
        val intent = Intent(this@CCCardAttributesActivity, CardSelectNameActivity::class.java)
        intent.putExtra("optionalNames", step2Res?.optionalNames)
        startActivityForResult(intent, 8000)
    }

    private fun finishActivity(view: View) {
        finish()
    }

    /**
     * Opens the contract screen only while contractAccepted is false. Programmatic isChecked
     * changes in onActivityResult also reach this listener.
     */
    private fun onContractChecked(buttonView: CompoundButton?) {
        if (!contractAccepted) {
            startActivityForResult(
                CreditCardContractActivity.createIntent(applicationContext), 7000
            )
        }
        updateSubmitState()
    }

    /**
     * Requesting an additional card turns off zero-limit eligibility and disables and clears its
     * radios. updateSubmitState then no longer requires a zero-limit choice.
     */
    private fun onAdditionalCardYes(view: View) {
        if (binding.rdEkKartEvet.isChecked) {
            additionalCardDemanded = true
            showRequestSection = true
            customerZeroLimit = false
            binding.rdZeroLimitEvet.isEnabled = false
            binding.rdZeroLimitHayir.isEnabled = false
            binding.rgZeroLimit.clearCheck()
            zeroLimitSelected = false
        } else {
            additionalCardDemanded = false
            showRequestSection = false
        }
        updateSubmitState()
    }

    /**
     * Declining an additional card restores zero-limit eligibility from the step 2 response and
     * re-enables the choice. Any previous pick is cleared.
     */
    private fun onAdditionalCardNo(view: View) {
        if (binding.rdEkKartHayir.isChecked) {
            additionalCardDemanded = false
            showRequestSection = true
            customerZeroLimit = (step2Res?.isCustomerZeroLimit ?: false) && !spouseBankCustomer
            binding.rdZeroLimitEvet.isEnabled = true
            binding.rdZeroLimitHayir.isEnabled = true
            binding.rgZeroLimit.clearCheck()
            zeroLimitSelected = false
        } else {
            additionalCardDemanded = false
            showRequestSection = false
        }
        updateSubmitState()
    }

    /**
     * Each shopping radio stores its answer and sets its flag (5 domestic, 6 abroad) only when the
     * radio ended up checked.
     */
    private fun onDomesticShoppingNo(view: View) {
        if (binding.rdYurtIciAlisverisHayir.isChecked) {
            domesticInternetShopping = false
            validationFlags?.set(5, true)
        }
        updateSubmitState()
    }

    private fun onDomesticShoppingYes(view: View) {
        if (binding.rdYurtIciAlisverisEvet.isChecked) {
            domesticInternetShopping = true
            validationFlags?.set(5, true)
        }
        updateSubmitState()
    }

    private fun onAbroadShoppingNo(view: View) {
        if (binding.rdYurtDisiAlisverisHayir.isChecked) {
            abroadInternetShopping = false
            validationFlags?.set(6, true)
        }
        updateSubmitState()
    }

    private fun onAbroadShoppingYes(view: View) {
        if (binding.rdYurtDisiAlisverisEvet.isChecked) {
            abroadInternetShopping = true
            validationFlags?.set(6, true)
        }
        updateSubmitState()
    }

    /**
     * Notification answers set flag 7, the same slot the chosen-name result and the hidden name
     * picker set.
     */
    private fun onEmailNotificationNo(view: View) {
        if (binding.rdBildirimHayir.isChecked) {
            emailNotification = false
            validationFlags?.set(7, true)

        }
        updateSubmitState()
    }

    private fun onEmailNotificationYes(view: View) {
        if (binding.rdBildirimEvet.isChecked) {
            emailNotification = true
            validationFlags?.set(7, true)
        }
        updateSubmitState()
    }

    /**
     * Normal cards get the plain text. Black and other maximiles cards get texts formatted with
     * their tahsis limit from ApplicationConstants.
     */
    private fun showZeroLimitInfo(view: View) {
        val message = when {
            !maximilesCard && !maximilesBlack -> {
                getString(R.string.str_zero_limit_info_normal)
            }

            maximilesBlack -> {
                getString(R.string.str_zero_limit_info_maximiles_black,
                    ApplicationConstants.maximilesBlackTahsisLimit,)
            }

            else -> {
                getString(R.string.str_zero_limit_info_maximiles,
                    ApplicationConstants.maximilesTahsisLimit,)
            }
        }
        showTooltip(view, message, 11)
    }

    private fun showMaximumCardInfo(view: View) {

        val message = if (maximilesBlack) {
            getString(R.string.str_maksimum_maximilesblack_kart_tahsis_info, ApplicationConstants.maximilesBlackTahsisLimit)
        } else {
            getString(R.string.str_maksimum_kart_tahsis_info, ApplicationConstants.maximilesTahsisLimit)
        }

        showTooltip(view, message, 11)
    }

    /**
     * Permission values are sent as the strings "0" and "1".
     */
    enum class MaximumCardAssignPermission(val permission: String) {
        FALSE("0"), TRUE("1")
    }

    /**
     * Names are stored as delivery option strings; EMAIL is used only for statement delivery.
     */
    enum class AddressType {
        HOMEADDRESS, WORKADDRESS, BOTHHOMEANDWORKADDRESS, NOADDRESS, EMAIL, BRANCH
    }

    /**
     * cardID values are compared as strings with the selected card's cardID.
     */
    enum class CardType(val cardID: String) {
        MAXIMILES("3"), MAXIMILESBLACK("12"), TROYMAXIMILES("25")
    }

    /**
     * "26" is the default statement code and the fallback when no date comes back from the list.
     */
    enum class Day(val dayOfMonth: String) {
        TWENTYSIX("26")
    }

    /**
     * Builds and submits the step 3 request. The spinner's first position maps to true and the
     * next argument is fixed to true. On success the analytics event is logged, the application ID
     * is stored, and infoSubTitle is shown as the reference number; confirming it opens the home
     * screen with argument 3.
     */
    private fun submitApplication(
        partyId: Int,
        mbyCustomerInfo: CreditCardApplicationStep1Res.MbyCustomerInfoBean,
        kpsCustomerInfo: CreditCardApplicationStep1Res.KpsCustomerInfoBean,
        basvuruId: Int,
        currentApplicationOption: ApplicationOptionEnum,
        attachedImagesList: ArrayList<*>?,
        linkToAccount: Boolean,
        isShortAnswer: Boolean,
        graduationDate: String,
        isSmsNotification: Boolean
    ) {

        showMdialog()

        val flow = CreditCardApplicationStep3V7Flow()
        flow.fillRequest(
            partyId,
            selectedCard,
            mbyCustomerInfo,
            kpsCustomerInfo,
            basvuruId,
            currentApplicationOption,
            attachedImagesList,
            linkToAccount,
            isShortAnswer,
            graduationDate,
            chassisNo,
            step2Res?.applicationId,
            binding.spinnerSelection.selectedItemPosition == 0,
            true,
            selectedCardName,
            isSmsNotification,
        )

        flow.submit(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                showRoot()
                dismissMdialog()
                // A response without isSuccess shows its error and finishes the screen through
                // finishRunnable.
                if (flow.ResponseBag.isSuccess) {
                    dismissMdialog()
                    AnalyticsService.logEvent("KREDIKARTIBASVURUBITIS")
                    applicationId = flow.ResponseBag.applicationId.toLong()
                    resources.getString(R.string.text_kart_basvurunuzu)
                    resources.getString(R.string.text_kart_basvuru_ref_numarasi)
                    referenceNumber = flow.ResponseBag.infoSubTitle.toString()
                    Utility.showInfoDialog(
                        ctx,
                        flow.ResponseBag.infoTitle,
                        referenceNumber
                    ) {
                        this@CCCardAttributesActivity.startHomeActivity(3)
                    }
                } else {
                    Utility.showResponseError(
                        ctx,
                        flow.ResponseBag.rError,
                        finishRunnable
                    )
                }
            }

            override fun unAuthorized() {
                Utility.showErrorWithReturn(ctx, flow.headerErrorResponse.errorText)

            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }
        })
    }

    /**
     * Only first card applications change the delivery branch here. With branch code 0, the linked
     * account's branch is used when one was picked; otherwise the salary branch is used unless
     * occupation is CLSDR_MENSUP. Example: salary 0 and account branch 45 deliver to branch 45.
     */
    private fun applyBranchFromActivity(branchCode: Int) {
        if (firstCardApplication) {
            if (branchCode == 0) {
                if (selectedAccountBranchCode != 0) {
                    setDeliveryBranch(selectedAccountBranchCode)
                }
            } else {
                if (step1Res?.mbyCustomerInfo?.occupationStatus != "CLSDR_MENSUP") {
                    setDeliveryBranch(salaryBranchCode)
                }
            }
        }
    }

    /**
     * Stores the code, then looks up the name by comparing codes as strings. With no loaded list
     * or no match the label gets null, but branchChosen still becomes true.
     */
    private fun setDeliveryBranch(branchCode: Int) {

        step1Res?.mbyCustomerInfo?.setCardDeliveryOptionBranchCode(branchCode)

        val branch = branchList?.filter { comingBranch ->
            (comingBranch as GetCardDeliveryOptionBranchListResObj.BranchModel).code == branchCode.toString()
        }?.map { it as GetCardDeliveryOptionBranchListResObj.BranchModel }

        binding.textSubeAdi.setTextColor(resources.getColor(R.color.wallet_dark_gray))
        binding.textSubeAdi.text = branch?.firstOrNull()?.name
        branchChosen = true
    }

    companion object
}
