/*
 * Shows ATM contactless transaction guidance and a list of contactless payment methods, then
 * checks whether the chosen method can be used. onCreate sets up views, click listeners and
 * LiveData observers, and onResume asks the view model for the ATM menu on every resume.
 * resultLiveData shows or hides the progress dialog, fills the content and reports errors. A tap
 * on a menu item calls a view model check selected by the item id. Its LiveData result is judged
 * here against NFC state, flags from the last response and the watch link preference. The outcome
 * is an error popup, a walkthrough screen or a masked card number dialog.
 */
package com.mirabex.parakod.atmTransactions.atmTransaction

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.sharedconstants.HceProcessType
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.atmTransactions.infoGraph.InfoGraphActivity
import com.mirabex.parakod.databinding.ActivityAtmTransactionsBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.loadImage
import com.mirabex.parakod.utils.setOnSafeClickListener
import com.mirabex.parakod.utils.showErrorPopup
import com.mirabex.parakod.utils.showOneButtonDialog
import com.mirabex.parakod.utils.showTwoButtonDialog
import com.mirabex.parakod.watchItems.enums.WalkThroughScreenType
import com.mirabex.parakod.watchItems.walkthrough.WalkThroughPhoneActivity
import com.mirabex.parakod.watchItems.walkthrough.WalletCreatedWalkThroughActivity

