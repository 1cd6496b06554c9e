/*
 * Shows a one-time code fetched by the view model, counts down its validity and then asks the
 * watch manager to create a wallet. The view model requests the code as soon as it is created. Its
 * result LiveData drives the loading dialog and, on the first success, a single
 * createWalletRequest call. Its time LiveData drives the timer text, the progress bar and the
 * new-code button. The wallet-creation outcome returns through the listener installed on the watch
 * manager, which onDestroy replaces with a no-op, and the process key from the launching intent
 * picks the success dialog.
 */
package com.mirabex.parakod.watchItems.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.example.sharedconstants.HceManagerListenerObj
import com.example.sharedconstants.HceProcessType
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityWatchOtpVerificationBinding
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.maximum_wallet.getWatchManager
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.createHomeIntent
import com.mirabex.parakod.utils.showOneButtonDialog
import com.mirabex.parakod.utils.toTimerText
import com.mirabex.parakod.watchItems.services.WatchManager

class WatchOtpVerificationActivity : BaseWalletActivity() {

    companion object {

        /**
         * The process key decides which success dialog handleCreateWalletResult shows; any value
         * other than the two handled ones shows none.
         */
        fun createIntent(context: Context, processKey: Int): Intent {
            return Intent(context, WatchOtpVerificationActivity::class.java).apply {
                putExtra(Key.processKey, processKey)
            }
        }

        private object Key {
            const val processKey = "processKey"
            const val createWalletRequested = "createWalletRequested"
        }
    }

    private val binding by bindContentView<ActivityWatchOtpVerificationBinding>(R.layout.activity_watch_otp_verification)
    private val processKey by lazy { readProcessKey() }
    private val viewModel by lazy { createViewModel() }
    private val watchManager: WatchManager = WalletApplication.getInstance().getWatchManager()
    /**
     * Keeps createWalletRequest from being sent twice for one code; it is saved across recreation
     * because the retained view model replays its last Success to the new observer.
     */
    private var createWalletRequested = false

    private val exitRunnable by lazy { createExitRunnable() }
    private val homeRunnable by lazy { createHomeRunnable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start has no bundle, so the flag starts false.
        createWalletRequested = savedInstanceState?.getBoolean(Key.createWalletRequested, false) ?: false

        initUI()
        initListeners()
        observeViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(Key.createWalletRequested, createWalletRequested)
    }

    override fun onDestroy() {
        // Replaces the listener with a no-op so the watch manager stops holding and calling into
        // this destroyed activity.
        watchManager.hceManagerListener = { }
        super.onDestroy()
    }

