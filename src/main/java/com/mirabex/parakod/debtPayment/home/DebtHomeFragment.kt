/*
 * Shows a card's minimum payment, statement-end debt and total debt from a DebtInfo argument, plus
 * a free amount field, as four exclusive radio rows, and reports each choice to a
 * ButonControlCallback. onViewCreated reads the argument, then builds the radio list and greys out
 * rows whose amount is zero or less, then attaches the listeners. Every selection goes through
 * selectRadio, which checks one button and recomputes selectedCode from its position. It then
 * calls onResult with whether a positive amount exists, the amount text and the code. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.mirabex.parakod.debtPayment.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.databinding.FragmentHomeDebtBinding
import com.mirabex.parakod.debtPayment.ButonControlCallback
import com.mirabex.parakod.enums.CurrencyType
import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.DoubleTextWatcher
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.getTrimmedText
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.walletObjects.DebtInfo

class DebtHomeFragment : BaseFragment() {

    /**
     * Nulled in onDestroyView so the view tree isn't held after the view is gone; access goes
     * through b, which throws if used outside that window.
     */
    private var binding: FragmentHomeDebtBinding? = null
    private var callback: ButonControlCallback? = null

    /**
     * Set only by getData; init and the row click handlers read it, so the fragment must be
     * created with an ext_0 argument or they throw.
     */
    private lateinit var kkr: DebtInfo
    private val emptyAmount=""

    /**
     * Payment type code of the checked radio; it keeps its last value when nothing is checked.
     */
    private var selectedCode: String = ""
    /**
     * Formatted text of the last clicked fixed-amount row, as displayed.
     */
    private var selectedAmount: String = ""
    /**
     * Filled in init and emptied in onDestroyView so it holds no views from a destroyed layout.
     */
    private var radioButtons = listOf<RadioButton>()

    private val b: FragmentHomeDebtBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeDebtBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        radioButtons = listOf()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: init reads kkr set by getData, and listener relies on radioButtons built
        // by init.
        getData()
        init()
        listener()
    }

    /**
     * The rows aren't in a RadioGroup, so exclusivity is kept by hand: clear every button, check
     * the chosen one, then refresh selectedCode.
     */
    private fun selectRadio(radio: RadioButton) {
        radioButtons.forEach { it.isChecked = false }
        radio.isChecked = true
        updateSelectedCode()
    }
    private fun selectPaymentOption(radio: RadioButton) {
        val binding = b
        binding.amount.tvCurrency.hide()
        // Clearing the field fires the text watcher, which reports an empty amount with the old
        // code; the final onResult below supersedes it.
        binding.amount.editAmount.setText(emptyAmount)
        // clearFocus can trigger the focus listener, which selects the custom amount radio, so
        // selectRadio must run after this to leave the chosen row checked.
        binding.amount.editAmount.clearFocus()

        selectRadio(radio)
        updateSelectedCode()

        // isAmount strips the formatted row text and tests that it is positive.
        callback?.onResult(
            isAmount = Utility.parseAmount(Utility.cleanAmount(selectedAmount)) > 0.0,
            amount = selectedAmount,
            code = selectedCode
        )
    }

    /**
     * Disables and greys out only the MaksimumTextView children of parentRow; other rows are
     * walked but left unchanged. Each child of rows is cast to RelativeLayout, so any other child
     * type throws.
     */
    private fun disableRowText(parentRow: RelativeLayout) {
        val binding = b

        (binding.rows as LinearLayout).apply {
            for (i in 0 until childCount) {
                val child = getChildAt(i) as RelativeLayout
                for (j in 0 until child.childCount) {
                    val view = child.getChildAt(j)

                    if (child == parentRow && view is MaksimumTextView) {
                        view.apply {
                            isEnabled = false
                            setTextColor(Utility.getColorCompat(R.color.no_info_divider_color))
                        }
                    }
                }
            }
        }
    }
    /**
     * All three amounts share one currency code; the custom field's symbol view gets that
     * currency's symbol even while hidden, so the amount strings built later start with it.
     */
    private fun bindDebtInfo(debtInfo: DebtInfo) {

        b.let {

           formatAmount(debtInfo.remMinStmtAmount, debtInfo.currencyCode.toString(),it.minPayment.textAmount)
           formatAmount(debtInfo.remStmtAmount, debtInfo.currencyCode.toString(),it.periodEnd.textAmount)
            formatAmount(debtInfo.currentDebt, debtInfo.currencyCode.toString(),it.totalDebt.textAmount)


            it.amount.tvCurrency.setText( CurrencyType.fromCode(debtInfo.currencyCode.toString()).symbol)
        }
    }
    private fun updateSelectedCode() {
        // Scans all buttons and the last checked one wins. Example: periodEnd sits at index 1, so
        // toCode(2) gives D.
        radioButtons.forEachIndexed { index, radio ->
            if (radio.isChecked) {
                selectedCode = toCode(index + 1)
            }
        }
    }

    fun getData() {
       arguments?.let {
           // Throws ClassCastException if ext_0 holds something other than a DebtInfo; a missing
           // arguments bundle skips binding and leaves kkr unset.
           kkr=it.getSerializable("ext_0") as DebtInfo
           bindDebtInfo(kkr)
       }
    }


    fun init() {
        // This order decides the codes: minPayment A, periodEnd D, amount S, totalDebt T.
        radioButtons = listOf(b.minPayment.radioButton, b.periodEnd.radioButton,b.amount.radioBtn,b.totalDebt.radioButton).filterNotNull()

        b.minPayment.label.text = getString(R.string.str_min_payment_amount)
        b.periodEnd.label.text = getString(R.string.str_period_end_debt)
        b.totalDebt.label.text = getString(R.string.str_total_debt)

        b.amount.editAmount.isSelected = false
        // Moving focus to the holder keeps the edit field from starting focused.
        b.amount.focusHolder.requestFocus()

        // A row whose amount parses to zero or less is greyed out; its click handler below applies
        // the same test and ignores the click.
        if (Utility.parseAmount(Utility.cleanAmount(kkr.remMinStmtAmount)) <= 0.0) {
            disableRowText(b.minPayment.rlRoot)
        }

        if (Utility.parseAmount(Utility.cleanAmount(kkr.remStmtAmount)) <= 0.0) {
            disableRowText(b.periodEnd.rlRoot)
        }

        if (Utility.parseAmount(Utility.cleanAmount(kkr.currentDebt)) <= 0.0) {
            disableRowText(b.totalDebt.rlRoot)
        }
    }
    fun listener() {
        val binding = b

        binding.minPayment.root.setOnClickListener {

            kkr.let {
                // Same test as in init, so a disabled row never becomes selected.
                if (Utility.parseAmount(Utility.cleanAmount(it.remMinStmtAmount)) <= 0.0)
                    return@setOnClickListener
            }
            // The amount reported is the row's displayed, formatted text.
            selectedAmount = binding.minPayment.textAmount.text.toString()
            selectPaymentOption(binding.minPayment.radioButton)
        }

        binding.periodEnd.root.setOnClickListener {
            kkr.let {
                if (Utility.parseAmount(Utility.cleanAmount(it.remStmtAmount)) <= 0.0)
                    return@setOnClickListener
            }

            selectedAmount = binding.periodEnd.textAmount.text.toString()
            selectPaymentOption(binding.periodEnd.radioButton)
        }
        binding.totalDebt.root.setOnClickListener {
            kkr.let {
                if (Utility.parseAmount(Utility.cleanAmount(it.currentDebt)) <= 0.0)
                    return@setOnClickListener
            }

            selectedAmount = binding.totalDebt.textAmount.text.toString()
            selectPaymentOption(binding.totalDebt.radioButton)
        }

        // The amount sent is the symbol view's text joined to the typed text, so typing 150 sends
        // the currency symbol followed by 150; isAmount looks at the typed text alone.
        binding.amount.root.setOnClickListener {
            selectRadio(radio = binding.amount.radioBtn)

            callback?.onResult(
                isAmount = Utility.parseAmount(Utility.cleanAmount(binding.amount.editAmount.getTrimmedText())) > 0.0,
                amount = binding.amount.tvCurrency.text.toString()+binding.amount.editAmount.getTrimmedText(),
                code = selectedCode
            )
        }
        // Runs on both gaining and losing focus, each time hiding the symbol and selecting the
        // custom row.
        binding.amount.editAmount.setOnFocusChangeListener { view, b ->
            binding.amount.tvCurrency.hide()
            selectRadio(radio = binding.amount.radioBtn)

            callback?.onResult(
                isAmount = Utility.parseAmount(Utility.cleanAmount(binding.amount.editAmount.getTrimmedText())) > 0.0,
                amount = binding.amount.tvCurrency.text.toString()+binding.amount.editAmount.getTrimmedText(),
                code = selectedCode
            )
        }

        binding.amount.editAmount.addTextChangedListener(DoubleTextWatcher(binding.amount.editAmount))

        // Reports on every change, including the clear done in selectPaymentOption; the symbol is
        // shown once the text is positive but is only hidden elsewhere.
        binding.amount.editAmount.addTextChangedListener(object : CustomTextWatcher() {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)

                    if (Utility.parseAmount(Utility.cleanAmount(s.toString())) > 0.0) {
                        binding.amount.tvCurrency.show()
                    }


                callback?.onResult(
                    isAmount = Utility.parseAmount(Utility.cleanAmount(s.toString())) > 0.0,
                    amount = binding.amount.tvCurrency.text.toString()+binding.amount.editAmount.getTrimmedText(),
                    code = selectedCode
                )
            }

        })
    }

    // Maps the 1-based position of the selected radio button to its payment type code
    private fun toCode(index: Int) = when (index) {
        1 -> "A"
        2 -> "D"
        3 -> "S"
        4 -> "T"
        else -> ""
    }
    /**
     * Without a callback every onResult call is skipped by the safe calls.
     */
    fun setCallback(callback: ButonControlCallback) {
        this.callback = callback
    }
    companion object {

            @SuppressLint("SetTextI18n")
            fun formatAmount(amount: String?, amountCurrency: String, textView: MaksimumTextView) {

                amount?.let {
                    val debtAmount = it.replace(",", "").toDouble()
                    when {
                        // Currency codes are compared ignoring case; a code outside TRY, USD, EUR
                        // and GBP shows a bare 0.
                        amountCurrency.equals(CurrencyType.TRY.code, ignoreCase = true) -> {
                            textView.setText(Utility.formatLiraWithSymbol(WalletApplication.getAppContext(), debtAmount))
                        }

                        amountCurrency.equals(CurrencyType.USD.code, ignoreCase = true) -> {
                            textView.setText(
                                Utility.formatDollarAmount(WalletApplication.getAppContext(), debtAmount)
                            )
                        }

                        amountCurrency.equals(CurrencyType.EUR.code, ignoreCase = true) -> {

                            textView.setText(Utility.formatAvroAmount(WalletApplication.getAppContext(), debtAmount))
                        }

                        amountCurrency.equals(CurrencyType.GBP.code, ignoreCase = true) -> {

                            textView.setText(
                                Utility.formatPoundAmount(WalletApplication.getAppContext(), debtAmount)

                            )
                        }

                        else -> {

                            textView.setText("0")
                        }
                    }
                } ?: run {

                    // A null amount shows the currency's symbol followed by 0,00.
                    textView.setText(CurrencyType.fromCode(amountCurrency).symbol + "0,00")
                }
            }

    }
}
