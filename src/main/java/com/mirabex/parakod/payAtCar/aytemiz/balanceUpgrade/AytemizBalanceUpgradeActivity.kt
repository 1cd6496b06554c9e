/*
 * Lets the user pick a preset top-up amount or type one, then passes the payment object to the
 * summary screen. onCreate reads the payment object and code list from the intent extras. It then
 * builds the toolbar and a code pager with one indicator dot per code, wires the listeners, and
 * finally requests the preset amounts from AytemizGetBalancesFlows. The preset choice is held both
 * in selectedAmount and in each AytemizAmountObj's isSelected flag, which the adapter reads for
 * colours. The typed field and the preset list are kept mutually exclusive, and refreshButtonState
 * re-evaluates the continue button after a row click, a focus change or a text edit.
 */
package com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityAytemizBalanceUpgradeBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.flows.AytemizAmountObj
import com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.flows.AytemizGetBalancesFlows
import com.mirabex.parakod.payAtCar.aytemiz.data.AytemizPaymentProcessObj
import com.mirabex.parakod.payAtCar.aytemiz.main.AytemizCodesAdapter
import com.mirabex.parakod.payAtCar.aytemiz.main.flows.AytemizCodeItem
import com.mirabex.parakod.payAtCar.aytemiz.summary.AytemizPaymentSummaryActivity
import com.mirabex.parakod.utils.CustomOnPageChangeListener
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.MoneyTextWatcherV2
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import java.util.Currency

class AytemizBalanceUpgradeActivity : HostEcoBaseActivity() {

    private val binding: ActivityAytemizBalanceUpgradeBinding by contentView(R.layout.activity_aytemiz_balance_upgrade)

    /**
     * Filled from the "ext_0" extra in onCreate; its amount is overwritten when the user
     * continues.
     */
    private lateinit var paymentProcessObj: AytemizPaymentProcessObj

    /**
     * One entry per code page; its size also sets how many dots are created and walked.
     */
    private lateinit var codeList: ArrayList<AytemizCodeItem>
    private lateinit var balanceAmountList: ArrayList<AytemizAmountObj>
    private lateinit var dots: ArrayList<ImageView>
    private lateinit var adapter: AytemizBalancesAdapter
    /**
     * Non-null only while a preset row is chosen; when continuing it takes priority over the typed
     * amount.
     */
    private var selectedAmount: AytemizAmountObj? = null

    /**
     * Copied from a successful balance response and passed on to the summary screen; stays empty
     * until then.
     */
    private var merchantId: String = ""
    private var sectionCode: String = ""

    // The button is enabled when either a typed amount or a preset amount is present
    private fun refreshButtonState() {
        val typedAmount = Utility.parseAmount(binding.etTutar.text.toString())
        binding.btnContinue.setEnabledCustom(typedAmount > 0 || selectedAmount != null)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aytemiz_balance_upgrade)

        intent.run {
            // The keys must match createIntent; a missing extra makes the non-null cast throw.
            paymentProcessObj =
                getSerializableExtra("ext_0") as AytemizPaymentProcessObj

            codeList = getSerializableExtra(
                "ext_1"
            ) as ArrayList<AytemizCodeItem>
        }

