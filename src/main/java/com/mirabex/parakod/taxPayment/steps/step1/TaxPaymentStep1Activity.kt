/*
 * Runs the first step of a tax fee payment. It reads the tax item, user info, a flag and a
 * passport-or-IMEI string from the launching Intent, fills the user fields and asks
 * TaxFeeStep1Flow for defaults. A successful step-1 reply seeds debts, taxOffice and taxPeriod and
 * then triggers the card load. After that, office, period and card can be changed through child
 * activities whose results return in onActivityResult, while the amount fields write straight into
 * debts. Each of these changes ends in updateSubmitState, and binding.a sends the collected values
 * to TaxFeeStep2Flow, whose reply fills processObj before TaxPaymentConfirmActivity opens.
 */
package com.mirabex.parakod.taxPayment.steps.step1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.contentViewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityTaxpaymentStepOneBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.enums.TaxFeeType
import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.taxPayment.TaxPaymentConfirmActivity
import com.mirabex.parakod.taxPayment.TaxPaymentProcessObj
import com.mirabex.parakod.taxPayment.home.UserTaxInfoRes
import com.mirabex.parakod.taxPayment.steps.step2.TaxFeeStep2Flow
import com.mirabex.parakod.taxPayment.steps.step2.TaxFeeStep2Res
import com.mirabex.parakod.taxPayment.taxOffice.TaxOfficesActivity
import com.mirabex.parakod.taxPayment.taxOffice.TaxOfficesRes
import com.mirabex.parakod.taxPayment.taxPeriod.TaxPeriodsActivity
import com.mirabex.parakod.taxPayment.taxPeriod.TaxPeriodsRes
import com.mirabex.parakod.taxPayment.taxType.TaxItemRes
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.MoneyTextWatcherV3
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.setViewVisibleIf
import com.mirabex.parakod.views.signup.BrowserActivity
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import java.math.BigDecimal

/**
 * ctx, str, setToolBar, showMdialog, dismissMdialog, ActionBarSearch and finishRunnable are used
 * unqualified and not imported, so they come from BaseWalletActivity or its ancestors.
 */
class TaxPaymentStep1Activity : BaseWalletActivity() {

    // Binding
    private val binding: ActivityTaxpaymentStepOneBinding by contentViewBinding(R.layout.activity_taxpayment_step_one)

    // Takas Vars
    lateinit var taxCode: TaxItemRes.Tax
    /**
     * Source of the identity values shown in init, sent in the step-2 request and copied into
     * processObj.
     */
    lateinit var userInfo: UserTaxInfoRes
    /**
     * Read from ext_3 with default 0; onStep2Response turns 0 into forMyself = true and any other
     * value into false.
     */
    private var forMyselfFlag: Int = 0
    /**
     * Read from ext_4, "" when absent; sent as imei in step 1 and as ImeiTaxCode in step 2, and
     * shown in binding.I for code 9151.
     */
    lateinit var passportOrImeNo: String

    // Fonksiyonel takaslar
    private var cardsResponse: GetCustomerCardsForPaymentResponse? = null
    /**
     * The three request codes are how onActivityResult tells the card, office and period pickers
     * apart.
     */
    private val cardRequestCode = 115
    /**
     * First set in onStep1Response and replaced by the office picker's result; a number of 0 keeps
     * submission disabled.
     */
    lateinit var taxOffice: TaxOfficesRes.TaxOffice
    private val taxOfficeRequestCode = 116
    /**
     * First set in onStep1Response and replaced by the period picker's result; a taxPeriodId of 0
     * keeps submission disabled.
     */
    lateinit var taxPeriod: TaxPeriodsRes.TaxPeriod
    private val taxPeriodRequestCode = 117