class AtmTransactionsActivity : BaseWalletActivity() {

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AtmTransactionsActivity::class.java)
        }
    }

    private val binding: ActivityAtmTransactionsBinding by viewBinding(R.layout.activity_atm_transactions)
    /**
     * Created on first access. Each item click forwards the model's id to handleMenuAction, which
     * acts only on ids 1 and 2.
     */
    private val paymentMethodAdapter: ContactlessPaymentMethodAdapter by lazy {
        ContactlessPaymentMethodAdapter { model ->
            handleMenuAction(model.id)
        }
    }
    /**
     * The factory wraps a new AtmTransactionsFlow. ViewModelProvider uses the factory only when no
     * view model is stored for this activity yet, so the existing instance and its response
     * survive configuration changes.
     */
    private val viewModel: AtmTransactionsViewModel by lazy {
        ViewModelProvider(
            this,
            AtmTransactionsViewModel.ViewModelFactory(AtmTransactionsFlow())
        )[AtmTransactionsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initListeners()
        observeEvent()
    }

    override fun onResume() {
        super.onResume()

        // Fetching on every resume refreshes the menu and availability flags when the user returns
        // from the info, walkthrough or deep link screens this activity opens. Each fetch passes
        // through Loading, so the progress dialog appears again.
        viewModel.fetchAtmMenu()
    }

    private fun initUI() {
        binding.apply {
            ivCloseBar.tvBarTitle.text = getString(R.string.atm_transactions_toolbar_title)

            // The OR keeps the existing paint flags and adds the underline.
            tvHowToTransactionATM.paintFlags = tvHowToTransactionATM.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            rvRequestMethods.adapter = paymentMethodAdapter
            rvRequestMethods.layoutManager = LinearLayoutManager(ctx)
        }
    }

    private fun initListeners() {
        binding.apply {
            ivCloseBar.toolbarWatchBackButton.setOnSafeClickListener {
                finishRunnable.run()
            }

            tvHowToTransactionATM.setOnSafeClickListener {
                startActivity(
                    InfoGraphActivity.createIntent(
                        ctx,
                        WalkThroughScreenType.AtmContactlessHowCanIDo.value
                    )
                )
            }
        }
    }

    private fun observeEvent() {
        viewModel.apply {
            // The observer is bound to this activity's lifecycle, so results are delivered only
            // while it is at least started.
            resultLiveData.observe(this@AtmTransactionsActivity) { result ->
                when(result) {
                    is NetworkResult.Loading -> {
                        showMdialog()
                    }

                    is NetworkResult.Success<*> -> {
                        dismissMdialog()
                        // The cast accepts null, but a non-null response of another type would
                        // throw ClassCastException.
                        showResponse(result.response as AtmTransactionsFlow.ResponseModel?)
                    }

                    is NetworkResult.UnAuthorized -> {
                        dismissMdialog()
                        Utility.showHeaderError(ctx, result.unAuthorizedError)
                    }

                    is NetworkResult.Failure -> {
                        dismissMdialog()
                        Utility.showErrorMessage(ctx, "", finishRunnable)
                    }
                }
            }

            // The checks run in order: NFC first, then the HCE list flag, then card availability,
            // and otherwise the masked number. Because the flags are compared with == false, a
            // null response or null flag skips that branch. For example, a null response with NFC
            // enabled goes straight to the masked card dialog.
            mobileContactlessLiveData.observe(this@AtmTransactionsActivity) { isControlSuccess ->
                if(!viewModel.isContactlessEnabled()) {
                    showErrorPopup(ApplicationConstants.atmNFCFailInfo)
                } else if(viewModel.response?.isListForHce == false) {
                    showOneButtonDialog(ApplicationConstants.atmHCEListFailInfo)
                } else if(viewModel.response?.isContactlessCardAvailable == false) {
                    showErrorPopup(ApplicationConstants.atmHCEFailInfo, getString(R.string.define_mobil_contactless_pay)) {
                        startActivity(
                            InfoGraphActivity.createIntent(
                                ctx,
                                WalkThroughScreenType.MobileContactlessHowCanIDo.value
                            )
                        )
                    }
                } else {
                    showMaskedCardDialog(getString(R.string.mobile_contactless_card_number_message) + viewModel.response?.maskedHCECardNo())
                }
            }

            // Mirrors the mobile chain, but the watch link preference is checked before any
            // response flag. An unlinked watch is therefore reported even when the response says a
            // watch card exists.
            watchContactlessLiveData.observe(this@AtmTransactionsActivity) { isControlSuccess ->
                if (!viewModel.isContactlessEnabled()) {
                    showErrorPopup(ApplicationConstants.atmWatchNFCFailInfo)
                } else if(!PreferenceConnector.isWatchLinked()) {
                    showErrorPopup(ApplicationConstants.atmWatchFailInfo, getString(R.string.define_watch_contactless_pay)) {
                        startActivity(
                            WalkThroughPhoneActivity.createIntent(ctx, HceProcessType.REGISTER_WALLET.value)
                        )
                    }
                } else if(viewModel.response?.isWatchContactlessCardAvailable == false) {
                    startActivity(WalletCreatedWalkThroughActivity.createIntent(ctx))
                } else {
                    showMaskedCardDialog(getString(R.string.watch_contactless_card_number_message) + viewModel.response?.maskedWatchCardNo())
                }
            }
        }
    }

    // 1: mobile contactless, 2: watch contactless
    private fun handleMenuAction(menuId: Int) {
        when(menuId) {
            1 -> {
                viewModel.checkMobileContactless()
            }

            2 -> {
                viewModel.checkWatchContactless()
            }
        }
    }

    private fun showResponse(model: AtmTransactionsFlow.ResponseModel?) {
        // A null model leaves the views untouched. A non-null one makes the parent layout visible
        // and replaces the adapter's items with the new menu list.
        model?.let {
            binding.llParent.visibility = View.VISIBLE
            binding.tvTitle.text = it.imageTitle
            binding.imageUrl.loadImage(it.imageUrl)
            binding.tvDescription.text = it.imageDescription

            paymentMethodAdapter.setItems(it.atmMenuList)
        }
    }

    private fun showMaskedCardDialog(cardNumber: String?) {
        val text = getString(R.string.text_kartlarim_buyuk)
        val button = getString(R.string.dialogClose)
        // This local value shadows the inherited finishRunnable, so the negative button runs
        // doNothing instead of the base class runnable.
        val finishRunnable = Runnable {
            doNothing()
        }

        // The positive action stores the deep link id on the application instance first and then
        // creates a DeepLinkManager to navigate. The id is written before navigateToDeepLink is
        // called.
        showTwoButtonDialog(
            message = cardNumber,
            positiveButtonText = text,
            negativeButtonText = button,
            positiveAction = {
                WalletApplication.getInstance().deepLinkId = "140"
                DeepLinkManager(ctx).navigateToDeepLink()
            },
            negativeAction = finishRunnable
        )
    }

    /**
     * A no-op used as the dialog's negative action.
     */
    private fun doNothing() {}
}
