/*
 * Shows a cashback summary for one card and month: a total, a list of campaign entries and, for
 * screenFragment launches, a list of cards. onCreate reads the intent extras, wires the
 * RecyclerViews and the observer, then either shows a fixed zero state or asks the view model for
 * data. Picking a month builds a new request, and each result flows through cashbackDetailResult
 * into handleLoading and showResult.
 */
package com.mirabex.parakod.cashback.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.parakod.R
import com.mirabex.parakod.cashback.detail.date.CashbackDateAdapter
import com.mirabex.parakod.databinding.ActivityCashBackDetailBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.setViewVisibleIf
import com.mirabex.parakod.utils.show

class CashBackDetailActivity : BaseWalletActivity() {

    private var binding: ActivityCashBackDetailBinding? = null
    private var cardsAdapter: CashBackCardsAdapter? = null
    private var detailAdapter: CashBackDetailAdapter? = null
    private var cashBackAmount: String? = null
    private var screenFragment = false
    /**
     * Written by every showResult call and read only when the date list is closed from the
     * selector, so the screen can be redrawn without a new request.
     */
    private var lastResult: CashBackDetailFlow.Result? = null
    private var cardNo: String = ""

    private val viewModel: CashBackDetailViewModel by viewModels {
        CashBackDetailViewModel.CashBackDetailViewModelFactory(
            application,
            CashBackDetailFlow.getInstance()
        )
    }

    private fun observeViewModel() {
        // Each emission first updates the progress dialog, then acts on the result type; any other
        // type, Loading included, changes nothing beyond the dialog.
        viewModel.cashbackDetailResult.observe(this) {
            handleLoading(it)
            when (it) {
                is NetworkResult.Success -> {
                    showResult(it.response as CashBackDetailFlow.Result)
                }

                is NetworkResult.UnAuthorized -> {
                    Utility.showHeaderError(this, it.unAuthorizedError)
                }

                is NetworkResult.Failure -> {
                    Utility.showErrorMessage(this, "", finishRunnable)
                }

                else -> {}
            }
        }
    }

    private fun setupDateAdapter() {
        binding?.dateRecycler?.apply {
            // Pads single-digit months to two characters before the request, so month 3 becomes
            // "03" and 11 stays "11"; the list then collapses and the label shows the picked
            // entry's text.
            val adapter = CashbackDateAdapter(viewModel.createDateList(this@CashBackDetailActivity)) {
                val month = if (it.month < 10) "0${it.month}" else "${it.month}"
                requestCashback(
                    year = it.year.toString(),
                    month = month
                )
                setExpanded(false)
                binding?.selectedDateText?.text = it.text
            }
            this.adapter = adapter
        }
    }

    /**
     * true slides the date list down and hides both result areas; false slides it up and brings
     * back only the detail list. The arrow turns to 180 degrees while the date list ends up
     * visible and to 0 otherwise, so it follows the final visibility rather than the argument
     * itself.
     */
    private fun setExpanded(state: Boolean) {
        binding?.dateRecycler?.let { dateList ->
            if (state) {
                Utility.slideDownView(
                    this@CashBackDetailActivity,
                    dateList
                )
                binding?.detailRecycler?.hide()
                // Collapsing shows only detailRecycler. cardsLayout stays hidden until the next
                // showResult, which closing the list without a pick runs with the last result.
                binding?.cardsLayout?.hide()
            } else {
                Utility.slideUpView(
                    this@CashBackDetailActivity,
                    dateList
                )
                binding?.detailRecycler?.show()
            }
        }
        binding?.dateRecycler?.setViewVisibleIf(state)
        binding?.arrowIcon?.rotation =
            if (binding?.dateRecycler?.visibility == View.VISIBLE) {
                180f
            } else {
                0f
            }
    }

    private fun getIntentExtra() {
        cashBackAmount = intent.getStringExtra("cashBackAmount")
        // orEmpty keeps cardNo non-null when the extra is missing; this value goes into every
        // request.
        cardNo = intent.getStringExtra("cardNo").orEmpty()
        screenFragment = intent.getBooleanExtra("screenFragment", false)
    }

