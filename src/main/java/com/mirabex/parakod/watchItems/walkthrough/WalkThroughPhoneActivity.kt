/*
 * Shows a paged walkthrough and then starts watch setup. onCreate asks WatchPhoneViewModel for the
 * NoneRegisterWalkThrough slider list; a successful result fills a ViewPager with one indicator
 * dot per page. The continue button calls WatchConnectionProtocol.checkWatchStatus, and the answer
 * arrives through the shared statusLiveData observed here: ALL_INSTALLED opens OTP verification,
 * and other states show a store, error or notification-permission dialog. The processKey from the
 * launching intent is forwarded to both the OTP and how-to screens.
 */
package com.mirabex.parakod.watchItems.walkthrough

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityPhoneWalkthroughWatchBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.maximum_wallet.getWatchManager
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.setOnClick
import com.mirabex.parakod.utils.showNotificationPermissionDialog
import com.mirabex.parakod.utils.showOneButtonDialog
import com.mirabex.parakod.utils.showTwoButtonDialog
import com.mirabex.parakod.watchItems.enums.WalkThroughScreenType
import com.mirabex.parakod.watchItems.faq.WatchFAQActivity
import com.mirabex.parakod.watchItems.howCanIDo.WatchHowCanIDoActivity
import com.mirabex.parakod.watchItems.otp.WatchOtpVerificationActivity
import com.mirabex.parakod.watchItems.watchConnection.WatchConnectionProtocol
import com.mirabex.parakod.watchItems.watchConnection.WatchStatus

class WalkThroughPhoneActivity : BaseWalletActivity() {

    /**
     * Lazy, so the intent is read only once the activity is attached; it defaults to 0 when the
     * caller skipped createIntent.
     */
    private val processKey by lazy {
        intent.getIntExtra("processKey",0)
    }

