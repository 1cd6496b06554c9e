/*
 * Shows a watch setup help screen with an image and a continue button, and moves on to OTP
 * verification once the watch reports that everything is installed. onCreate sets the title, wires
 * the clicks, registers both observers and only then starts loading content. The image comes
 * either from the remote walkthrough, loaded through WatchPhoneViewModel, or from a bundled
 * drawable. Continue asks WatchConnectionProtocol for the watch status. The answer arrives on its
 * shared statusLiveData and picks the next step.
 */
package com.mirabex.parakod.watchItems.howCanIDo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityWatchWalletHowCanIDoBinding
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.maximum_wallet.getWatchManager
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.loadImage
import com.mirabex.parakod.utils.setClickListener
import com.mirabex.parakod.utils.showNotificationPermissionDialog
import com.mirabex.parakod.utils.showOneButtonDialog
import com.mirabex.parakod.utils.showTwoButtonDialog
import com.mirabex.parakod.watchItems.enums.WalkThroughScreenType
import com.mirabex.parakod.watchItems.otp.WatchOtpVerificationActivity
import com.mirabex.parakod.watchItems.walkthrough.WatchPhoneViewModel
import com.mirabex.parakod.watchItems.walkthrough.WatchPhoneWalkThroughFlow
import com.mirabex.parakod.watchItems.watchConnection.WatchConnectionProtocol
import com.mirabex.parakod.watchItems.watchConnection.WatchStatus
import com.mirabex.parakod.watchItems.watchConnection.WatchStatusModel

class WatchHowCanIDoActivity : BaseWalletActivity() {
    /**
     * Read lazily from the launching intent on first use and 0 when the extra is missing; it is
     * only passed on to the OTP screen.
     */
    private val processKey: Int by lazy { readProcessKey() }
    private val binding: ActivityWatchWalletHowCanIDoBinding by bindContentView(R.layout.activity_watch_wallet_how_can_i_do)
    private val viewModel: WatchPhoneViewModel by lazy { createViewModel() }

    companion object {
        private const val PROCESS_KEY = "processKey"

        /**
         * Callers should launch this screen through this builder so that processKey is stored
         * under the same key that readProcessKey reads.
         */
        fun createIntent(context: Context, processKey: Int): Intent =
            Intent(context, WatchHowCanIDoActivity::class.java).apply {
                putExtra(PROCESS_KEY, processKey)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initListeners()
        observeViewModels()
        setupContent()
    }

    private fun initUI() {
        binding.layoutHeader.txtPageTitle.text = getString(R.string.watch_how_can_i_do)
        Utility.trackEventWithPairs("saat_nasil_yaparim_sayfasi_acildi")
    }

    private fun initListeners() {
        setClickListener(binding.layoutHeader.toolbarWatchBackButton, ::onBackButtonClick)
        setClickListener(binding.btnContinue, ::onContinueClick)
    }

    private fun onBackButtonClick(view: View) {
        finish()
    }

    private fun onContinueClick(view: View) {
        Utility.trackEventWithPairs("saat_cuzdan_olusturma_butonuna_tiklandi_basla_buton")
        // The result is not returned here; it arrives later through statusLiveData, which is
        // observed in observeViewModels.
        WatchConnectionProtocol.checkWatchStatus()
    }

    private fun observeViewModels() {
        viewModel.getResults().observe(this) { result ->
            handleNetworkResult(result)
        }

        // statusLiveData is held by a shared object, so if it already holds a value, LiveData
        // delivers that value to this new observer once the activity is active, before any click.
        WatchConnectionProtocol.statusLiveData.observe(this) { statusModel ->
            handleWatchStatus(statusModel)
        }
    }

    private fun handleNetworkResult(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Loading -> {
                showMdialog()
            }

            is NetworkResult.Success<*> -> {
                dismissMdialog()
                // A null response, a null sliderList or an empty list all end with
                // loadImage(null).
                val response = result.response as WatchPhoneWalkThroughFlow.ResponseWalkThrough?
                val imgUrl = response?.sliderList?.firstOrNull()?.imageUrl
                loadImage(imgUrl)
            }

            is NetworkResult.UnAuthorized -> {
                dismissMdialog()
                Utility.showHeaderError(this, result.unAuthorizedError)
            }

            is NetworkResult.Failure -> {
                dismissMdialog()
                // Shows an empty message and passes finishRunnable as the action.
                Utility.showErrorMessage(this, "", finishRunnable)
            }
        }
    }

    private fun handleWatchStatus(statusModel: WatchStatusModel?) {
        // A null status model is ignored.
        statusModel?.let {
            when(it.watchStatus) {
                WatchStatus.ALL_INSTALLED -> {
                    openOtpVerification()
                }
                // NO_DEVICE and ERROR_STATE are handled the same way: the model's errorMessage in
                // a single-button dialog with no follow-up action.
                WatchStatus.NO_DEVICE -> {
                    showOneButtonDialog(it.errorMessage, runnable = null)
                }
                WatchStatus.ERROR_STATE -> {
                    showOneButtonDialog(it.errorMessage, runnable = null)
                }
                WatchStatus.NO_APP_INSTALLED -> {
                    Utility.trackEventWithPairs("saat_mm_yukle_popup_acildi")
                    showTwoButtonDialog(
                        message = it.errorMessage,
                        positiveButtonText = getString(R.string.watch_go_to_store),
                        negativeButtonText = getString(R.string.dialogClose),
                        positiveAction = Runnable { onGoToStoreClick() },
                        negativeAction = Runnable { onDialogCloseClick() }
                    )
                }
                WatchStatus.CHECK_NOTIFICATION_PERMISSION -> {
                    showNotificationPermissionDialog()
                }
                else -> {
                }
            }
        }
    }

    private fun onGoToStoreClick() {
        Utility.trackEventWithPairs("saat_mm_yukle_popup_acildi_yukle_butonuna_basildi")
        WalletApplication.getInstance().getWatchManager().openStoreInWatch()
    }

    private fun onDialogCloseClick() {
        Utility.trackEventWithPairs("saat_mm_yukle_popup_acildi_kapat_butonuna_basildi")
        // Closing the install dialog runs the same finishRunnable that the network failure path
        // uses.
        finishRunnable.run()
    }

    private fun loadImage(url: String?) {
        binding.imageView.loadImage(url)
    }

    private fun openOtpVerification() {
        val intent = WatchOtpVerificationActivity.createIntent(ctx, processKey)
        // The request code is not checked anywhere in this class.
        startActivityForResult(intent, 1299)
    }

    private fun setupContent() {
            // The flag is read each time content is set up, and only the remote branch goes
            // through the view model and its Loading/Success callbacks.
            if (ApplicationConstants.isWalkThroughRemoteEnabled) {
                viewModel.loadWalkThrough(WalkThroughScreenType.HowCanIDo.value)
            } else {
                binding.imageView.setImageDrawable(ResourceHelperImpl.getDrawable(R.drawable.ic_how_can_i_do, ctx))
            }

    }

    private fun readProcessKey(): Int {
        return intent.getIntExtra(PROCESS_KEY, 0)
    }

    private fun createViewModel(): WatchPhoneViewModel {
        val factory = WatchPhoneViewModel.WatchPhoneViewModelFactory(WatchPhoneWalkThroughFlow())
        return ViewModelProvider(this, factory).get(WatchPhoneViewModel::class.java)
    }
}
