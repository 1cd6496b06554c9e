/*
 * Shows a one-slide screen loaded as the RegisterWalkThrough type and offers a cards button that
 * leaves through DeepLinkManager. onCreate starts the load, records the screen-opened event and
 * then observes the view model. On success, a list with exactly one slide is bound to the title,
 * description and image. Failures dismiss the loading dialog and show either a header error or a
 * generic error that receives finishRunnable.
 */
package com.mirabex.parakod.watchItems.walkthrough

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityWalletCreatedWalkThroughBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.loadImageUrl
import com.mirabex.parakod.watchItems.enums.WalkThroughScreenType
import com.mirabex.parakod.watchItems.faq.WatchFAQActivity

class WalletCreatedWalkThroughActivity : BaseWalletActivity() {

    private val binding: ActivityWalletCreatedWalkThroughBinding by contentView(R.layout.activity_wallet_created_walk_through)
    /**
     * Same view model and flow as the phone walkthrough; only the screen type passed to
     * loadWalkThrough differs.
     */
    private val viewModel: WatchPhoneViewModel by lazy {
        ViewModelProvider(
            this, WatchPhoneViewModel.WatchPhoneViewModelFactory(
                WatchPhoneWalkThroughFlow()
            )
        )[WatchPhoneViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadWalkThrough(WalkThroughScreenType.RegisterWalkThrough.value)
        initUI()
        observeViewModel()
        initListeners()
    }

    private fun initListeners() {
        binding.toolbar.toolbarWatchBackButton.setOnClickListener {
            finish()
        }

        binding.btnMyCards.setOnClickListener {
            Utility.trackEventWithPairs("saat_cuzdan_var_kartlarim_ekrani_kartlarim_butonuna_basildi")
            // The id is stored on the application instance before navigateToDeepLink is called,
            // and the activity then finishes rather than staying under the destination.
            WalletApplication.instance.deepLinkId = "140"
            val deepLinkManager = DeepLinkManager(this)
            deepLinkManager.navigateToDeepLink()
            finish()
        }

        binding.toolbar.ivFaq.setOnClickListener {
            startActivity(WatchFAQActivity.createIntent(this))
        }
    }

    private fun initUI() {
        binding.toolbar.ivFaq.isVisible = true
        Utility.trackEventWithPairs("saat_cuzdan_var_kartlarim_yonlendirme_ekrani_acildi")
    }

    /**
     * A null item sets both texts to null and passes a null url to loadImageUrl.
     */
    private fun bindWalkThroughItem(it: WatchPhoneWalkThroughFlow.WalkThroughListItem?) {
        binding.tvDescription.text = it?.description
        binding.tvTitle.text = it?.title
        binding.imageView.loadImageUrl(it?.imageUrl)
    }

    private fun observeViewModel() {
        viewModel.getResults().observe(this) { result ->
            when (result) {
                is NetworkResult.Loading -> showMdialog()
                is NetworkResult.Success -> {
                    dismissMdialog()
                    val list = result.response?.sliderList
                    // singleOrNull returns null for an empty list and also for two or more slides,
                    // so a three-item list leaves the screen blank instead of showing the first
                    // slide.
                    val walkThroughItem = list?.singleOrNull()
                    bindWalkThroughItem(walkThroughItem)
                }
                is NetworkResult.UnAuthorized -> {
                    dismissMdialog()
                    Utility.showHeaderError(this, result.unAuthorizedError)
                }
                is NetworkResult.Failure -> {
                    dismissMdialog()
                    Utility.showErrorMessage(this,"",finishRunnable)
                }
            }

        }
    }

    companion object{
        /**
         * No extras are needed here, unlike the phone walkthrough, which requires a processKey.
         */
        fun createIntent(context: Context) = Intent(context, WalletCreatedWalkThroughActivity::class.java)
    }


}