    private val binding: ActivityPhoneWalkthroughWatchBinding by contentView(R.layout.activity_phone_walkthrough_watch)
    /**
     * The factory injects a new WatchPhoneWalkThroughFlow; ViewModelProvider reuses an existing
     * view model for this activity, so the factory only runs when none exists yet.
     */
    private val viewModel: WatchPhoneViewModel by lazy {
        ViewModelProvider(
            this,
            WatchPhoneViewModel.WatchPhoneViewModelFactory(WatchPhoneWalkThroughFlow())
        )[WatchPhoneViewModel::class.java]
    }
    /**
     * Dot views in page order: index i matches pager position i, which selectDot relies on. Null
     * until the first successful load.
     */
    private var dots: MutableList<ImageView>? = null
    private var adapter: WatchWalkThroughAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts before the observer is attached; the result is read from LiveData, so
        // the value is still delivered once observeViewModel registers.
        viewModel.loadWalkThrough(WalkThroughScreenType.NoneRegisterWalkThrough.value)
        observeViewModel()
        initListeners()
    }

    /**
     * The adapter must be set before addDots, because addDots reads adapter.count; the first dot
     * is highlighted to match the initial page 0.
     */
    private fun setupPager(list: List<WatchPhoneWalkThroughFlow.WalkThroughListItem>) {
        adapter = WatchWalkThroughAdapter(this, list)
        binding.viewPager.adapter = adapter
        addDots()
        selectDot(0)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(pos: Int, posOff: Float, posOffPix: Int) {
            }

            override fun onPageSelected(pos: Int) {
                // The bottom area is shown only on the last page
                binding.rvBottom.isGone = pos != (adapter?.count ?: 0) - 1
                selectDot(pos)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    private fun observeViewModel() {
        viewModel.getResults().observe(this) { result ->
            when (result) {
                is NetworkResult.Loading -> showMdialog()
                is NetworkResult.Success -> {
                    dismissMdialog()
                    // A null response or sliderList leaves the pager empty, with the loading
                    // dialog already dismissed.
                    result.response?.sliderList?.let { sliderList -> setupPager(sliderList) }
                }
                is NetworkResult.UnAuthorized -> {
                    dismissMdialog()
                    Utility.showHeaderError(this, result.unAuthorizedError)
                }
                is NetworkResult.Failure -> {
                    dismissMdialog()
                    Utility.showErrorMessage(
                        this,
                        "",
                        finishRunnable
                    )
                }
            }

        }

        // Null statuses are skipped, and any state not listed falls into the empty else branch and
        // changes nothing.
        WatchConnectionProtocol.statusLiveData.observe(this){
            it?.let {observableData->
                when(observableData.watchStatus){
                    // Only the close button runs finishRunnable; the store button opens the store
                    // on the watch and leaves this screen open.
                    WatchStatus.NO_APP_INSTALLED ->{
                        Utility.trackEventWithPairs("saat_mm_yukle_popup_acildi")
                        showTwoButtonDialog(
                            message = observableData.errorMessage,
                            positiveButtonText = getString(R.string.watch_go_to_store),
                            negativeButtonText = getString(R.string.dialogClose),
                            positiveAction = { Utility.trackEventWithPairs("saat_mm_yukle_popup_acildi_yukle_butonuna_basildi");WalletApplication.instance.getWatchManager().openStoreInWatch() },
                            negativeAction = { Utility.trackEventWithPairs("saat_mm_yukle_popup_acildi_kapat_butonuna_basildi");finishRunnable.run() }
                        )
                    }
                    WatchStatus.ALL_INSTALLED ->{
                        openOtpVerification()
                    }
                    // NO_DEVICE and ERROR_STATE both show a one-button dialog with no follow-up
                    // action, so the user stays here and can retry.
                    WatchStatus.NO_DEVICE ->{
                        showOneButtonDialog(
                            errorMsg = observableData.errorMessage,
                            runnable = null
                        )
                    }
                    WatchStatus.ERROR_STATE ->{
                        showOneButtonDialog(
                            errorMsg = observableData.errorMessage,
                            runnable = null
                        )
                    }
                    WatchStatus.CHECK_NOTIFICATION_PERMISSION ->{
                        showNotificationPermissionDialog()
                    }
                    else -> {}
                }
            }
        }

    }
    private fun openOtpVerification() {
        // Request code 1299 is also used for the how-to screen, so the two results cannot be told
        // apart by their code.
        startActivityForResult(
            WatchOtpVerificationActivity.createIntent(ctx, processKey),
            1299
        )
    }

    private fun initListeners() {
        val ivFaq = binding.toolbar.ivFaq
        ivFaq.isVisible = true

        binding.toolbar.toolbarWatchBackButton.setOnClick {
            finish()
        }
        binding.btnContinue.setOnClick {
            Utility.trackEventWithPairs("saat_cuzdan_olusturma_butonuna_tiklandi_basla_buton")
            // This only triggers the check; the outcome is handled asynchronously by the
            // statusLiveData observer in observeViewModel.
            WatchConnectionProtocol.checkWatchStatus()
        }
        ivFaq.setOnClick {
            startActivity(WatchFAQActivity.createIntent(this))
        }
        binding.btnHowCanIDo.setOnClick {
            startActivityForResult(
                WatchHowCanIDoActivity.createIntent(this,processKey),
                1299
            )
        }
    }


    /**
     * The container is cleared first so a reload does not duplicate dots; with a null adapter
     * slideCount is 0 and the list stays empty.
     */
    fun addDots() {
        dots = ArrayList<ImageView>()
        binding.dotsLayout.removeAllViews()
        val slideCount: Int = adapter?.count ?: 0

        for (i in 0 until slideCount) {
            val dot = ImageView(this)
            dot.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.toggle_gray))

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixels, so the 7px spacing shrinks visually on denser screens.
            params.setMargins(7, 0, 7, 0)
            binding.dotsLayout.addView(dot, params)
            dots?.add(dot)
        }
    }

    /**
     * Only the dot at index turns pink; an out-of-range index leaves every dot gray, and nothing
     * happens before addDots has run.
     */
    fun selectDot(index: Int) {
        dots?.let { dots ->
            for ((i, dot) in dots.withIndex()) {
                dot.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (i == index) R.drawable.toggle_pink
                        else R.drawable.toggle_gray
                    )
                )
            }
        }
    }

    companion object{
        /**
         * The extra key must match the one read by processKey, or the value falls back to 0.
         */
        fun createIntent(context: Context, processKey: Int) = Intent(context, WalkThroughPhoneActivity::class.java).putExtra("processKey",processKey)
    }

}
