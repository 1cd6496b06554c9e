/*
 * Runs a screen where the user asks for a higher credit card limit, optionally with a monthly
 * income and an automatic limit increase choice. After the screen starts, it loads customer info.
 * Then runInitialLoad takes the card from the intent extras or from a card picker opened for
 * request code 701, and loadCardLimitList or the picked card fills the allowed minimum and maximum
 * limits. Text watchers on both amount fields reformat each edit as a "₺" amount and call
 * validateInputs, which parses the fields and pushes the result through canSubmit to enable the
 * continue button. Continue checks the new limit against the current limit and the allowed range
 * before submitLimitIncrease sends the request.
 */
package com.mirabex.parakod.cardsettings.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.util.extensions.lazyBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step1.CCApplicationStep1Flow
import com.mirabex.parakod.cardApplication.step1.CardApplicationTypes
import com.mirabex.parakod.databinding.ActivityCardLimitIncreaseBinding
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.enums.ParaBirimiEnum
import com.mirabex.parakod.flows.CreditCardLimitIncreaseFlow
import com.mirabex.parakod.flows.CreditCardLimitIncreaseListFlow
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.methods.CurrenySymbolMethod
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.LimitIncreaseCardObj
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException

class CardLimitIncreaseActivity : BaseWalletActivity() {

    private val binding: ActivityCardLimitIncreaseBinding by lazyBinding(R.layout.activity_card_limit_increase)

    private var selectedCard: LimitIncreaseCardObj? = null
    /**
     * This starts true to match rbAutoLimitYes, which init checks. Card or service data can later
     * overwrite it; a false value is then replaced by the radio buttons' choice.
     */
    private var isAutoLimitIncrease: Boolean = true
    private var isAdditionalCard: Boolean = false
    /**
     * Set true only once a card's details are on screen, by showCardInfo or applyCardInfo;
     * validateInputs keeps the button disabled until then.
     */
    private var cardInfoShown: Boolean = false
    /**
     * Starts at 0.0 but becomes null whenever parseMoney finds no amount in the income field; the
     * request sends whatever value it holds.
     */
    private var monthlyIncome: Double? = 0.0
    private var newLimit: Double? = null
    /**
     * The card's current limit; continue only proceeds when the new limit is strictly greater than
     * this.
     */
    private var cardLimit: Double = 0.0
    /**
     * Allowed range for the new limit, filled from the picked card or the first pre-decision
     * entry; a negative value from the card makes applyCardInfo request the list again.
     */
    private var minimumLimit: Double = 0.0
    private var maximumLimit: Double = 0.0
    private var extras: Bundle? = null
    /**
     * Assigned anew at the start of each submitLimitIncrease call, before any callback reads it.
     */
    private lateinit var creditCardLimitIncreaseFlow: CreditCardLimitIncreaseFlow
    private var isCardSelected = false
    private var isLimitChangeMode = false
    private var cardToken: String? = null
    /**
     * Formats the current limit with grouping and at most one fraction digit before
     * Utility.formatAmountTurkish receives it.
     */
    private val moneyFormat = DecimalFormat("#,###.#")
    private var cardNo: String? = null
    /**
     * The continue button's enabled state; observeButtonState mirrors every value written here
     * onto btnContinue.
     */
    private val canSubmit = MutableLiveData(false)
    /**
     * Filled by loadCustomerInfo before runInitialLoad runs; validateInputs reads its
     * occupationStatus, and a null value counts as no occupation match.
     */
    private var customerInfo: CreditCardApplicationStep1Res.MbyCustomerInfoBean? = null

