/*
 * Hosts a two-tab pager and passes view-model states to the tab fragments through their
 * getInstance(viewModel) accessors. onCreate rebuilds the shared network client with a 120-second
 * timeout, sets up the pager and then requests the product list. onDestroy and onBackPressed
 * restore 60 seconds, but only while the timeout is still 120. A RESULT_OK for resultCode1000
 * either closes the screen or reloads the policies, depending on BaseASSingletons.currentTab.
 */
package com.mirabex.hub.anadolusigorta.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseASSingletons
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityMainSigortaAnadoluBinding
import com.mirabex.hub.anadolusigorta.network.BaseRetrofit
import com.mirabex.hub.anadolusigorta.ui.main.fragment.MyPolicyFragment
import com.mirabex.hub.anadolusigorta.ui.main.fragment.NewInsuranceFragment
import com.mirabex.hub.anadolusigorta.ui.main.model.ListOfProductsListModel
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.util.extensions.hideKeyboard

class AnadoluSigortaMainActivity : BaseActivity<AnadoluSigortaMainViewModel, ActivityMainSigortaAnadoluBinding>() {

    companion object {
        /**
         * Set in init and cleared in onDestroy only while it still points to that same activity,
         * so tearing down an older instance never clears a newer one.
         */
        private var instance: AnadoluSigortaMainActivity? = null

        fun getInstance(): AnadoluSigortaMainActivity? {
            if (instance == null) {
                instance = AnadoluSigortaMainActivity()
            }
            return instance
        }
    }

    override fun handleState(state: VMState) {
        if (state is AnadoluSigortaMainState.ListOfProducts) {
            if (state.model == null) {

            }else {
                // The first tab's list is cleared and refilled only with products whose is_Active
                // is the string "1". For example, products marked "1", "0" and "1" add two entries
                // before setAdapter redraws the list.
                NewInsuranceFragment.getInstance(viewModel)?.products?.clear()
                val products = state.model.products as ArrayList<ListOfProductsListModel>
                for (i in products){
                    if (i.is_Active == "1"){
                        NewInsuranceFragment.getInstance(viewModel)?.products?.add(i)
                    }
                }
                NewInsuranceFragment.getInstance(viewModel)?.setAdapter()
            }
        }else if (state is AnadoluSigortaMainState.Policies) {
            if (state.policies == null) {

            }else {
                // setPolicies runs before setAdapter, so the adapter is rebuilt over the new list.
                // A null response leaves the tab as it was.
                MyPolicyFragment.getInstance(viewModel)?.setPolicies(state.policies.policies)
                MyPolicyFragment.getInstance(viewModel)?.setAdapter()
            }
        }else if (state is AnadoluSigortaMainState.NetworkError) {
            showError(state.message)
        }
    }

    override fun createViewModel(): AnadoluSigortaMainViewModel = AnadoluSigortaMainViewModel()
    override fun getLayoutId(): Int = R.layout.activity_main_sigorta_anadolu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A longer network timeout is used while this screen is open
        BaseRetrofit.setClient(null)
        // The client is cleared, the timeout is set and the client is rebuilt, in that order. The
        // teardown paths repeat the same three steps with 60.
        PaymentHubService.setTimeoutSeconds(120)
        PaymentHubService.initClient()

        setupViewPager()
        init()

        binding?.toolbar?.backButton?.setOnClickListener { view ->
            onBackButtonClick(this,view)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) {
            instance = null
        }
        if (PaymentHubService.getTimeoutSeconds() == 120L){
            BaseRetrofit.setClient(null)
            PaymentHubService.setTimeoutSeconds(60)
            PaymentHubService.initClient()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == ForResultCodes.resultCode1000) {
            // A currentTab of 0 closes this screen with RESULT_OK, and 1 returns the pager to tab
            // 1 and reloads the policies. Any other value does nothing.
            when (BaseASSingletons.currentTab) {
                0 -> {
                    setResult(RESULT_OK)
                    finish()
                }
                1 -> {
                    selectStartTab()
                }
            }
        }
    }

    private fun onBackButtonClick(activity: AnadoluSigortaMainActivity, v: View?) {
        v!!.hideKeyboard(activity)
        activity.onBackPressed()
    }

    private fun selectStartTab() {
        binding?.viewPager?.setCurrentItem(BaseASSingletons.currentTab, true)
        if (BaseASSingletons.currentTab == 1){
            viewModel?.loadPolicies()
        }
        when (BaseASSingletons.currentTab) {
            0 -> {}
            1 -> {}
        }
    }

    private fun setupViewPager() {
        binding?.viewPager?.adapter = AnadoluSigortaMainViewPagerAdapter(this, viewModel)
        // TabLayoutMediator needs the pager's adapter in place before attach, which is why the
        // adapter is assigned on the line above.
        TabLayoutMediator(binding?.tabLayout!!, binding!!.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // This runs before init, so when currentTab is 1 the policies request starts before the
        // product request.
        selectStartTab()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = getString(R.string.ucusum_guvende_tab1)
            1 -> tab.text = getString(R.string.ucusum_guvende_tab2)
        }
    }

    private fun init() {
        binding?.toolbar?.titleText?.text = getString(R.string.main_toolbar)
        instance = this
        viewModel?.loadListOfProducts()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Going back also restores the timeout. When onDestroy follows, it finds 60 there and
        // skips a second rebuild.
        if (PaymentHubService.getTimeoutSeconds() == 120L){
            BaseRetrofit.setClient(null)
            PaymentHubService.setTimeoutSeconds(60)
            PaymentHubService.initClient()
        }
    }

}
