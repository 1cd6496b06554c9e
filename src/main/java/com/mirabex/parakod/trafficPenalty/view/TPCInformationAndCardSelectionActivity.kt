/*
 * Shows a traffic penalty debt with the payer's details, lets the user choose a debt and a payment
 * card, and then sends a pre-payment request before opening the confirmation screen. createIntent
 * packs seven extras, and readIntentExtras unpacks them into the fields when setupToolbar calls
 * bindDebtDetails. loadCustomerCards fetches cards in the background and preselects a default card
 * by calling onActivityResult itself. Debt and card choices from child screens also come back
 * through onActivityResult, which updates the fields and re-evaluates the Continue button.
 * onContinueClick builds a PrePaymentRequest from the shared fields and hands it to
 * submitPrePayment.
 */
package com.mirabex.parakod.trafficPenalty.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.databinding.ActivityTpcInformationAndCardSelectionBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.trafficPenalty.data.InformationInputRequest
import com.mirabex.parakod.trafficPenalty.data.OnlineObject
import com.mirabex.parakod.trafficPenalty.data.PrePaymentRequest
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.trafficPenalty.flow.PrePaymentFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.setViewVisibleIf
import com.mirabex.parakod.views.signup.BrowserActivity
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import java.util.ArrayList

class TPCInformationAndCardSelectionActivity: BaseWalletActivity() {

    private val binding by contentView<ActivityTpcInformationAndCardSelectionBinding>(
        R.layout.activity_tpc_information_and_card_selection
    )

    /**
     * The fields below hold the intent extras and stay null (or an empty list) until
     * readIntentExtras runs from bindDebtDetails.
     */
    private var userInfo: UserInfoResponse? = null
    private var debtList: ArrayList<TpcDebt> = ArrayList()
    private var debt: TpcDebt? = null
    private var informationRequest: InformationInputRequest? = null
    private var prePaymentRequest: PrePaymentRequest? = null
    /**
     * Compared against the str_my_vehicle string resource to decide whose name is shown and what
     * value the request's self flag gets.
     */
    private var selectionType: String? = ""
    /**
     * Opened in BrowserActivity when the coloured span of the contract text is tapped, but only if
     * it is non-empty.
     */
    private var contractLink: String? = ""

    /**
     * Set only from a card-request result in onActivityResult; it supplies the cardToken and must
     * be non-null for Continue to be enabled.
     */
    private var selectedCard: PaymentCardMerged? = null
    /**
     * Null until loadCustomerCards succeeds; it is passed to the card picker model, so opening the
     * picker before then sends null.
     */
    private var cardsResponse: GetCustomerCardsForPaymentResponse? = null

    /**
     * The two request codes tell results apart in onActivityResult; cardRequestCode is also used
     * for the synthetic default-card call.
     */
    private val debtRequestCode = 1000
    private val cardRequestCode = 2000

    companion object {
        /**
         * The keys ext_1 to ext_7 must match the keys read in readIntentExtras; the list and the
         * objects travel as Serializable.
         */
        fun createIntent(
            context: Context,
            selectionType: String?,
            userInfo: UserInfoResponse?,
            debtList: ArrayList<TpcDebt>,
            debtItem: TpcDebt?,
            informationRequest: InformationInputRequest?,
            contractLink: String,
            prePaymentRequest: PrePaymentRequest
        ): Intent {
            val bundle = Bundle()
            bundle.putSerializable("ext_1", userInfo)
            bundle.putSerializable("ext_2", debtList)
            bundle.putSerializable("ext_3", debtItem)
            bundle.putString("ext_4", selectionType)
            bundle.putSerializable("ext_5", informationRequest)
            bundle.putString("ext_6", contractLink)
            bundle.putSerializable("ext_7", prePaymentRequest)
            return Intent(context, TPCInformationAndCardSelectionActivity::class.java).putExtras(
                bundle
            )
        }
    }

    private fun showInfoPopup(view: View) {
        Utility.showPopupTooltip(this, getString(R.string.inquire_debt_popup_info), view, 9, 0, 110)
    }