    companion object {
        /**
         * Shared by all instances, so the most recent onCreate or onDestroy of any instance
         * decides what isActivityAlive reports.
         */
        private var activityAlive: Boolean = true

        fun createIntent(context: Context?,isCardSelected: Boolean?, akilCardToken: String?, akilCardLimit: String?, akilcardNo: String?, isAdditionalCard: Boolean?): Intent {
            return Intent(context, CardLimitIncreaseActivity::class.java)
                .putExtra("key_is_card_selected", isCardSelected)
                .putExtra("key_akil_card_token", akilCardToken)
                .putExtra("key_akil_card_limit", akilCardLimit)
                .putExtra("key_akil_card_no", akilcardNo)
                .putExtra("key_akil_is_additional_card", isAdditionalCard)
        }

        fun isActivityAlive(): Boolean {
            return activityAlive
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_limit_increase)
        // init runs before listeners, so checking rbAutoLimitYes there fires no change listener,
        // and the formatting watchers are attached before the validation listeners.
        init()
        listeners()
        observeButtonState()
        activityAlive = true

        // Customer info is requested only once the activity is started, and everything that
        // depends on the card waits for its success callback.
        lifecycleScope.launchWhenStarted {
            loadCustomerInfo()
        }
    }

    /**
     * A failed response or an exception shows an error whose runnable finishes the screen; an
     * unauthorized response shows the header error text instead.
     */
    private fun loadCustomerInfo() {
        showMdialog()
        val cCApplicationStep1Flow = CCApplicationStep1Flow()
        cCApplicationStep1Flow.selectCardApplicationType(
            CardApplicationTypes.All
        )
        cCApplicationStep1Flow.submitStep1(object : WalletResponseStatusListener {
            override fun Success() {
                dismissMdialog()
                // runInitialLoad runs only on a successful response, so no card is loaded or
                // picked when the customer info request fails.
                if (cCApplicationStep1Flow.response.isSuccess) {
                    customerInfo = cCApplicationStep1Flow.response.mbyCustomerInfo
                    runInitialLoad()
                } else {
                    Utility.showResponseError(ctx, cCApplicationStep1Flow.response.rError, finishRunnable)
                }
            }

            override fun unAuthorized() {
                dismissMdialog()
                Utility.showErrorWithReturn(ctx, cCApplicationStep1Flow.headerErrorResponse.errorText)
            }

            override fun Exception() {
                dismissMdialog()
                Utility.showErrorDialog(ctx, "", finishRunnable)
            }
        })
    }

    /**
     * The parameter shadows the field, hence this.isAutoLimitIncrease. When the service or card
     * allows auto increase, the radio group and its texts are hidden and the field stays true.
     */
    private fun applyAutoIncrease(isAutoLimitIncrease: Boolean) {
        if (isAutoLimitIncrease) {
            binding.autoLimitTitle.visibility = View.GONE
            binding.autoLimitOptions.visibility = View.GONE
            binding.autoLimitInfo.visibility = View.GONE
        } else {
            // The controls stay shown, so the request follows the radio buttons' choice.
            this.isAutoLimitIncrease = binding.rbAutoLimitYes.isChecked
        }
    }

    private fun observeButtonState() {
        canSubmit.observe(this) { enabled ->
            binding.btnContinue.isEnabled = enabled
        }
    }