    // Değişkenler
    val processObj: TaxPaymentProcessObj = TaxPaymentProcessObj()
    /**
     * Both links come from the step-1 response; onStep1Response copies one of them into url
     * depending on the tax code.
     */
    private var passportFeeLink: String = ""
    private var identityFeeLink: String = ""
    /**
     * Read by both clickable spans at click time, so they always open the value set by the latest
     * onStep1Response.
     */
    var url: String = ""
        private set
    /**
     * Assigned from the step-1 response; the watcher on binding.e edits index 0 and the watcher on
     * binding.f edits index 1, so the list needs two entries before binding.f is edited.
     */
    lateinit var debts: ArrayList<DebtLineItem>

    /**
     * Must run before listeners() and sendStep1Request, because both read taxCode, userInfo and
     * passportOrImeNo set here.
     */
    fun init() {
        // Initialise the binding before anything else
        val binding = binding
        val toolbar: Toolbar? = findViewById(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            str(R.string.taxpayments_title),
            "",
            toolbar
        )

        // Keys match createIntent; a missing ext_1 or ext_2 makes these non-null casts throw.
        taxCode = intent.getSerializableExtra("ext_1") as TaxItemRes.Tax
        userInfo = intent.getSerializableExtra("ext_2") as UserTaxInfoRes
        forMyselfFlag = intent.getIntExtra("ext_3", 0)
        passportOrImeNo = intent.getStringExtra("ext_4") ?: ""

        // Bilgileri ekranyukle
        binding.g.d.text = userInfo.citizenId
        binding.g.f.text = userInfo.firstName
        binding.g.h.text = userInfo.lastName
        binding.g.g.text = userInfo.phone
        binding.g.c.text = userInfo.address
        binding.D.text = taxCode.name

        // Starts disabled; only updateSubmitState turns it back on.
        binding.a.setEnabledCustom(false)
    }