    /**
     * Every value is read with a safe cast, so a missing or wrongly typed extra becomes null,
     * except debtList, which falls back to an empty list. selectionType and contractLink therefore
     * end up null rather than "" when they are absent.
     */
    private fun readIntentExtras() {
        val userInfoExtras = this.intent.extras
        this.userInfo = if (userInfoExtras != null) userInfoExtras.getSerializable("ext_1") as? UserInfoResponse else null
        val debtListExtras = this.intent.extras
        this.debtList = (if (debtListExtras != null) debtListExtras.getSerializable("ext_2") else null) as? ArrayList<TpcDebt> ?: ArrayList()
        val debtExtras = this.intent.extras
        this.debt = if (debtExtras != null) debtExtras.getSerializable("ext_3") as? TpcDebt else null
        val selectionTypeExtras = this.intent.extras
        this.selectionType = (if (selectionTypeExtras != null) selectionTypeExtras.get("ext_4") else null) as? String
        val informationRequestExtras = this.intent.extras
        this.informationRequest = if (informationRequestExtras != null) informationRequestExtras.getSerializable("ext_5") as? InformationInputRequest else null
        val contractLinkExtras = this.intent.extras
        this.contractLink = (if (contractLinkExtras != null) contractLinkExtras.get("ext_6") else null) as? String
        val prePaymentRequestExtras = this.intent.extras
        this.prePaymentRequest = if (prePaymentRequestExtras != null) prePaymentRequestExtras.getSerializable("ext_7") as? PrePaymentRequest else null
    }

    /**
     * Besides the toolbar, this binds all screen content, so it must run first in onCreate.
     */
    private fun setupToolbar() {
        val binding = this.binding
        this.setSupportActionBar(null)
        this.setToolBar(
            LoginStatusEnum.SearchTransaction,
            this.resources.getString(R.string.traffic_penalty_title),
            "",
            null
        )

        // Bind debt details
        bindDebtDetails()

        // Setup contract link
        setupContractLink()

        // With no information request, the screen works in the online-debt mode: the debt
        // selection row and debt section are shown and the info text and contact section are
        // hidden. Otherwise the info text is filled in and the contact section is shown.
        if (informationRequest == null) {
            binding.includeInformationInfo.tvInfo.visibility = View.GONE
            binding.layoutDebtSelection.visibility = View.VISIBLE
            binding.layoutInformation.visibility = View.GONE
            binding.layoutDebt.visibility = View.VISIBLE
            binding.includePersonalInfo.layoutContactInfo.visibility = View.GONE
        } else {
            binding.includeInformationInfo.tvInfo.text = this.resources.getString(R.string.information_and_card_selection_info)
            binding.includePersonalInfo.layoutContactInfo.visibility = View.VISIBLE
        }

        // The casts require both views to exist and to be LinearLayouts; otherwise this throws.
        var popupLayout = (this.findViewById<View>(R.id.personel_popup_info) as LinearLayout)
        (popupLayout.findViewById<View>(R.id.popup_info) as LinearLayout).visibility = View.GONE
    }

    /**
     * Shows the progress dialog and loads the cards usable for traffic penalty payments. On
     * success, the first card flagged as default is stored under ext_0 in this activity's own
     * intent, and onActivityResult is called with cardRequestCode, so it takes the same path as a
     * card picked by hand.
     */
    private fun loadCustomerCards() {
        this.showMdialog()
        val flow = GetCustomerCardsForPaymentFlow.getInstance()
        flow.setParameters(PaymentProcessTypeV2.TrafficPenalty.getValue(), 1, "", "1")
        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                // The error message gets finishRunnable; the progress dialog is not dismissed on
                // this path.
                Utility.showErrorMessage(ctx, this@TPCInformationAndCardSelectionActivity.getString(R.string.error_desc), this@TPCInformationAndCardSelectionActivity.finishRunnable)
            }

