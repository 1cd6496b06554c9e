/*
 * Runs a two-step code check for a new phone number inside a bottom sheet: a security code page,
 * then an OTP code page, both held in a ViewPager2 that the user cannot swipe. The view model
 * holds the step, button flags and resend countdown, and the state collector redraws the pager and
 * buttons from them. The confirm button first moves the step forward and then asks the view model
 * to confirm. A confirm-success event closes the sheet and runs the caller's callback, and an
 * error event closes it and shows a notification. Callers must build the sheet through
 * newInstance.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations.otp

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountBottomSheetOtpValidationBinding
import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.viewBinding

class OTPValidationBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_account_bottom_sheet_otp_validation) {

    companion object {
        /**
         * Fields are set on the new instance before it is shown, so they are in place by the time
         * onViewCreated runs.
         */
        fun newInstance(
            newPhoneNumber: String,
            validationType: ValidationType,
            onConfirmValidation: () -> Unit,
        ): OTPValidationBottomSheetFragment {
            return OTPValidationBottomSheetFragment().apply {
                this.newPhoneNumber = newPhoneNumber
                this.validationType = validationType
                this.onConfirmValidation = onConfirmValidation
            }
        }
    }

    /**
     * Set only by newInstance; the listeners and pager pages read these, so a sheet the system
     * recreates, which has none of them, closes in onViewCreated before anything reads them.
     */
    private lateinit var newPhoneNumber: String
    private lateinit var validationType: ValidationType
    private var onConfirmValidation: (() -> Unit)? = null

    override fun getTheme(): Int = ResourcesR.style.PzBottomSheetDialog_OverKeyboard

    private val binding: PzAccountBottomSheetOtpValidationBinding by viewBinding(
        PzAccountBottomSheetOtpValidationBinding::bind
    )

    private val viewModel: OTPValidationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback cannot be kept in arguments: recreated by the system, the sheet closes
        // rather than take codes whose confirmation it could not hand back to the caller.
        if (onConfirmValidation == null) {
            dismiss()
            return
        }
        setViewPager()
        setListeners()
        setObservers()
    }

    private fun setListeners() = with(binding) {
        resendText.setOnSingleClickListener {
            viewModel.requestOTPValidation(newPhoneNumber, validationType)
        }

        confirmButton.setOnSingleClickListener {
            // Reads the state's current value at click time rather than the last value the
            // collector handled.
            val currentStep = viewModel.state.value.currentStep

            // The first press only changes the step in the view model; the pager follows when the
            // state collector sees the new step. Only a press on the OTP page sends the
            // confirmation.
            when (currentStep) {
                OTPValidationStep.SECURITY_CODE -> viewModel.updateStep(OTPValidationStep.OTP_CODE)
                OTPValidationStep.OTP_CODE -> {
                    viewModel.confirmOTPValidation(newPhoneNumber, validationType)
                }
            }
        }
    }

    private fun setViewPagerStep(step: OTPValidationStep) {
        // The page index is the enum ordinal, so the order of OTPValidationStep entries must match
        // the page order that createFragment builds.
        binding.viewPager.currentItem = step.ordinal
    }

    private fun setRemainingSecondsText(seconds: Long) {
        binding.resendText.apply {
            // Zero means the countdown has ended. The text then becomes an underlined, enabled
            // "send again" link; any other value shows the remaining seconds, for example 45, in a
            // disabled, plain text.
            if (seconds == 0L) {
                setText(PzDataManager.pazaramaAppTextKeys.SEND_CODE_AGAIN, str(ResourcesR.string.pz_send_code_again))
                underline()
                setTextColor(color(ResourcesR.color.pzColorSecondary))
                isEnabled = true
            } else {
                text = PzDataManager.pazaramaAppTextKeys.RESEND_CODE.getStringFromLocale(
                    null,
                    ResourcesR.string::class.java,
                    "pz_resend_code",
                    seconds
                )
                // Clears the underline flag that the zero branch sets with underline().
                paintFlags = 0
                setTextColor(color(ResourcesR.color.pzColorTextPrimary))
                // The collector calls this method after setResendButtonEnabled, so the enabled
                // value set in this method is the one that stays.
                isEnabled = false
            }
        }
    }

    private fun setConfirmButtonEnabled(isEnabled: Boolean) {
        binding.confirmButton.isEnabled = isEnabled
    }

    private fun setResendButtonEnabled(isEnabled: Boolean) {
        binding.resendText.isEnabled = isEnabled
    }

    private fun setButtonTexts(position: Int) {
        // Page 0 gets "confirm and continue" and every later page gets "continue".
        if (position == OTPValidationStep.SECURITY_CODE.ordinal) {
            binding.confirmButton.setText(PzDataManager.pazaramaAppTextKeys.IDENTITY_TEXT_CONFIRM_AND_CONTINUE, str(R.string.pz_account_otp_validation_confirm_and_continue))
        } else { binding.confirmButton.setText(PzDataManager.pazaramaAppTextKeys.CONTINUE, str(ResourcesR.string.pz_btn_go_on)) }
    }

    private fun setObservers() {
        // State and events are collected in separate coroutines, and each stops while the view is
        // below STARTED and restarts when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    setViewPagerStep(state.currentStep)
                    // One button serves both steps, so it is enabled when either step's flag
                    // allows it.
                    setConfirmButtonEnabled(state.isContinueButtonEnabled || state.isConfirmButtonEnabled)
                    setResendButtonEnabled(state.isResendButtonEnabled)
                    setRemainingSecondsText(state.timeOutSeconds)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { event ->
                    when (event) {
                        OTPValidationUiEvent.ConfirmSuccess -> {
                            dismiss()
                            // The sheet is dismissed before the caller's callback runs.
                            onConfirmValidation?.invoke()
                        }

                        is OTPValidationUiEvent.ShowError -> {
                            // Any error closes the sheet, and the message then shows as a
                            // notification.
                            dismiss()
                            showNotification(NotificationType.ERROR, event.message)
                        }
                    }
                }
        }
    }

    private fun setViewPager() = with(binding) {
        // Pages are child fragments of this sheet.
        val pagerAdapter = OTPValidationPagerAdapter(this@OTPValidationBottomSheetFragment)

        viewPager.run {
            adapter = pagerAdapter
            // Pages change only when the state collector sets currentItem.
            isUserInputEnabled = false
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    /**
     * onPageScrolled reports the leftmost visible page, so during a move from page 0 to page 1 the
     * step view and texts stay on 0 until the scroll ends.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            binding.stepView.update(position)
            setButtonTexts(position)
        }
    }

    inner class OTPValidationPagerAdapter(
        parentFragment: Fragment,
    ) : FragmentStateAdapter(parentFragment) {

        /**
         * Fixed at two pages, and createFragment picks its step with
         * OTPValidationStep.entries[position].
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return OTPValidationStepFragment.newInstance(
                step = OTPValidationStep.entries[position],
                newPhoneNumber = newPhoneNumber,
                validationType = validationType,
                onTypeOtpCode = { newValue ->
                    if (position == OTPValidationStep.SECURITY_CODE.ordinal) {
                        viewModel.setSecurityCode(newValue)
                    } else {
                        viewModel.setOtpCode(newValue)
                    }
                }
            )
        }
    }
}
