/*
 * Shows a card's transactions in tabs and hosts a shared toolbar whose search and filter controls
 * act on whichever tab is visible. Intent extras choose which tabs exist. Search text, search
 * opening and filter results reach the visible fragment through currentFragment. The filter screen
 * is started with request code 78, and its result comes back through onActivityResult, which
 * stores the chosen category for the next launch and forwards it. Paging to another tab closes any
 * open search and then sets filter visibility for the new position.
 */
package com.mirabex.parakod.facelift.creditcards.cardtransactions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mirabex.parakod.R
import com.mirabex.parakod.cardtransactions.TransactionsActivityType
import com.mirabex.parakod.customadapters.ViewPagerAdapter
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.facelift.creditcards.installments.FaceliftCardCreditCardInstallmentsFragment
import com.mirabex.parakod.facelift.util.toIntOrDefault
import com.mirabex.parakod.facelift.util.orZero
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.booleanOrFalse
import com.mirabex.parakod.views.core.CampaignFilterActivity
import com.mirabex.parakod.walletObjects.CategoryFilterVO
import com.mirabex.parakod.walletObjects.CreditCardObj

open class FaceliftCardTransactionsActivity : BaseWalletActivity() {
    /**
     * Supplies the card, type and currency that createNavigation puts in the launch bundle; type
     * must be the name of a TransactionsActivityType constant.
     */
    interface NavigationDependencyProvider {
        val card: CreditCardObj?

        val type: String?

        val currencyCode: String?
    }

    private var searchActive: Boolean = false

    private var resultReceived: Boolean = false

    private var viewPager: ViewPager? = null

    private var transactionType: TransactionsActivityType? = null

    /**
     * Category id sent to the filter screen; it stays -1 until a filter result gives a number.
     */
    private var categoryId: Int = -1

    /**
     * Created on first use, so it exists before setupTabs adds fragments and currentFragment reads
     * it.
     */
    private val adapter by lazy {
        createAdapter(this@FaceliftCardTransactionsActivity)
    }

    private fun forwardSearchQuery(query: String) {
        currentFragment?.onSearchTextChanged(query)
    }