            override fun Success() {
                this@TPCInformationAndCardSelectionActivity.dismissMdialog()
                if (flow.response.isSuccess()) {
                    cardsResponse = flow.response
                    // Preselect the default card, if any
                    cardsResponse?.cards?.forEach {
                        if (it.isDefaultCard) {
                            intent.putExtra("ext_0", it)
                            onActivityResult(cardRequestCode, Activity.RESULT_OK, intent)
                            // Leaves Success after the first default card, so later cards are
                            // never checked.
                            return
                        }
                    }
                } else {
                    checkCardError(flow.response.getRError())
                }

            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }

    /**
     * Hides the root view and shows the dialog while the shared PrePaymentFlow instance sends the
     * given request. A successful response opens TPCConfirmationActivity with the current screen
     * state plus the request, and a failed one shows its error with finishRunnable. If the
     * response is null, the view is only restored.
     */
    private fun submitPrePayment(request: PrePaymentRequest) {
        this.hideRoot()
        showMdialog()
        val flow = PrePaymentFlow.getOrCreateInstance()
        flow.updatePrePaymentRequest(request)
        flow.requestPrePayment(object :CustomWalletResponseStatusListener(){
            override fun Exception() {
                Utility.showErrorMessage(ctx, this@TPCInformationAndCardSelectionActivity.getString(R.string.error_desc), this@TPCInformationAndCardSelectionActivity.finishRunnable)
            }

            override fun Success() {
                showRoot()
                dismissMdialog()
                val response = flow.prePaymentResponse
                response?.let { prePaymentResponse ->
                    if (prePaymentResponse.isSuccess()) {
                        startActivity(TPCConfirmationActivity.createIntent(ctx,selectionType,userInfo,debt,selectedCard,informationRequest,prePaymentResponse,request))
                    } else
                        Utility.showResponseError(ctx,response.rError,finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerErrorResponse)
            }
        })
    }

    /**
     * Runs two blocks in order. The debt block fills the views from the TpcDebt. The
     * information-request block then overwrites the selected-debt title, identity number and
     * plate, and copies the penalty's identifiers into the same debt object.
     */
    private fun bindDebtDetails() {
        val binding = this.binding
        this.readIntentExtras()

        this.debt?.let { debtItem ->
            binding.tvSelectedDebt.text = this.resources.getString(
                R.string.debt_payable_with_value,
                debtItem.serialNumber + debtItem.sequenceNumber,
                debtItem.announcementDate
            )
            // A null userInfo counts as type 0. Type 1 is labelled YKN and type 0 TCKN; any other
            // type, for example 2, matches neither branch and leaves these views as the layout
            // defines them.
            when (userInfo?.identityType ?: 0) {
                1 -> {
                    binding.includePersonalInfo.tvIdentityType.text = "YKN"
                    binding.includePersonalInfo.tvIdentityNumber.text = userInfo?.ykn
                    // The identity row is hidden when the profile value is null or empty, even if
                    // a number was written just above.
                    if(userInfo?.ykn == null || userInfo?.ykn?.isEmpty() == true)
                        binding.includePersonalInfo.layoutIdentityInfo.visibility = View.GONE
                }
                0 -> {
                    binding.includePersonalInfo.tvIdentityType.text = "TCKN"
                    // In online-debt mode the shown citizen id comes from the debt; otherwise it
                    // comes from the profile. The hide check below looks only at the profile
                    // value.
                    if (informationRequest == null)
                        binding.includePersonalInfo.tvIdentityNumber.text = debtItem.citizenId
                    else
                        binding.includePersonalInfo.tvIdentityNumber.text = userInfo?.citizenId
                    if(userInfo?.citizenId == null || userInfo?.citizenId?.isEmpty() == true)
                        binding.includePersonalInfo.layoutIdentityInfo.visibility = View.GONE
                }
            }
            // A non-empty profile tax number makes the tax row visible. For someone else's vehicle
            // with a VKN identity type, the identity row is hidden as well.
            if (!userInfo?.vkn.isNullOrEmpty()) {
                if (selectionType != this.resources.getString(R.string.str_my_vehicle) && userInfo?.identityType == IdentityType.VKN.value)
                    binding.includePersonalInfo.layoutIdentityInfo.visibility = View.GONE
                binding.includePersonalInfo.layoutTaxInfo.visibility = View.VISIBLE
            }
            if (informationRequest == null) {
                // In online-debt mode the debt's taxId is written even when it is empty, but the
                // row is only made visible when it is not.
                if (debtItem.taxId.isNotEmpty())
                    binding.includePersonalInfo.layoutTaxInfo.visibility = View.VISIBLE
                binding.includePersonalInfo.tvTaxNumber.text = debtItem.taxId
            } else {
                binding.includePersonalInfo.tvTaxNumber.text = userInfo?.vkn
            }

            // Another person's vehicle shows the debt's full name, or the names passed in the
            // prePaymentRequest extra when an information request exists. The user's own vehicle
            // always shows the profile name.
            if (selectionType != this.resources.getString(R.string.str_my_vehicle)) {
                if (informationRequest == null) {
                    binding.includePersonalInfo.tvFullName.text = debtItem.fullName
                } else {
                    binding.includePersonalInfo.tvFullName.text = "${prePaymentRequest?.firstName} ${prePaymentRequest?.lastName}"
                }
            } else {
                binding.includePersonalInfo.tvFullName.text = "${userInfo?.firstName} ${userInfo?.lastName}"
            }
            // This comes after the identity rules above, so for a foreign debt in online mode on
            // someone else's vehicle it forces the identity row back on as YKN with the debt's
            // citizenId.
            if (debtItem.isForeign && informationRequest == null && selectionType != this.resources.getString(R.string.str_my_vehicle)) {
                binding.includePersonalInfo.layoutIdentityInfo.visibility = View.VISIBLE
                binding.includePersonalInfo.tvIdentityType.text = "YKN"
                binding.includePersonalInfo.tvIdentityNumber.text = debtItem.citizenId
            }
            binding.includePersonalInfo.tvPlate.text = debtItem.plate
            // Each line shows a code and a name joined as "code - name", and each amount uses the
            // amount's stringValue.
            binding.includeDebtDetail.tvTax.text = "${debtItem.tax?.taxCode} - ${debtItem.tax?.shortName}"
            binding.includeDebtDetail.tvTaxOffice.text = "${debtItem.taxOfficeNumber} - ${debtItem.taxOfficeName}"

            // The tax period is rendered as "startMonth/startYear - endMonth/endYear".
            val start = "${debtItem.taxPeriod?.startMonth}/${debtItem.taxPeriod?.startYear}"
            val end = "${debtItem.taxPeriod?.endMonth}/${debtItem.taxPeriod?.endYear}"
            binding.includeDebtDetail.tvTaxPeriod.text = "$start - $end"
            binding.includeDebtDetail.tvTaxAmount.text = debtItem.tax?.amount?.stringValue
            binding.includeDebtDetail.tvInterest.text = "${debtItem.intAndDisc?.taxCode} - ${debtItem.intAndDisc?.shortName}"
            binding.includeDebtDetail.tvInterestAmount.text = debtItem.intAndDisc?.amount?.stringValue

            binding.includeDebtDetail.tvDueDate.text = debtItem.dueDate
            binding.includeDebtDetail.tvTotalAmount.text = debtItem.totalAmount?.stringValue
        }



        // Runs after the debt block, so its values win when both are present.
        informationRequest?.let { infoRequest ->
            binding.tvSelectedDebt.text = this.resources.getString(
                R.string.debt_payable_with_value,
                infoRequest.penalty?.serialNumber + infoRequest.penalty?.sequenceNumber.toString(),
                infoRequest.penalty?.announcementDate
            )
            binding.includePersonalInfo.tvIdentityNumber.text = infoRequest.identityNo
            // onContinueClick also sends "0" as the identity number for identity type 2, so "0"
            // here means there is no personal id and the row is hidden.
            if (infoRequest.identityNo == "0")
                binding.includePersonalInfo.layoutIdentityInfo.visibility = View.GONE
            if(infoRequest.identityType == IdentityType.VKN.value)
                binding.includePersonalInfo.layoutTaxInfo.visibility = View.VISIBLE
            if(userInfo?.identityType == IdentityType.VKN.value)
                binding.includePersonalInfo.tvTaxNumber.text = infoRequest.identityNo

            if(infoRequest.address.isNullOrEmpty())
                binding.includePersonalInfo.layoutAddress.visibility = View.GONE
            if(infoRequest.phone.isNullOrEmpty())
                binding.includePersonalInfo.layoutPhone.visibility = View.GONE

            binding.includePersonalInfo.tvAddress.text = infoRequest.address
            binding.includePersonalInfo.tvPhone.text = infoRequest.phone
            binding.includePersonalInfo.tvPlate.text = infoRequest.penalty?.plate
            // Mutates the shared debt object, so the request built in onContinueClick and the
            // confirmation screen carry the penalty's plate, serial, sequence and dates.
            this.debt?.let {
                it.plate = infoRequest.penalty?.plate ?: ""
                it.serialNumber = infoRequest.penalty?.serialNumber ?: ""
                it.sequenceNumber = infoRequest.penalty?.sequenceNumber.toString()
                it.arrangementDate = infoRequest.penalty?.arrangementDate ?: ""
                it.announcementDate = infoRequest.penalty?.announcementDate ?: ""
            }

        }

    }

    private fun setClickListeners() {
        val binding = this.binding
        binding.ivInfo.setOnClickListener { view ->
            this.onInfoClick(view)
        }

        binding.layoutDebtSelection.setOnClickListener { view: View? ->
            this.onDebtSelectClick(view)
        }

        binding.layoutCardSelection.setOnClickListener { view: View? ->
            this.onCardPayClick(view)
        }
        binding.btnContinue.setOnClickListener { view: View? ->
            this.onContinueClick(view)
        }

    }

    private fun onInfoClick(view: View) {
        this.showInfoPopup(view)
    }

    /**
     * The result comes back under debtRequestCode; if createIntent returns null, nothing is
     * started.
     */
    private fun onDebtSelectClick(view: View?) {
        TPCDebtSelectionActivity.createIntent(this.ctx,this.debtList as ArrayList<TpcDebt>)?.let { startActivityForResult(it,this.debtRequestCode ) }
    }

    /**
     * The card picker opens only once a debt exists. The amount comes from the debt's tax amount,
     * and 0.0 is used when that is absent.
     */
    private fun onCardPayClick(view: View?) {
        this.debt?.let {
            val model = PaymentCardModelV2().apply {
                this.response = cardsResponse
                this.amount = debt?.tax?.amount?.value?.toDouble() ?: 0.0
                this.title = this@TPCInformationAndCardSelectionActivity.resources.getString(R.string.traffic_penalty_title)
                this.type = PaymentProcessTypeV2.TrafficPenalty
            }
            val cardIntent = PaymentCardActivityV2.createIntent(this.ctx, model)
            startActivityForResult(cardIntent, this.cardRequestCode)
        }
    }

    /**
     * Collects the request fields from the shared state. The local debt refers to the same object
     * as the field, so the taxId assignment for identity type 2 also changes the field.
     */
    private fun onContinueClick(view: View?) {
        var customerToken = selectedCard?.cardToken ?: ""
        var identityType = userInfo?.identityType ?: 0
        var identityNo = userInfo?.citizenId ?: ""
        var debt = debt

        userInfo?.let { userInfo ->
            when (userInfo.identityType) {
                1 -> identityNo = userInfo.ykn
                0 -> identityNo = userInfo.citizenId
                2 -> {
                    identityNo = "0"
                    debt?.taxId = userInfo.vkn
                }
            }
        }
        var firstName = userInfo?.firstName ?: ""
        var lastName = userInfo?.lastName ?: ""

        var address = this.informationRequest?.address ?: ""
        var phone = this.informationRequest?.phone ?: ""
        // The self flag is 0 for the user's own vehicle and 1 otherwise; in the latter case the
        // names come from the prePaymentRequest extra instead of the profile.
        var vehicleNo = 0
        if (selectionType != this.resources.getString(R.string.str_my_vehicle)){
            vehicleNo = 1
            firstName = prePaymentRequest?.firstName ?: ""
            lastName = prePaymentRequest?.lastName ?: ""
        }
        val prePaymentRequest = PrePaymentRequest(
            cardToken = customerToken,
            identityType = identityType,
            citizenId = identityNo,
            firstName = firstName,
            lastName = lastName,
            address = address,
            phone = phone,
            self = vehicleNo,
            debt = debt,
            isOnline = if (this.informationRequest == null) true else false,
            onlineObject = debt?.let {
                OnlineObject(
                    ReferenceCode = it.referenceCode,
                    PaymentPlanMainOID = it.paymentPlanMainOID,
                    StatementVoucherNumber = it.statementVoucherNumber,
                    DocumentNumber = it.documentNumber,
                    OrgOID = it.orgOID
                )
            }
        )

        submitPrePayment(prePaymentRequest)
    }

    /**
     * Makes the first 19 characters of the existing contract text a pink, tappable span that opens
     * contractLink in BrowserActivity. The text must have at least 19 characters or setSpan
     * throws. LinkMovementMethod is what delivers taps to the ClickableSpan.
     */
    private fun setupContractLink() {
        val binding = this.binding
        val spannable = SpannableString(binding.tvContract.text)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!contractLink.isNullOrEmpty() && contractLink!!.isNotEmpty())
                    startActivity(BrowserActivity.createIntent(this@TPCInformationAndCardSelectionActivity, this@TPCInformationAndCardSelectionActivity.getString(R.string.text_sozlesme), contractLink))
            }
        }
        spannable.setSpan(clickableSpan, 0, 19, 0)
        spannable.setSpan(
            ForegroundColorSpan(Utility.getColorCompat(
                R.color.wallet_regular_pink
            )),
            0,
            19,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvContract.text = spannable
        binding.tvContract.setClickable(true)
        binding.tvContract.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Continue is enabled only when both a debt and a card are chosen.
     */
    private fun updateContinueButton() {
        this.binding.btnContinue.setEnabledCustom(this.debt != null && this.selectedCard != null)
    }

    /**
     * Results with null data are ignored entirely. A debt result updates the title and colour, and
     * a card result fills in the card labels; both finish by re-evaluating the Continue button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (requestCode == this.debtRequestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    // This is a hard cast, so the debt picker must return a TpcDebt under
                    // "selectedDebt"; otherwise this throws.
                    this.debt = data.getSerializableExtra("selectedDebt") as TpcDebt
                    val binding = this.binding
                    binding.tvSelectedDebt.text = this.resources.getString(R.string.debt_payable_with_value,
                        debt?.serialNumber + debt?.sequenceNumber,
                        debt?.announcementDate
                    )
                    // The title switches to the gray colour once a debt has been chosen.
                    binding.tvSelectedDebt.setTextColor(ContextCompat.getColor(this, R.color.wallet_regular_gray))
                    updateContinueButton()
                }
            } else if (requestCode == cardRequestCode) {
                if(resultCode == Activity.RESULT_OK) {
                    // This is a safe cast, so a missing card clears selectedCard and leaves
                    // Continue disabled.
                    this.selectedCard = data.getSerializableExtra("ext_0") as? PaymentCardMerged?

                    this.selectedCard?.let {
                        // The card label is the name plus " **" and the last four digits; balance
                        // and limit are visible only when showBalance() is true.
                        binding.tvCardName.text = it.cardName + " **" + it.lastFourDigit
                        binding.tvCardBalance.text = "BAKİYE: " + it.balanceAmountStr
                        binding.tvCardLimit.text = "K. LİMİT: " + it.availableLimitStr
                        binding.tvCardBalance.setViewVisibleIf(it.showBalance())
                        binding.tvCardLimit.setViewVisibleIf(it.showBalance())
                    }

                    updateContinueButton()
                }

            }
        }
    }

    /**
     * Views are bound from the extras before the cards start loading. The last call sets the
     * initial button state, and a default card arriving later enables it through onActivityResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupToolbar()
        this.loadCustomerCards()
        this.setClickListeners()
        this.updateContinueButton()
    }
}