    /**
     * Only registers handlers; the handlers themselves read taxOffice, taxPeriod and debts, which
     * exist only after a successful step-1 response.
     */
    fun listeners() {
        // Kart
        binding.b.setOnClickListener {
            // The picker receives the card response, the tax name as title and the TaxPayment
            // type; the chosen card returns under cardRequestCode.
            val model = PaymentCardModelV2().also {
                it.response = cardsResponse
                it.title = taxCode.name
                it.type = PaymentProcessTypeV2.TaxPayment
            }
            val i = PaymentCardActivityV2.createIntent(ctx, model)
            startActivityForResult(i, cardRequestCode)
        }

        // Vergi dairesi
        binding.c.setOnClickListener {
            // The office picker gets the whole tax item, while the period picker below gets only
            // its code.
            val i = TaxOfficesActivity.createIntent(ctx, taxCode)
            startActivityForResult(i, taxOfficeRequestCode)
        }

        // Vergi Donemleri
        binding.d.setOnClickListener {
            val i =
                TaxPeriodsActivity.createIntent(ctx, taxCode.code)
            startActivityForResult(i, taxPeriodRequestCode)
        }

        // Ode butonu
        binding.a.setOnClickListener {

            // Values are gathered at click time, so the latest office, period, card and edited
            // debts are sent.
            val identityType = userInfo.identityType
            val citizenId = userInfo.citizenId
            // Shadows the taxCode field with a TaxFeeType; the !! throws if fromCode finds no
            // match for the code.
            val taxCode = TaxFeeType.fromCode(taxCode.code)!!
            val taxOfficeNumber = taxOffice.number
            val imeiTaxCode = passportOrImeNo
            val firstName = userInfo.firstName
            val lastName = userInfo.lastName
            val address = userInfo.address
            val phone = userInfo.phone
            val forMyself = forMyselfFlag
            val debts = debts
            // The !! throws without a card; updateSubmitState requires a card before enabling this
            // button.
            val card = processObj.card!!
            val period = taxPeriod
            // The amount argument is taken from debts[0] alone.
            val amount = debts[0].amount.value

            sendStep2Request(
                identityType,
                citizenId,
                taxCode,
                taxOfficeNumber,
                imeiTaxCode,
                firstName,
                lastName,
                address,
                phone,
                forMyself,
                debts,
                card,
                period,
                amount
            )
        }

        // Tutar alani
        binding.e.addTextChangedListener(
            MoneyTextWatcherV3(
                binding.e, BigDecimal(
                    99999.0
                )
            )
        )
        // TextView notifies watchers in the order they were added, so this runs after the
        // MoneyTextWatcherV3 registered above.
        binding.e.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Resetting first means an emptied, non-positive or unparsable-to-positive entry
                // leaves value 0.0 and "₺0" instead of the previous amount.
                debts[0].amount.value = 0.0
                debts[0].amount.stringValue = "₺0"
                debts[0].amount.currency = 949
                if (binding.e.text.isNotEmpty()) {
                    // Only a positive parsed value is stored; processObj.amount takes the value
                    // from whichever field was edited last.
                    val valStr: String = Utility.cleanAmount(binding.e.text.toString())
                    if (valStr.isNotEmpty()) {
                        val valDouble = valStr.toDouble()
                        if (valDouble > 0) {
                            processObj.amount = valDouble
                            debts[0].amount.value = valDouble
                            debts[0].amount.stringValue = binding.e.text.toString()
                            debts[0].amount.currency = 949
                        }
                    }
                }
                // Rechecked on every keystroke so the button follows the current text.
                updateSubmitState()
            }
        })

        // Bilgi ekrani
        ActionBarSearch.setOnClickListener {
            // Opens BrowserActivity on BrowserActivity.TAX_INFO_URL with the info title.
            val i = BrowserActivity.createIntent(
                ctx, str(R.string.tax_payment_info_title), BrowserActivity.TAX_INFO_URL
            )
            startActivity(i)
        }

        binding.f.addTextChangedListener(
            MoneyTextWatcherV3(
                binding.f, BigDecimal(
                    99999.0
                )
            )
        )
        // Same pattern as the watcher on binding.e, but writing into debts[1].
        binding.f.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                debts[1].amount.value = 0.0
                debts[1].amount.stringValue = "₺0"
                debts[1].amount.currency = 949
                if (binding.f.text.isNotEmpty()) {
                    val valStr = Utility.cleanAmount(binding.f.text.toString())
                    if (valStr.isNotEmpty()) {
                        val valDouble = valStr.toDouble()
                        if (valDouble > 0) {
                            processObj.amount = valDouble
                            debts[1].amount.value = valDouble
                            debts[1].amount.stringValue = binding.f.text.toString()
                            debts[1].amount.currency = 949
                        }
                    }
                }
                updateSubmitState()
            }
        })
    }

    /**
     * Order matters: init reads the extras, listeners wires the views, and only then is the step-1
     * request sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listeners()

        // Step 1 sends TCKN regardless of userInfo.identityType, which step 2 and processObj use
        // instead.
        val identityType = IdentityType.TCKN
        val citizenId = userInfo.citizenId
        val taxCode = taxCode
        val imeiTaxCode = passportOrImeNo
        sendStep1Request(identityType, citizenId, taxCode, imeiTaxCode)
    }

    /**
     * Shows the progress dialog and stages the request on the shared flow instance; fetchTaxFee
     * then reports through the listener.
     */
    fun sendStep1Request(
        identityType: IdentityType,
        citizenId: String,
        taxCode: TaxItemRes.Tax,
        imei: String
    ) {
        showMdialog()
        val flow = TaxFeeStep1Flow.getOrCreateInstance()
        flow.createRequest(identityType, citizenId, taxCode.code, imei)
        flow.fetchTaxFee(object : CustomWalletResponseStatusListener() {
            // Step-1 failures pass finishRunnable to the error dialogs, unlike the later requests,
            // which pass null.
            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
            }

            override fun Success() {

                // Success() still carries a business result: isSuccess() decides between applying
                // the defaults and showing rError.
                if (flow.response.isSuccess()) {
                    onStep1Response(flow.response)
                    // Cards load only after the defaults are applied, so their updateSubmitState
                    // sees taxOffice and taxPeriod set.
                    loadCards()
                } else {
                    Utility.showResponseError(ctx, flow.response.rError, finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerErrorResponse)
            }
        })
    }

    fun sendStep2Request(
        IdentityType: IdentityType,
        CitizenId: String,
        TaxCode: TaxFeeType,
        taxOfficeNumber: Int,
        ImeiTaxCode: String,
        FirstName: String,
        LastName: String,
        Address: String,
        Phone: String,
        forMyself: Int,
        Debts: ArrayList<DebtLineItem>,
        SelectedCard: PaymentCardMerged,
        TaxPeriod: TaxPeriodsRes.TaxPeriod,
        amount: Double
    ) {
        // Parameters are forwarded unchanged except the card, which goes as its token, or "" when
        // the token is null.
        showMdialog()
        val flow = TaxFeeStep2Flow.getOrCreateInstance()
        flow.submitRequest(
            IdentityType,
            CitizenId,
            TaxCode,
            taxOfficeNumber,
            ImeiTaxCode,
            FirstName,
            LastName,
            Address,
            Phone,
            forMyself,
            Debts,
            SelectedCard.cardToken ?: "",
            TaxPeriod,
            amount
        )
        flow.sendRequest(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
            }

            override fun Success() {
                // The dialog is dismissed before branching; errors here pass null, leaving the
                // user on this screen.
                dismissMdialog()
                if (flow.response.isSuccess()) {
                    onStep2Response(flow.response)
                } else {
                    Utility.showResponseError(ctx, flow.response.rError, null)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerErrorResponse)
            }
        })
    }

    // Step 1 response process
    fun onStep1Response(response: TaxFeeStep1Res) {
        // Example: start 1/Y and end 6/Y gives "1/Y - 6/Y"; a null defaultPeriod gives "/ - /".
        binding.E.text = "${response.defaultPeriod?.startMonth ?: ""}/" +
                "${response.defaultPeriod?.startYear ?: ""} - " +
                "${response.defaultPeriod?.endMonth ?: ""}/" +
                "${response.defaultPeriod?.endYear ?: ""}"

        // debts, taxOffice and taxPeriod are set before updateIdentityFields, which may call
        // loadDebt with taxPeriod.
        debts = response.debts

        this.taxOffice = response.defaultTaxOffice
        this.taxPeriod = response.defaultPeriod

        binding.A.text = taxOffice.name
        passportFeeLink = response.passportFeeLink
        identityFeeLink = response.identityFeeLink

        // Code 9064 relabels both binding.z and binding.C, while 9243 relabels only binding.z.
        if (taxCode.code == 9064) {
            binding.z.text = "PASAPORT HARCI ÖDEME"
            binding.C.text = "DEFTER YENİLEME BEDELİ ÖDEME"
        } else if (taxCode.code == 9243) {
            binding.z.text = "KİMLİK KARTI SATIŞ BEDELİ"
        }

        updateIdentityFields()

        // 9064 shows binding.m and binding.n with the passport link, 9243 shows only binding.m
        // with the identity link; other codes leave url as it was and set no spans.
        if (taxCode.code == 9064) {
            binding.m.visibility = View.VISIBLE
            binding.n.visibility = View.VISIBLE
            url = passportFeeLink
            setupClickableLinks()
        } else if (taxCode.code == 9243) {
            binding.m.visibility = View.VISIBLE
            url = identityFeeLink
            setupClickableLinks()
        }
    }

    /**
     * Both spans cover characters 0 to 16, so setSpan throws IndexOutOfBoundsException if
     * binding.x or binding.y holds fewer than 16 characters.
     */
    private fun setupClickableLinks() {
        val spannableString = SpannableString(binding.x.text)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    BrowserActivity.createIntent(
                        ctx,
                        getString(R.string.tax_payment_pop_up), url
                    )
                )
            }
        }, 0, 16, 0)
        spannableString.setSpan(
            ForegroundColorSpan(
                com.mirabex.parakod.utils.Utility.getColorCompat(
                    R.color.wallet_regular_pink
                )
            ),
            0, 16,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.x.text = spannableString
        binding.x.isClickable = true
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.x.movementMethod = LinkMovementMethod.getInstance()

        // Same span setup for binding.y, opening the same url.
        val spannableString2 = SpannableString(binding.y.text)
        spannableString2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    BrowserActivity.createIntent(
                        ctx, getString(R.string.tax_payment_pop_up), url
                    )
                )
            }
        }, 0, 16, 0)
        spannableString2.setSpan(
            ForegroundColorSpan(
                com.mirabex.parakod.utils.Utility.getColorCompat(
                    R.color.wallet_regular_pink
                )
            ),
            0, 16,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.y.text = spannableString2
        binding.y.isClickable = true
        binding.y.movementMethod = LinkMovementMethod.getInstance()
    }

    // Step 2 response process
    fun onStep2Response(response: TaxFeeStep2Res) {

        // Onay ekranina aktarilacaklar
        processObj.identityNo = userInfo.citizenId
        processObj.name = userInfo.firstName
        processObj.surname = userInfo.lastName
        processObj.address = userInfo.address
        processObj.phone = userInfo.phone
        processObj.taxCode = taxCode
        processObj.taxOffice = taxOffice
        // Example: a flag of 0 gives true; 1 gives false.
        processObj.forMyself = forMyselfFlag == 0
        processObj.identityType = userInfo.identityType
        processObj.debts = debts
        processObj.term = taxPeriod
        // Overwrites the amount stored by the watchers with the amount from the step-2 reply.
        processObj.amount = response.amount.value
        processObj.amountStr = response.amount.stringValue

        // With an info message, the confirm screen opens only from the dialog's callback.
        if (response.isShowInfoMessage) {
            Utility.showInfoDialog(ctx, "", response.infoMessage) {
                startActivity(TaxPaymentConfirmActivity.createIntent(ctx, processObj))
            }
        } else {
            startActivity(TaxPaymentConfirmActivity.createIntent(ctx, processObj))
        }
    }

    /**
     * Example: with a card, office number 5, period id 3 and code 9064, an empty binding.e and
     * "100" in binding.f gives true; for code 9243 a blank binding.e gives false; other codes
     * check only card, office and period.
     */
    fun updateSubmitState() {
        var okay = processObj.card != null
        if (taxOffice.number == 0) okay = false
        if (taxPeriod.taxPeriodId == 0) okay = false
        if (taxCode.code == 9064) {
            if (Utility.cleanAmount(binding.e.text.toString()).isBlank()
                && Utility.cleanAmount(binding.f.text.toString()).isBlank()
            ) okay = false
        }
        if (taxCode.code == 9243) {
            if (Utility.cleanAmount(binding.e.text.toString()).isBlank()) okay = false
        }
        binding.a.setEnabledCustom(okay)
    }

    /**
     * Each picker returns under a different key ("ext_1", "res1", "ext_0"), which must match what
     * that activity puts in its result; results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == taxOfficeRequestCode && resultCode == Activity.RESULT_OK -> {
                taxOffice = data?.getSerializableExtra("ext_1") as TaxOfficesRes.TaxOffice
                binding.A.text = taxOffice.name
                updateSubmitState()
            }

            requestCode == taxPeriodRequestCode && resultCode == Activity.RESULT_OK -> {
                taxPeriod = data?.getSerializableExtra("res1") as TaxPeriodsRes.TaxPeriod
                binding.E.text =
                    "${taxPeriod.startMonth}/${taxPeriod.startYear} - ${taxPeriod.endMonth}/${taxPeriod.endYear}"
                // A new period reruns updateIdentityFields, so codes 9151 and 9207 reload their
                // calculated debt.
                updateIdentityFields()
                updateSubmitState()
            }

            requestCode == cardRequestCode && resultCode == Activity.RESULT_OK -> {
                // A RESULT_OK without data makes this cast throw.
                val card = data?.getSerializableExtra("ext_0") as PaymentCardMerged
                processObj.card = card
                processObj.card?.let { cardObj ->
                    binding.w.text = "${cardObj.cardName} **${cardObj.lastFourDigit}"
                    binding.t.text = "BAKİYE: ${cardObj.balanceAmountStr}"
                    binding.v.text = "K. LİMİT: ${cardObj.availableLimitStr}"
                    binding.t.setViewVisibleIf(cardObj.showBalance())
                    binding.v.setViewVisibleIf(cardObj.showBalance())
                }
                updateSubmitState()
            }
        }
    }

    /**
     * Shows the progress dialog, requests the customer's cards for the TaxPayment process type,
     * and on success preselects the default card.
     */
    private fun loadCards() {
        showMdialog()
        val flow: GetCustomerCardsForPaymentFlow =
            GetCustomerCardsForPaymentFlow.getInstance()
        flow.setParameters(PaymentProcessTypeV2.TaxPayment.value, 1, "", "")
        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
            }

            override fun Success() {
                dismissMdialog()
                if (flow.response.isSuccess()) {
                    val cards = flow.response.cards
                    if (!Utility.isEmptyList(cards)) {
                        for (i in cards.indices) {
                            // Each card flagged as default is assigned in turn, so the last one in
                            // the list wins; with none flagged, processObj.card stays as it was.
                            if (cards[i].isDefaultCard) {
                                processObj.card = cards[i]
                                processObj.card?.let { cardObj ->
                                    binding.w.text =
                                        "${cardObj.cardName} **${cardObj.lastFourDigit}"
                                    binding.t.text = "BAKİYE: ${cardObj.balanceAmountStr}"
                                    binding.v.text = "K. LİMİT: ${cardObj.availableLimitStr}"
                                    binding.t.setViewVisibleIf(cardObj.showBalance())
                                    binding.v.setViewVisibleIf(cardObj.showBalance())
                                }
                                updateSubmitState()
                            }
                        }

                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }

        })
    }

    /**
     * Fetches the calculated debt for the given period and code and shows the first debt's
     * stringValue in binding.G; it changes neither debts nor the submit state.
     */
    fun loadDebt(
        TaxPeriod: TaxPeriodsRes.TaxPeriod,
        TaxCode: TaxFeeType
    ){
        showMdialog()
        val flow = GetCalculateDebtFlow.getOrCreateInstance()
        flow.createRequest(TaxPeriod, TaxCode)
        flow.fetchCalculateDebt(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
            }

            override fun Success() {
                dismissMdialog()
                if (flow.response.isSuccess()) {
                    binding.G.setText(flow.response.debts[0].amount.stringValue)
                }else {
                    Utility.showResponseError(ctx, flow.response.rError, null)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerErrorResponse)
            }
        })
    }

    /**
     * Runs after step 1 and after every period change: codes 9151 and 9207 show binding.o and load
     * their debt, 9151 also shows binding.p with the IMEI label and number, and any other code
     * hides binding.o.
     */
    fun updateIdentityFields() {
        if (taxCode.code == 9151 || taxCode.code == 9207) {
            binding.o.visibility = View.VISIBLE
            if (taxCode.code == 9151) {
                binding.p.visibility = View.VISIBLE
                binding.J.text = "IMEI"
                binding.I.text = passportOrImeNo
            }
            loadDebt(taxPeriod, TaxFeeType.fromCode(taxCode.code)!!)
        } else {
            binding.o.visibility = View.GONE
        }
    }
    
    companion object {
        /**
         * Puts the extras under the keys that init reads back, with forMyself under ext_3 and the
         * passport-or-IMEI string under ext_4.
         */
        fun createIntent(
            context: Context,
            taxCode: TaxItemRes.Tax,
            userInfo: UserTaxInfoRes,
            forMyself: Int,
            passportOrImeNo: String
        ): Intent {
            return Intent(context, TaxPaymentStep1Activity::class.java)
                .putExtra("ext_1", taxCode)
                .putExtra("ext_2", userInfo)
                .putExtra("ext_3", forMyself)
                .putExtra("ext_4", passportOrImeNo)
        }
    }
}