    /**
     * Keeps an amount field formatted as "₺" followed by a grouped number. It reformats after each
     * edit and carries over trailing zeros typed after a decimal separator.
     */
    class EvenMoneyTextWatcherCheck(
        private val editText: EditText,
        pattern: String?
    ) : TextWatcher {

        /**
         * Both formats use the default locale's symbols, which are the same separators parseMoney
         * strips.
         */
        private val decimalFormat = DecimalFormat(pattern)
        private val plainFormat = DecimalFormat("#,###")

        /**
         * Set by onTextChanged for the text about to be reformatted: whether it holds a decimal
         * separator and how many zeros end it after that separator.
         */
        private var hasDecimal = false
        private var zeroCount = 0

        init {
            decimalFormat.isDecimalSeparatorAlwaysShown = true
        }

        override fun afterTextChanged(s: Editable) {
            // setText below would call this watcher again and recurse, so it is detached during
            // reformatting and reattached at the end.
            editText.removeTextChangedListener(this)
            if ((s.toString().isNotEmpty())) {
                try {
                    // Text that is exactly "0" clears the field, so an amount cannot start with a
                    // bare zero.
                    if (!editText.text.toString().equals("0", ignoreCase = true) &&
                        (s.toString() != "0" || editText.text.toString().isNotEmpty())
                    ) {
                        val cleanString = s.toString()
                            .replace(
                                decimalFormat.decimalFormatSymbols.groupingSeparator.toString(),
                                ""
                            )
                            .replace("₺", "")

                        // If only "₺" remains after the user deletes the digits, cleanString is
                        // empty, parse throws ParseException, and the catch below leaves the text
                        // as it is.
                        val value = decimalFormat.parse(cleanString)
                        if (hasDecimal) {
                            val zeros = StringBuilder()
                            // The zeros are appended because formatting the parsed number would
                            // drop them. The post-decrement leaves zeroCount at -1, and
                            // onTextChanged resets it before the next use.
                            while (zeroCount-- > 0) zeros.append('0')
                            editText.setText(decimalFormat.format(value) + zeros)
                        } else {
                            editText.setText(plainFormat.format(value))
                        }

                        val formattedText = Utility.toCharArray(false, editText.editableText).concatToString()
                        // The currency sign is always the first character, which parseMoney relies
                        // on to find the amount.
                        editText.setText("₺$formattedText")
                        // The caret moves to the end because replacing the whole text would
                        // otherwise reset its position.
                        editText.setSelection(editText.text.length)

                    } else {
                        editText.setText("")
                    }
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                } catch (ex: ParseException) {
                    ex.printStackTrace()
                }
            }
            // Reattached on every path, including empty text and caught parse errors.
            editText.addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val index = s.toString().indexOf(
                decimalFormat.decimalFormatSymbols.decimalSeparator.toString(), 0, false
            )

            // The reset is needed each time, since afterTextChanged can leave the counter at -1.
            zeroCount = 0
            if (index > -1) {
                var i = index + 1
                while (i < s.length) {
                    // A nonzero digit restarts the count, so only the run of zeros at the end
                    // counts: "12,300" gives 2 and "12,003" gives 0 with a comma separator.
                    if (s[i] == '0') zeroCount++ else zeroCount = 0
                    i++
                }
                hasDecimal = true
            } else {
                hasDecimal = false
            }
        }
    }

    /**
     * Sends the card token, the new limit, the monthly income and the auto increase choice. A
     * success opens the success screen with the returned basvuruId, or 0L when it is missing, and
     * leaves this screen open.
     */
    private fun submitLimitIncrease() {
        showMdialog()
        creditCardLimitIncreaseFlow = CreditCardLimitIncreaseFlow()
        creditCardLimitIncreaseFlow.submit(
            CreditCardLimitIncreaseFlow.CreditCardLimitIncreaseReq(
                cardToken,
                newLimit,
                monthlyIncome,
                isAutoLimitIncrease
            ),
            object : WalletResponseStatusListener {
                override fun Exception() {
                    dismissMdialog()

                    // The dialog cannot be cancelled, so its only button both closes the dialog
                    // and finishes the screen.
                    val dlg = CustomDialogClass(
                        this@CardLimitIncreaseActivity,
                        DialogStatusEnum.OneButtonWithImage,
                        "",
                        resources.getString(R.string.error_desc),
                        resources.getString(R.string.text_tamam_buyuk),
                        "",
                        1
                    )

                    dlg.show()
                    dlg.setCancelable(false)
                    dlg.firstButton.setOnClickListener {
                        dlg.dismiss()
                        finish()
                    }
                }

                override fun Success() {
                    dismissMdialog()

                    if (creditCardLimitIncreaseFlow.creditCardLimitIncreaseRes?.isSuccess == true) {
                        startActivity(
                            CardLimitIncreaseSuccessActivity.createIntent (
                            this@CardLimitIncreaseActivity,
                            creditCardLimitIncreaseFlow.creditCardLimitIncreaseRes?.basvuruId ?: 0L
                        ))
                    } else {
                        // The service's own error description is shown, and as with the exception
                        // dialog, its button finishes the screen.
                        val dlg = CustomDialogClass(
                            this@CardLimitIncreaseActivity,
                            DialogStatusEnum.OneButtonWithImage,
                            "",
                            creditCardLimitIncreaseFlow.creditCardLimitIncreaseRes?.rError?.description,
                            resources.getString(R.string.text_tamam_buyuk),
                            "",
                            1
                        )

                        dlg.show()
                        dlg.setCancelable(false)
                        dlg.firstButton.setOnClickListener {
                            dlg.dismiss()
                            finish()
                        }
                    }
                }

                override fun unAuthorized() {
                    dismissMdialog()
                    Utility.handleUnauthorized(this@CardLimitIncreaseActivity, creditCardLimitIncreaseFlow.headerErrorResponse)
                }
            }
        )
    }

