/*
 * Shows the watch FAQ list. onCreate sets the toolbar, attaches the adapter, subscribes to the
 * view model's results and, through initUI, asks for the walkthrough content of the FAQ screen
 * code. Each result drives the loading dialog. Success hands the slider list to the adapter, while
 * unauthorized and failure results dismiss the dialog and show an error. The adapter and view
 * model are lazy singletons per activity, so the recycler view and the observer share one adapter
 * instance.
 */
package com.mirabex.parakod.watchItems.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityWatchSssBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.watchItems.enums.WalkThroughScreenType
import com.mirabex.parakod.watchItems.walkthrough.WatchPhoneViewModel
import com.mirabex.parakod.watchItems.walkthrough.WatchPhoneWalkThroughFlow

class WatchFAQActivity : BaseWalletActivity() {
    private val binding: ActivityWatchSssBinding by contentView(R.layout.activity_watch_sss)
    /**
     * Scoped to this activity through a factory that receives a new WatchPhoneWalkThroughFlow; it
     * is first created when initUI calls loadWalkThrough.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this@WatchFAQActivity,
            WatchPhoneViewModel.WatchPhoneViewModelFactory(WatchPhoneWalkThroughFlow())
        )[WatchPhoneViewModel::class.java]
    }

    private val adapter: WatchFAQAdapter by lazy {
        WatchFAQAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initUI issues the load request before observeViewModel subscribes, so the result has to
        // still be available from getResults when the observer attaches.
        with(binding) {
            initUI()
            initListeners()
            setupRecyclerView()
            observeViewModel()
        }

    }

    private fun observeViewModel() {
        viewModel.getResults().observe(this) { results ->
            when (results) {
                is NetworkResult.Loading -> {
                    showMdialog()
                }
                is NetworkResult.Success -> {
                    dismissMdialog()

                    // A null slider list reaches submitList as null, which empties the list rather
                    // than keeping earlier items.
                    adapter.setItems(results.response?.sliderList)
                }
                is NetworkResult.UnAuthorized -> {
                    dismissMdialog()
                    Utility.showHeaderError(this, results.unAuthorizedError)
                }
                is NetworkResult.Failure -> {
                    dismissMdialog()
                    Utility.showErrorMessage(this, "", finishRunnable)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(ctx)
                // The qualifier is required because inside apply a bare adapter would mean the
                // RecyclerView's own adapter property.
                adapter = this@WatchFAQActivity.adapter
            }
        }
    }

    private fun initListeners() = with(binding) {
        toolbar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initUI() = with(binding) {
        toolbar.titleText.text =
            getString(R.string.watch_faq_toolbar_text)
        // initUI runs on every onCreate, so this event is also recorded when the activity is
        // recreated.
        Utility.trackEventWithPairs("saat_sıkca_sorulan_sorular_sayfası_acildi")
        // Passes 2, the FrequentlyAskedQuestions code.
        viewModel.loadWalkThrough(WalkThroughScreenType.FrequentlyAskedQuestions.value)
    }

    companion object {
        /**
         * Carries no extras; the screen needs nothing from the caller.
         */
        fun createIntent(context: Context) =
            Intent(context, WatchFAQActivity::class.java)
    }

}