        // init needs paymentProcessObj and codeList, so it can only run after the extras are read.
        init()
        listeners()
        loadBalances()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.SearchGrayTwoLine,
            str(R.string.upgrade_balance),
            "Plaka ${Utility.formatCardGroups(paymentProcessObj.plate.PlateNumber)}",
            binding.toolbarLayout.toolbar
        )

        ActionBarSearch.visibility = View.GONE
        ActionBarFilter.visibility = View.GONE

        // With no codes the dots are never built, so dots stays uninitialised and selectDot is
        // never reached.
        if (codeList.isEmpty()) {
            binding.viewPager.visibility = View.GONE
            binding.emptyCodesView.visibility = View.VISIBLE
        } else {
            binding.viewPager.visibility = View.VISIBLE
            binding.emptyCodesView.visibility = View.GONE

            // Dots are built before selectDot(0) because selectDot indexes into dots.
            addDots()

            selectDot(0)

            binding.viewPager.adapter = AytemizCodesAdapter(ctx, codeList, false)
        }

        // Evaluated once up front so the button matches the initial field and selection before any
        // listener fires.
        refreshButtonState()
    }

    private fun listeners() {
        binding.btnContinue.setOnClickListener {
            // A chosen preset wins and the typed text is parsed only without one; for example,
            // preset 100 with "50" typed sends 100.
            selectedAmount?.let {
                paymentProcessObj.amount = it.value
            } ?: run {
                paymentProcessObj.amount = Utility.parseAmount(binding.etTutar.text.toString())
            }

            startActivity(
                AytemizPaymentSummaryActivity.newIntent(
                    ctx,
                    paymentProcessObj,
                    merchantId,
                    sectionCode
                )
            )
        }

        // Item clicks only trigger a redraw; the selection itself is changed by the row click
        // listener inside the adapter.
        binding.balanceList.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                adapter.notifyDataSetChanged()
            }

        binding.amountContainer.setOnClickListener {
            binding.etTutar.requestFocus()
        }

        // The watcher is given a ceiling of 99999.00 and the TRY currency.
        val moneyV2Watcher = MoneyTextWatcherV2(binding.etTutar, 99999.00, Currency.getInstance("TRY"))
        binding.etTutar.addTextChangedListener(moneyV2Watcher)

        // Typing an amount clears the preset selection; leaving the field clears the typed amount
        binding.etTutar.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                selectedAmount = null
                // Focus can arrive before the balance request returns, while adapter and
                // balanceAmountList are still unset.
                if (::adapter.isInitialized) {
                    deselectAll(balanceAmountList)
                    adapter.notifyDataSetChanged()
                }
            } else {
                Utility.hideKeyboard(view)
                // Emptying the field on focus loss keeps a typed amount from competing with a
                // preset chosen afterwards.
                binding.etTutar.setText("")
            }
            refreshButtonState()
        }

        // Covers edits that don't change focus, so the button follows every keystroke.
        binding.etTutar.addAfterTextChangedListener { refreshButtonState() }

        binding.viewPager.addOnPageChangeListener(object : CustomOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectDot(position)
            }
        })
    }

    private fun loadBalances() {
        // Shown while the preset amounts load; Success dismisses it before reading the response.
        showMdialog()

        val balancesFlows = AytemizGetBalancesFlows()

        balancesFlows.fetchBalances(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()

                // A null amountRes leaves the screen without presets and shows no error.
                balancesFlows.amountRes?.run {
                    if (isSuccess) {
                        balanceAmountList = amountList
                        // Inside run, the bare merchantId and sectionCode refer to the response,
                        // so the qualified this is needed to reach the activity fields they
                        // shadow.
                        this@AytemizBalanceUpgradeActivity.merchantId = merchantId
                        this@AytemizBalanceUpgradeActivity.sectionCode = sectionCode
                        setupBalanceAdapter()
                    } else {
                        // A failed response shows its own description and passes finishRunnable
                        // along with it.
                        Utility.showErrorDialog(ctx, rError.description, finishRunnable)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.handleUnauthorized(ctx, balancesFlows.headerError)
            }

            override fun Exception() {
                // Passes no message text, unlike the failed-response branch above.
                Utility.showErrorDialog(ctx, "", finishRunnable)
            }
        })
    }

    /**
     * Makes only the dot at idx pink and every other dot grey; for example, idx 2 of 4 leaves dots
     * 0, 1 and 3 grey.
     */
    fun selectDot(idx: Int) {
        for (i in 0 until codeList.size) {
            val id =
                if (i == idx) R.drawable.toggle_pink_citycard
                else R.drawable.toggle_graycitycard

            dots[i].setImageDrawable(resources.getDrawable(id))
        }
    }

    /**
     * Clears isSelected on every item so that at most one row is highlighted after a new choice.
     */
    private fun deselectAll(list: ArrayList<AytemizAmountObj>) {
        for (i in list) {
            i.isSelected = false
        }
    }

    private fun addDots() {
        // Removes earlier dots first so that repeated calls don't stack indicators.
        binding.layoutDots.removeAllViews()
        dots = ArrayList()

        for (i in 0 until codeList.size) {
            val dot = ImageView(ctx)
            dot.setImageDrawable(resources.getDrawable(R.drawable.toggle_graycitycard))

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Right margin only, given in raw pixels rather than dp.
            params.setMargins(0, 0, 5, 0)
            binding.layoutDots.addView(dot, params)

            dots.add(dot)
        }
    }

    private fun setupBalanceAdapter() {
        // The adapter gets the current selection, the shared list and a click callback; it keeps
        // its own copy of selectedItem.
        adapter = AytemizBalancesAdapter(
            selectedAmount,
            ctx,
            balanceAmountList,
            object : RowClickListener<AytemizAmountObj> {
                override fun onRowClick(position: Int, item: AytemizAmountObj) {
                    // Clearing focus first runs the focus listener's else branch, which empties
                    // the typed amount before the preset is marked.
                    binding.etTutar.clearFocus()
                    deselectAll(balanceAmountList)
                    selectedAmount = item
                    item.isSelected = true
                    refreshButtonState()
                }
            })

        binding.balanceList.adapter = adapter
    }

    companion object {
        /**
         * Builds the intent with the two extras that onCreate expects; the ArrayList goes in as a
         * serializable extra.
         */
        fun createIntent(
            context: Context,
            paymentProcessObj: AytemizPaymentProcessObj,
            codeList: ArrayList<AytemizCodeItem>
        ): Intent =
            Intent(context, AytemizBalanceUpgradeActivity::class.java)
                .putExtra("ext_0", paymentProcessObj)
                .putExtra("ext_1", codeList)
    }
}