    private fun init() {
        binding.toolbar.txtTitle.text = resources.getString(R.string.text_limit_artırma)

        // Selected before the radio listeners exist, which matches the initial true value of
        // isAutoLimitIncrease.
        binding.rbAutoLimitYes.isChecked = true

        binding.edtMonthlyAverageIncome.addTextChangedListener(
            EvenMoneyTextWatcherCheck(
                binding.edtMonthlyAverageIncome,
                "#,###"
            )
        )

        binding.edtNewCardLimit.addTextChangedListener(
            EvenMoneyTextWatcherCheck(
                binding.edtNewCardLimit,
                "#,###"
            )
        )
    }

    private fun listeners() {
        with(binding) {
            toolbar.btnBack.setOnClickListener { onBackPressed() }

            lytSelectCard.setOnClickListener {
                // A manual pick passes false for the flag, while the automatic pick in
                // runInitialLoad passes true; both results arrive in onActivityResult under 701.
                startActivityForResult(
                    CardLimitIncreaseSelectCardActivity.createIntent(
                    context = ctx,
                    isComingFromCardDetailOrCardSettingsFlag = false
                ),
                    701
                )
            }

            rbAutoLimitYes.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    isAutoLimitIncrease = true
                }
            }

            rbAutoLimitNo.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    isAutoLimitIncrease = false
                }
            }

            edtNewCardLimit.addAfterTextChangedListener {
                validateInputs()
            }

            edtMonthlyAverageIncome.addAfterTextChangedListener {
                validateInputs()
            }

            btnContinue.setOnClickListener {
                // Nothing happens while the new limit field holds no amount. Example: with a
                // current limit of 10000 and a range of 12000 to 20000, 15000 is submitted, 25000
                // shows the range warning, and 8000 shows the "must be higher" error.
                newLimit?.let {
                    if (it > cardLimit) {
                        if (isLimitInRange(newLimit)) {
                            submitLimitIncrease()
                        }
                    } else if (it <= cardLimit) {
                        Utility.showErrorDialog(this@CardLimitIncreaseActivity, getString(R.string.text_limit_arttir_uyari), null)
                    }
                }
            }
        }
    }

    /**
     * Runs after each edit of either amount field and after a card is picked. Parse failures yield
     * null rather than an exception, and any exception is only logged, leaving canSubmit
     * unchanged.
     */
    private fun validateInputs() {
        try {
            newLimit = parseMoney(binding.edtNewCardLimit.text.toString())
            monthlyIncome = parseMoney(binding.edtMonthlyAverageIncome.text.toString())

            val occupationTypes = listOf(
                "CLSDR_EVHANIMI",
                "CLSDR_OGRENCI",
                "CLSDR_UNIVOGRENCI"
            )

            val isStudentOrHomemaker = occupationTypes.any {
                customerInfo?.occupationStatus.equals(it, ignoreCase = true)
            }

            // Additional card holders and customers whose occupation status matches one of the
            // three listed codes, ignoring case, need only a positive new limit. Everyone else
            // also needs a positive income that is not exactly 9999999.0. A card must be shown in
            // every case.
            canSubmit.value = if (isAdditionalCard || isStudentOrHomemaker) {
                (newLimit ?: 0.0) > 0 && cardInfoShown
            } else {
                (monthlyIncome ?: 0.0) > 0 &&
                        (newLimit ?: 0.0) > 0 &&
                        monthlyIncome != 9999999.0 &&
                        cardInfoShown
            }

        } catch (e: Exception) {
            L.logException(e)
        }
    }

    /**
     * Returns null when the text has no "₺". The separators are those of the app's locale, which
     * the fields' watchers format in: grouping separators are removed and the decimal separator is
     * read as one before conversion, so with Turkish separators "₺1.250" gives 1250.0.
     */
    private fun parseMoney(text: String): Double? {
        val symbols = DecimalFormatSymbols.getInstance()
        return text
            .split("₺".toRegex())
            .toTypedArray()
            .getOrNull(1)
            ?.replace(symbols.groupingSeparator.toString(), "")
            ?.replace(symbols.decimalSeparator, '.')
            ?.toDoubleOrNull()
    }

    private fun runInitialLoad() {
        // The branches are checked in order, so the card settings flag wins over
        // key_is_card_selected. Without either flag, the card picker opens, and cancelling it
        // finishes this screen.
        extras = intent.extras

        isLimitChangeMode = extras?.getBoolean("KartAyarlariLimitDegisklik", false) ?: false
        isCardSelected = intent.getBooleanExtra("key_is_card_selected", false)

        when {

            // 🔹 1) Kart ayarları ekranından limit artırma
            isLimitChangeMode -> {
                cardLimit = extras?.getString("akilLimit")?.toDouble() ?: 0.0
                cardToken = extras?.getString("akilCardToken")
                cardNo = extras?.getString("akilCardNo")
                isAdditionalCard = extras?.getBoolean("akilIsAdditionalCard", false) ?: false

                showCardInfo(cardLimit, cardNo, cardToken)
            }

            // 🔹 2) Kart zaten seçili
            isCardSelected -> {
                cardLimit = intent.getStringExtra("key_akil_card_limit")?.toDouble() ?: 0.0
                cardToken = intent.getStringExtra("key_akil_card_token")
                cardNo = intent.getStringExtra("key_akil_card_no")
                isAdditionalCard = intent.getBooleanExtra("key_akil_is_additional_card", false)

                showCardInfo(cardLimit, cardNo, cardToken)
            }

            // 🔹 3) Kart seçimi gerekiyor
            else -> {
                startActivityForResult(
                    CardLimitIncreaseSelectCardActivity.createIntent(
                        context = ctx,
                        isComingFromCardDetailOrCardSettingsFlag = true
                    ),
                    701
                )
            }
        }
    }

    /**
     * Shows the card passed through the extras and then fetches its allowed range. The monthly
     * income layout is only hidden here, never shown again.
     */
    private fun showCardInfo(limit: Double?, cardNo: String?, cardToken: String?) {
        if (isAdditionalCard) {
            binding.lytMonthlyIncome.visibility = View.GONE
        }

        cardInfoShown = true
        binding.txtCardLimit.visibility = View.VISIBLE
        binding.txtCardNo.visibility = View.VISIBLE
        binding.lytCardInfo.visibility = View.VISIBLE

        binding.txtCardNo.text = cardNo

        binding.txtCardLimit.text = CurrenySymbolMethod.getCurrencySymbol(this, ParaBirimiEnum.TurkLirasi) + Utility.formatAmountTurkish(moneyFormat.format(limit).toString())
        binding.txtCurrentLimit.text = CurrenySymbolMethod.getCurrencySymbol(this, ParaBirimiEnum.TurkLirasi) + Utility.formatAmountTurkish(moneyFormat.format(limit).toString())

        loadCardLimitList(cardToken)
    }

    /**
     * Only the first pre-decision entry is used. A successful response with an empty or null list
     * leaves the limits and the auto increase choice unchanged.
     */
    private fun loadCardLimitList(cardToken: String?) {
        showMdialog()

        val creditCardLimitIncreaseListFlow = CreditCardLimitIncreaseListFlow().apply {
            setCardToken4(cardToken)
        }

        creditCardLimitIncreaseListFlow.sendListRequest(
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()

                    val response = creditCardLimitIncreaseListFlow.response

                    if (response.isSuccess) {
                        val cardInfoPreDecision = response.cardInfoPreDecision

                        if (!cardInfoPreDecision.isNullOrEmpty()) {

                            maximumLimit = cardInfoPreDecision[0].maximumLimit
                            minimumLimit = cardInfoPreDecision[0].minimumLimit
                            isAutoLimitIncrease = cardInfoPreDecision[0].isAutoLimitIncrease

                            applyAutoIncrease(isAutoLimitIncrease)
                        }
                    } else {
                        Utility.showErrorDialog(
                            ctx,
                            response.rError.description,
                            finishRunnable
                        )
                    }
                }

                override fun unAuthorized() {
                    dismissMdialog()
                    Utility.handleUnauthorized(
                        ctx,
                        creditCardLimitIncreaseListFlow.errorResponse
                    )
                }

                override fun Exception() {
                    dismissMdialog()
                    Utility.showErrorDialog(
                        ctx,
                        getString(R.string.error_desc),
                        finishRunnable
                    )
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picked card is read from the result extras; validateInputs runs afterwards so an
        // amount typed before the pick is checked against the new card.
        if (resultCode == RESULT_OK && requestCode == 701) {
            selectedCard = data?.getSerializableExtra(BaseActivity.getResultDataKey()) as LimitIncreaseCardObj
            applyCardInfo(selectedCard)
            validateInputs()
        }

        // A cancelled result from any request finishes this screen, including backing out of the
        // card picker.
        if (resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    /**
     * Replaces the card state with the picked card's token, number, limit, range and auto increase
     * choice, then refreshes the same views that showCardInfo sets. With a null card, the token
     * and number become null, the other values stay, and an error dialog is shown.
     */
    private fun applyCardInfo(card: LimitIncreaseCardObj?) {
        if (card != null && card.isAdditionalCard) {
            isAdditionalCard = true
            binding.lytMonthlyIncome.visibility = View.GONE

        } else {
            binding.lytMonthlyIncome.visibility = View.VISIBLE
            isAdditionalCard = false
        }

        cardToken = card?.cardToken
        cardInfoShown = true

        binding.txtCardLimit.visibility = View.VISIBLE
        binding.txtCardNo.visibility = View.VISIBLE
        binding.lytCardInfo.visibility = View.VISIBLE

        binding.txtCardNo.text = card?.cardNo

        if (card != null) {
            cardLimit = card.limit
        }

        binding.txtCardLimit.text = CurrenySymbolMethod.getCurrencySymbol(this, ParaBirimiEnum.TurkLirasi) + Utility.formatAmountTurkish(moneyFormat.format(cardLimit).toString())
        binding.txtCurrentLimit.text = CurrenySymbolMethod.getCurrencySymbol(this, ParaBirimiEnum.TurkLirasi) + Utility.formatAmountTurkish(moneyFormat.format(cardLimit).toString())

        // Limit setleri
        if (card != null) {
            minimumLimit = card.minimumLimit
        }
        if (card != null) {
            maximumLimit = card.maximumLimit
        }
        if (card != null) {
            isAutoLimitIncrease = card.isAutoLimitIncrease
        }
        if (card != null) {
            isAdditionalCard = card.isAdditionalCard
        }

        applyAutoIncrease(isAutoLimitIncrease)

        // The range is fetched from the service only when the card carries a negative minimum or
        // maximum; loadCardLimitList then overwrites both limits and the auto increase choice.
        if (minimumLimit < 0 || maximumLimit < 0) {
            loadCardLimitList(card?.cardToken)
        }

        // Clearing the field fires its watchers, which parse no amount; monthlyIncome is then set
        // back to 0.0, so the request sends zero for additional cards.
        if (isAdditionalCard) {
            binding.edtMonthlyAverageIncome.setText("")
            monthlyIncome = 0.0
        }

        if (card == null) {
            Utility.showErrorDialog(
                this,
                getString(R.string.text_card_info_error),
                null
            )
        }
    }

    /**
     * Bounds are inclusive. A null limit counts as in range, and for additional cards the warning
     * omits the maximum amount. Example: with a range of 5000 to 20000, 20000 passes and 20001
     * fails.
     */
    private fun isLimitInRange(newLimit: Double?): Boolean {
        if (newLimit != null && (minimumLimit > newLimit || newLimit > maximumLimit)) {
            if (isAdditionalCard) {
                Utility.showWarningDialog(
                    this,
                    getString(R.string.text_uyari),
                    getString(R.string.text_limit_arttir_out_alert_iki),
                    null
                )
            } else {
                Utility.showWarningDialog(this,
                    getString(R.string.text_uyari),
                    getString(R.string.text_limit_arttir_out_alert, Utility.formatAmount(ctx, maximumLimit)),
                    null
                )
            }
            return false
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        activityAlive = false
    }
}