    private fun refreshAfterResult() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facelift_card_transactions)
        // setupTabs must run first, because it sets viewPager and transactionType, which
        // setupToolbar needs for the page listener and the title.
        setupTabs()
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_two_line_filter_search)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, transactionType?.title ?: "", "", toolbar)
        ActionBarSearch.visibility = View.VISIBLE
        ActionBarSearch.setOnClickListener { toggleSearch() }
        edittext_toolbar_search.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                forwardSearchText(s.toString())
            }
        })
        ActionBarFilter.setOnClickListener { openFilter() }
        ActionBarBackButton.setOnClickListener { goBack() }
        // closeSearch clears the text, so the new page also gets onSearchTextChanged with an empty
        // string. updateFilterVisibility runs last, so its position rule replaces the visibility
        // that closeSearch set.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                forwardSearchOpened()
                forwardSearchClosed()
                forwardPageChange(position)
            }
        })
    }

    private fun updateFilterVisibility(position: Int) {
        // Position 1 is the installments tab when both tabs exist, and its filter is hidden.
        ActionBarFilter.visibility = if (position == 1) View.GONE else View.VISIBLE
    }

    private fun setupTabs() {
        val tabLayout = findViewById<TabLayout>(R.id.card_transactions_tablayout)
        viewPager = findViewById(R.id.card_transactions_viewpager)
        // Must match a constant name exactly, because valueOf does not convert the text.
        transactionType = TransactionsActivityType.valueOf(intent.getStringExtra("transactionType") ?: "")
        // Tabs per type: DEFAULT shows current period and installments, INSTALLMENT shows only
        // installments, and any other type shows only the current period.
        if (transactionType !== TransactionsActivityType.INSTALLMENT) {
            adapter.addFragment(
                    FaceliftCreditCardCurrentPeriodTransactionsFragment.newInstance(intent.getSerializableExtra(cardKey) as CreditCardObj?, transactionType, intent.getStringExtra("keyCurrency")),
                    getString(R.string.transactions_credit_card_current_transactions)
            )
        }
        if (transactionType === TransactionsActivityType.DEFAULT || transactionType === TransactionsActivityType.INSTALLMENT) {
            adapter.addFragment(
                    FaceliftCardCreditCardInstallmentsFragment.newInstance(intent.getSerializableExtra(cardKey) as CreditCardObj?),
                    getString(R.string.transactions_credit_card_installments)
            )
        }
        // Tab strip is hidden when only one page exists.
        tabLayout.visibility = if (adapter.count > 1) View.VISIBLE else View.GONE
        viewPager?.setAdapter(adapter)
        tabLayout.setupWithViewPager(viewPager)
        if (transactionType === TransactionsActivityType.INSTALLMENT) {
            viewPager?.setCurrentItem(1, true)
        }
    }

    private fun notifySearchOpened() {
        currentFragment?.onSearchOpened()
    }

    /**
     * Filter is hidden while search is open; closeSearch decides whether it comes back.
     */
    private fun toggleSearch() {
        if (searchActive) {
            closeSearch()
        } else {
            notifySearchOpened()
            ActionBarSearch.setImageResource(R.drawable.icon_clear_black)
            edittext_toolbar_search.visibility = View.VISIBLE
            edittext_toolbar_search.requestFocus()
            ActionBarTitleTextView.visibility = View.GONE
            ActionBarStepTextView.visibility = View.GONE
            searchActive = true
            ActionBarFilter.visibility = View.GONE
            Utility.toggleKeyboard(ctx)
        }
    }

    private fun closeSearch() {
        searchActive = false
        edittext_toolbar_search.setText("")
        ActionBarSearch.setImageResource(R.drawable.icon_search_color)
        edittext_toolbar_search.visibility = View.GONE
        ActionBarStepTextView.visibility = View.VISIBLE
        ActionBarTitleTextView.visibility = View.VISIBLE
        // No fragment, or one that refuses, leaves the filter hidden.
        ActionBarFilter.visibility = if (currentFragment?.canShowFilter().booleanOrFalse()) View.VISIBLE else View.GONE
        Utility.hideKeyboard(edittext_toolbar_search)
    }

    private fun openFilter() {
        val intent = CampaignFilterActivity.create(ctx, categoryId)
        // 78 must match the branch in onActivityResult that reads the filter result.
        startActivityForResult(intent, 78)
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun forwardSearchText(query: String) {
        forwardSearchQuery(query)
    }

    private fun forwardFilterResult(description: String?, category: CategoryFilterVO) {
        currentFragment?.onFilterApplied(description.orEmpty(), category)
    }

    private fun forwardSearchOpened() {
        notifySearchOpened()
    }

    private fun forwardSearchClosed() {
        closeSearch()
    }

    private fun forwardPageChange(position: Int) {
        updateFilterVisibility(position)
    }

    /**
     * Reads the page at the pager's current index, or index 0 when viewPager is null. A page that
     * is not a FaceliftCardTransactionFragment gives null, so search and filter events are dropped
     * for it.
     */
    private val currentFragment: FaceliftCardTransactionFragment?
        get() {
            try {
                return adapter.getItem(viewPager?.currentItem.orZero()) as FaceliftCardTransactionFragment
            } catch (e: ClassCastException) {
            }
            return null
        }

    private fun createAdapter(activity: FaceliftCardTransactionsActivity)
            = ViewPagerAdapter(activity.supportFragmentManager)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Result of the category filter screen
            78 -> {
                val filterResult = data?.getStringExtra("result")
                val filterCategory = data!!.getSerializableExtra("ext_2") as CategoryFilterVO

                // For example, result "12" sets categoryId to 12, and the next openFilter passes
                // 12.
                categoryId = filterResult?.toInt().toIntOrDefault(-1)

                forwardFilterResult(filterResult, filterCategory)
            }
            // These request codes only set resultReceived and call refreshAfterResult.
            5, 1000, 1001 -> {
                resultReceived = true
                refreshAfterResult()
            }
        }
    }

    companion object {
        /**
         * Bundle keys match what setupTabs reads: cardKey for the card, "transactionType" and
         * "keyCurrency".
         */
        fun createNavigation(dependencyProvider: NavigationDependencyProvider): ActivityNavigation {
            val bundle = Bundle().apply {
                putSerializable(cardKey, dependencyProvider.card)
                putString("transactionType", dependencyProvider.type)
                putString("keyCurrency", dependencyProvider.currencyCode)
            }
            return ActivityNavigation(FaceliftCardTransactionsActivity::class.java, bundle)
        }
    }
}
