/*
 * Shows a contactless-payment walkthrough screen whose content depends on a screen type passed in
 * the launching intent. onCreate asks the view model to load the walkthrough for that type, then
 * sets the title and Continue button, attaches listeners and starts observing results. The
 * observed results drive the progress dialog, the slider image and the error messages. Continue
 * acts only for the mobile contactless type, where it sets a deep link id on the application
 * instance and opens that deep link.
 */
package com.mirabex.parakod.atmTransactions.infoGraph

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityWatchWalletHowCanIDoBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.loadImage
import com.mirabex.parakod.utils.setOnSafeClickListener
import com.mirabex.parakod.watchItems.enums.WalkThroughScreenType
import com.mirabex.parakod.watchItems.walkthrough.WatchPhoneViewModel
import com.mirabex.parakod.watchItems.walkthrough.WatchPhoneWalkThroughFlow

class InfoGraphActivity : BaseWalletActivity() {

    companion object {
        /**
         * createIntent stores the screen type under this key, and screenType reads it back.
         */
        private const val SCREEN_TYPE = "screenType"
        fun createIntent(
            context: Context,
            screenType: Int
        ): Intent = Intent(context, InfoGraphActivity::class.java).putExtra(SCREEN_TYPE, screenType)
    }

    private val binding by viewBinding<ActivityWatchWalletHowCanIDoBinding>(R.layout.activity_watch_wallet_how_can_i_do)
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            WatchPhoneViewModel.WatchPhoneViewModelFactory(WatchPhoneWalkThroughFlow())
        )[WatchPhoneViewModel::class.java]
    }
    /**
     * Defaults to 0 when the extra is missing. A value matching neither branch in initUI leaves
     * the title and button as the layout sets them.
     */
    private val screenType by lazy { intent.getIntExtra(SCREEN_TYPE, 0) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same screenType selects both the walkthrough content loaded here and the UI branch
        // in initUI.
        viewModel.loadWalkThrough(screenType)
        initUI()
        initListeners()
        observeState()
    }

    private fun initListeners() = binding.run {
        toolbar.backButton.setOnSafeClickListener { finishRunnable.run() }
        btnContinue.setOnSafeClickListener {
            // Continue does nothing for the ATM type, and initUI hides the button for that type as
            // well.
            if (screenType == WalkThroughScreenType.MobileContactlessHowCanIDo.value) {
                // The id is placed on the application-wide instance before navigateToDeepLink is
                // called, because the manager is built with only a context.
                WalletApplication.getInstance().deepLinkId = "140"
                DeepLinkManager(ctx).navigateToDeepLink()
            }
        }
    }

    private fun initUI() {
        // Values other than the two walkthrough types fall through without changing the UI.
        when (screenType) {
            WalkThroughScreenType.MobileContactlessHowCanIDo.value -> {
                binding.toolbar.toolbarTitle.text =
                    getString(R.string.in_3_steps_mobile_contactless_payment)
                binding.btnContinue.visibility = View.VISIBLE
            }

            WalkThroughScreenType.AtmContactlessHowCanIDo.value -> {
                binding.toolbar.toolbarTitle.text = getString(R.string.atm_contactless_payment)
                binding.btnContinue.visibility = View.GONE
            }
        }
    }

    private fun showSliderImage(through: WatchPhoneWalkThroughFlow.ResponseWalkThrough?) {
        // Only the first slider entry's image is shown. A null response, an empty list or a
        // missing URL leaves the image view as it was.
        val imageUrl = through?.sliderList?.firstOrNull()?.imageUrl
        if (imageUrl != null) {
            binding.imageView.loadImage(imageUrl)
        }
    }

    /**
     * Every branch except Loading dismisses the progress dialog first, so the dialog opened on
     * Loading closes whatever the outcome.
     */
    private fun observeState() = viewModel.getResults().observe(this) { result ->
        when (result) {
            is NetworkResult.Loading -> showMdialog()
            is NetworkResult.Success -> {
                dismissMdialog()
                // Casting to the nullable type lets a null response through, and showSliderImage
                // then ignores it.
                showSliderImage(result.response as WatchPhoneWalkThroughFlow.ResponseWalkThrough?)
            }

            is NetworkResult.UnAuthorized -> {
                dismissMdialog()
                Utility.showHeaderError(this, result.unAuthorizedError)
            }

            is NetworkResult.Failure -> {
                dismissMdialog()
                // A generic error is shown with an empty text argument and finishRunnable as its
                // callback.
                Utility.showErrorMessage(this, "", finishRunnable)
            }
        }
    }
}