    private fun handleLoading(it: NetworkResult<*>?) {
        // Only the Loading state shows the dialog; every other value, null included, dismisses it.
        if (it == NetworkResult.Loading) {
            showMdialog()
        } else {
            dismissMdialog()
        }
    }

    private fun listener() {
        binding?.dateSelector?.setOnClickListener {
            binding?.emptyLayout?.hide()
            // emptyLayout is hidden on every tap; closing the list re-runs showResult with
            // lastResult, which decides again whether it appears. If no result has arrived yet,
            // nothing is redrawn and it stays hidden.
            val isExpanded = binding?.dateRecycler?.visibility == View.VISIBLE

            setExpanded(!isExpanded)
            if (isExpanded) lastResult?.let { showResult(it) }
        }
    }

    private fun showResult(result: CashBackDetailFlow.Result?) {
        lastResult = result
        binding?.totalAmountText?.text = result?.totalMontlyAmountStr
        cardsAdapter?.submitList(result?.cashbackCardList)
        detailAdapter?.submitList(result?.cashbackDetailList)

        // Shown only when there are no detail entries
        binding?.emptyLayout?.setVisibility(
            if (result?.cashbackDetailList.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )

        // Cards show only when the screen was launched with screenFragment true and the card list
        // has at least one entry; with screenFragment false they stay hidden whatever the response
        // holds.
        binding?.cardsLayout?.setViewVisibleIf(screenFragment && result?.cashbackCardList?.isNotEmpty() == true)
        binding?.cashbackTitleText?.text = getString(R.string.cashback_text)
        binding?.summaryLayout?.show()
    }

    private fun setupCardsList() {
        cardsAdapter = CashBackCardsAdapter()
        binding?.cardsRecycler?.adapter = cardsAdapter
        binding?.cardsRecycler?.layoutManager = LinearLayoutManager(this)
    }

    private fun setupDetailList() {
        detailAdapter = CashBackDetailAdapter()
        binding?.detailRecycler?.adapter = detailAdapter
        binding?.detailRecycler?.layoutManager = LinearLayoutManager(this)
    }

    private fun requestCashback(year: String, month: String) {
        viewModel.fetchCashbackDetail(
            CashBackDetailFlow.CashBackReq(
                year = year,
                month = month,
                cardNo = cardNo
            )
        )
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.tool_bar)
        setSupportActionBar(toolbar)
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.cashback_toolbar_header), "", toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_back_detail)
        setupToolbar()
        listener()
        getIntentExtra()
        setupCardsList()
        setupDetailList()
        setupDateAdapter()
        observeViewModel()
        // Only the exact text "0,00" takes this path: it shows a zero total with every list hidden
        // and sends no request, so any other text, such as "0.00", triggers a fetch.
        if (cashBackAmount == "0,00"){
            binding?.summaryLayout?.show()
            binding?.emptyLayout?.hide()
            binding?.cardsLayout?.hide()
            binding?.detailRecycler?.hide()
            binding?.totalAmountText?.text = "0,00"
        }else {
            // The first load uses fixed year and month values instead of an entry from the date
            // list.
            requestCashback(
                year = "1900",
                month = "01"
            )
        }
    }

    override fun onDestroy() {
        // All later view access goes through binding?., so callbacks that arrive after destroy
        // leave the views untouched.
        binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * Writes the three extras under the same keys getIntentExtra reads; renaming a key on one
         * side only leaves that value at its default.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            cashBackAmount: String,
            cardNo: String,
            screenFragment: Boolean
        ): Intent {
            return Intent(context, CashBackDetailActivity::class.java).apply {
                putExtra("cashBackAmount", cashBackAmount)
                putExtra("cardNo", cardNo)
                putExtra("screenFragment", screenFragment)
            }
        }
    }
}