    /**
     * Back never closes directly; it always asks for confirmation first.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun initUI() {
        AnalyticsService.logEvent("saat_otp_ekrani_acildi")
    }

    private fun initListeners() {
        binding.toolbarOtp.btnClose.setOnClickListener {
            showExitDialog()
        }

        binding.backButton.setOnClickListener {
            showExitDialog()
        }

        // Visible only once the timer reaches zero; requesting again resets the countdown and
        // posts Loading, which clears createWalletRequested.
        binding.btnNewCode.setOnClickListener {
            viewModel.requestOtp()
        }
    }

    private fun observeViewModel() {
        viewModel.timeLiveData.observe(this) { time ->
            updateTimer(time)
        }

        viewModel.result.observe(this) { result ->
            handleOtpResult(result)
        }

        // Each create-wallet outcome from the watch manager is routed to handleCreateWalletResult;
        // a recreated activity installs its own listener.
        WalletApplication.getInstance()
            .getWatchManager().hceManagerListener = { createWalletObj ->
                handleCreateWalletResult(createWalletObj)
            }
    }

    private fun updateTimer(time: Long) {
        binding.tvOtpDesc.text = time.toTimerText()
        // The text is formatted from milliseconds while the bar uses the view model's whole
        // seconds, e.g. 65,400 ms gives progress 65.
        binding.pbTimer.progress = viewModel.secondsLeft.toInt()

        // Only the explicit 0 posted by onFinish shows the button, because ticks carry a positive
        // remainder.
        val isTimeUp = time == 0L
        binding.btnNewCode.visibility = if (isTimeUp) View.VISIBLE else View.GONE
    }


    private fun handleOtpResult(result: NetworkResult<WatchOtpFlow.OtpResponseModel>) {
        when (result) {
            is NetworkResult.Loading -> {
                // Clearing the flag on each new request lets the next successful code trigger
                // createWalletRequest again.
                createWalletRequested = false
                showMdialog()
            }
            is NetworkResult.Success -> {
                dismissMdialog()

                binding.tvOtp.text = result.response?.otp
                // After rotation the retained Success is delivered again, but the restored flag is
                // true, so no second request goes out.
                if (!createWalletRequested) {
                    createWalletRequested = true
                    watchManager.createWalletRequest()
                }
            }

            is NetworkResult.Failure -> {
                dismissMdialog()
                // The message text is empty, and closing the error runs finishRunnable from the
                // base activity.
                Utility.showErrorMessage(
                    ctx,
                    "",
                    finishRunnable
                )
            }

            is NetworkResult.UnAuthorized -> {
                dismissMdialog()
                Utility.showHeaderError(
                    ctx,
                    result.unAuthorizedError
                )
            }
        }
    }

    private fun handleCreateWalletResult(createWalletObj: HceManagerListenerObj) {
        if (createWalletObj.isSuccess) {
            AnalyticsService.logEvent("saat_cuzdan_olusturma_basarili")

            // Any other process key logs success but shows no dialog.
            when (processKey) {
                HceProcessType.REGISTER_WALLET.value -> {
                    showWalletCreatedDialog()
                }

                HceProcessType.REGISTER_WALLET_FROM_CARD_DETAIL.value -> {
                    showRegisterSuccessDialog()
                }
            }
        } else {
            AnalyticsService.logEvent("saat_cuzdan_olusturma_basarisiz_otp_hatasi")
            // A failure with isFinish false or null shows nothing and leaves the user on this
            // screen.
            if (createWalletObj.isFinish == true) {
                showOneButtonDialog(
                    createWalletObj.message,
                    runnable = exitRunnable
                )
            }
        }
    }

    private fun showExitDialog() {
        // The first callback logs the close and runs finishRunnable; the second is null, so that
        // button only dismisses.
        Utility.showTwoButtonDialogWithTexts(
            ctx,
            getString(R.string.watch_otp_error_popup_title),
            getString(R.string.watch_otp_error_popup_desc),
            getString(R.string.text_devam_et_buyuk),
            getString(R.string.text_vazgec_buyuk),
            1,
            {
                AnalyticsService.logEvent("saat_otp_ekranini_geri_butonu_ile_kapatti")
                finishRunnable.run()
            },
            null
        )
    }

    /**
     * Starts the intent from createHomeIntent; this activity is not finished here.
     */
    private fun createExitRunnable(): Runnable {
        return Runnable {
            startActivity(createHomeIntent())
        }
    }

    private fun createViewModel(): WatchOtpVerificationViewModel {
        return ViewModelProvider(
            this,
            WatchOtpVerificationViewModel.ViewModelFactory(WatchOtpFlow())
        )[WatchOtpVerificationViewModel::class.java]
    }

    /**
     * Returns 0 when the extra is absent.
     */
    private fun readProcessKey(): Int {
        return intent.getIntExtra(Key.processKey, 0)
    }

    private fun createHomeRunnable(): Runnable {
        return Runnable {
            openHomeTab()
        }
    }

    private fun openHomeTab() {
        // The shared flag is set before the home page is started.
        ApplicationConstants.refreshHomePage = true

        val intent = Intent(
            ctx,
            HomePageActivity::class.java
        ).apply {
            putExtra("TabIndex", 3)
            // With CLEAR_TOP, an existing home page instance in the task has the activities above
            // it, this one included, removed.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    private fun showWalletCreatedDialog() {
        Utility.showTwoButtonDialogWithTexts(
            ctx,
            getString(R.string.watch_create_wallet_success_title),
            getString(R.string.watch_create_wallet_success_desc),
            getString(R.string.text_kartlarim_buyuk),
            getString(R.string.dialogClose),
            2,
            {
                AnalyticsService.logEvent("saat_dogrulama_basarili_popup_kartlarima_tiklandi")
                // The runnables run in order: first the home intent from exitRunnable, then the
                // tab-3 home page from homeRunnable, whose flags apply last.
                exitRunnable.run()
                homeRunnable.run()
            },
            {
                AnalyticsService.logEvent("saat_dogrulama_basarili_popup_kapata_tiklandi")
                exitRunnable.run()
            }
        )
    }

    private fun showRegisterSuccessDialog() {
        // This flow goes straight to the home tab without running exitRunnable first.
        Utility.showOneButtonDialog(
            ctx,
            getString(R.string.watch_create_success_title2),
            getString(R.string.watch_create_wallet_success_desc2),
            2,
            { homeRunnable.run() }
        )
    }
}
