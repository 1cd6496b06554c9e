/*
 * Runs an SMS code check that leads into a limit query, then hands the outcome to
 * PzHasoAfterLimitBottomSheet. onViewCreated first sets up the views, then attaches the observers,
 * then calls startConfirmation on PzHasoOTPViewModel. The code screen and the query-in-progress
 * screen live in one layout and are swapped by changeView. A confirm tap shows the query screen; a
 * wrong code, or an error while a six-character code is entered, brings the code screen back. A
 * success or a still-in-progress state dismisses this sheet and opens the result sheet, passing
 * isFromPayment along.
 */
package tr.com.seldefen.pazarama.haso.ui.myLimit.learnLimit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.haso.R
import tr.com.seldefen.pazarama.haso.databinding.PzHasoOtpAndQueryBottomSheetBinding
import tr.com.seldefen.pazarama.haso.ui.myLimit.PzHasoAfterLimitBottomSheet
import tr.com.seldefen.pazarama.haso.uiState.HasoLearnLimitUIState
import tr.com.seldefen.pazarama.model.AfterLimitBottomSheetUIModel
import tr.com.seldefen.pazarama.network.response.SpanStyledText
import tr.com.seldefen.pazarama.resources.R as PzResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotificationAboveDialog
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PzHasoLearnLimitOTPBottomSheet : RoundedBottomSheetDialogFragment(R.layout.pz_haso_otp_and_query_bottom_sheet) {

    companion object {
        /**
         * Passed to confirmOtpAndLearnLimit on every confirm tap; the view model decides how it is
         * applied.
         */
        private const val LIMIT_QUERY_TIME_LIMIT = 20000L

        /**
         * The flag is kept only in the field and is later forwarded to whichever result sheet this
         * sheet opens.
         */
        fun newInstance(isFromPayment: Boolean = false): PzHasoLearnLimitOTPBottomSheet {
            return PzHasoLearnLimitOTPBottomSheet().apply {
                this.isFromPayment = isFromPayment
            }
        }
    }

    private var isFromPayment: Boolean = false
    override val isCoverContent: Boolean = true

    /**
     * Prebuilt result model for the still-in-progress case; its texts are resolved when the
     * property initializer runs at construction.
     */
    private val limitQueryInProgress = AfterLimitBottomSheetUIModel(
        title = getLocaleText(
            "YOUR_QUERY_CONTINUES",
            PzResourcesR.string.pz_your_query_continues.str()
        ).toSpanStyledText(),
        info = getLocaleText(
            "HASO_QUERY_IN_PROGRESS_INFO",
            R.string.pz_haso_query_in_progress_info.str()
        ).toSpanStyledText()
    )

    private val binding by viewBinding(PzHasoOtpAndQueryBottomSheetBinding::bind)
    private val viewModel by viewModel<PzHasoOTPViewModel>()

    override fun getTheme(): Int {
        return PzResourcesR.style.PzBottomSheetDialog_OverKeyboard
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun setupObservers() = with(binding.otpScreen) {
        viewModel.buttonConfirmationVisibilityEvent.observe(viewLifecycleOwner) {
            btnConfirm.isEnabled = it
        }

        viewModel.buttonResendVisibilityEvent.observe(viewLifecycleOwner) {
            btnResend.isEnabled = it
        }

        // A value of 0 means the countdown has ended, so the label becomes "send code again". Any
        // other value, for example 15, shows the "resend code" label instead; the button's enabled
        // state comes from a separate event.
        viewModel.countDownTimer.observe(viewLifecycleOwner) {
            btnResend.setText(
                if (it == 0L) {
                    getLocaleText(
                        "SEND_CODE_AGAIN",
                        PzResourcesR.string.pz_send_code_again.str()
                    )
                } else {
                    getLocaleText(
                        "RESEND_CODE",
                        PzResourcesR.string.pz_resend_code.str()
                    )
                }
            )
        }

        // Only the four listed states change the UI; any other state is ignored.
        viewModel.otpUIState.observeEvent(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is HasoLearnLimitUIState.Error -> handleHasoLearnLimitUIState(uiState.message)
                is HasoLearnLimitUIState.OTPCodeIsWrong -> handleOTPCodeIsWrong()
                is HasoLearnLimitUIState.OTPCompletedSuccessfully -> handleOTPCompletedSuccessfully(uiState)
                is HasoLearnLimitUIState.OTPStillInProgress -> handleOtpStillInProgress()
                else -> {
                    // no op
                }
            }
        }
    }

    /**
     * A six-character code means the confirm tap has already switched to the query screen, so the
     * code screen is restored and the stored code cleared. With a shorter code the view stays as
     * it is. The error notification is shown in both cases.
     */
    private fun handleHasoLearnLimitUIState(errorMessage: String) {
        if(viewModel.otpCode.length == 6) {
            changeView(showOtpView = true)
            viewModel.otpCode = ""
        }
        showNotificationAboveDialog(NotificationType.ERROR, errorMessage, dialog)
    }

    /**
     * The entered code is left in place, so the user can correct it; only the error text is shown.
     */
    private fun handleOTPCodeIsWrong() {
        with(binding) {
            changeView(showOtpView = true)
            otpScreen.otpView.errorText =
                getLocaleText(
                    "INCORRECT_ENTRY_ERROR_MESSAGE",
                    PzResourcesR.string.pz_base_error_text.str()
                )
        }
    }

    /**
     * The sheet is dismissed before the result sheet is built. A null isLimitDefined counts as
     * false. When it is true, the server's title, info and deeplink are used, and any of them may
     * be null. Otherwise a local "cannot be defined" title is used, with the server message, or an
     * empty text when that message is null.
     */
    private fun handleOTPCompletedSuccessfully(successState: HasoLearnLimitUIState.OTPCompletedSuccessfully) {
        dismiss()
        val limitModel =
            if (successState.limitInfo.isLimitDefined.orFalse()) AfterLimitBottomSheetUIModel(
                title = successState.limitInfo.limitProcessSuccessInfo?.headerMessage,
                info = successState.limitInfo.limitProcessSuccessInfo?.limitInfoMessage,
                startShoppingDeeplink = successState.limitInfo.limitProcessSuccessInfo?.startShoppingButtonDeeplink
            ) else AfterLimitBottomSheetUIModel(
                title = getLocaleText(
                    "YOUR_LIMIT_CANT_DEFINE",
                    PzResourcesR.string.pz_your_limit_cannot_be_defined.str()
                ).toSpanStyledText(),
                info = successState.limitInfo.message.orEmpty().toSpanStyledText()
            )
        showDialogFragment(PzHasoAfterLimitBottomSheet.newInstance(limitModel, isFromPayment))
    }

    /**
     * Reuses the fixed limitQueryInProgress model instead of building one from the state.
     */
    private fun handleOtpStillInProgress() {
        dismiss()
        showDialogFragment(
            PzHasoAfterLimitBottomSheet.newInstance(
                limitQueryInProgress,
                isFromPayment
            )
        )
    }

    private fun setupUI() {
        with(binding) {
            otpScreen.btnResend.setText(
                "SEND_CODE_AGAIN",
                PzResourcesR.string.pz_send_code_again.str()
            )
            otpScreen.tvCreateWalletTitle.setText(
                "SMS_VERIFICATION",
                PzResourcesR.string.pz_sms_verification.str()
            )
            tvLimitQueryInProgress.setText(
                "LIMIT_QUERY_IN_PROGRESS",
                PzResourcesR.string.pz_limit_query_in_progress.str()
            )
            otpScreen.otpDescription.setText(
                "ENTER_PHONE_CODE",
                PzResourcesR.string.pz_please_enter_phone_code.str()
            )

            // The completion callback and the text watcher below both write otpCode. The watcher
            // fires on every edit, so otpCode also tracks partial input, such as 3 digits.
            otpScreen.otpView.onOtpTextCompleted { code ->
                viewModel.otpCode = code
            }

            otpScreen.otpView.otpInputView.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no op
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.otpCode = s.toString()
                }
            })

            // The query starts before the screen switch. If it fails, handleHasoLearnLimitUIState
            // switches back only when the code has six characters.
            otpScreen.btnConfirm.setOnSingleClickListener {
                viewModel.confirmOtpAndLearnLimit(LIMIT_QUERY_TIME_LIMIT)
                changeView(showOtpView = false)
            }

            otpScreen.pzBackButton.setOnSingleClickListener {
                dismiss()
            }

            // The input is emptied before a new code is requested.
            otpScreen.btnResend.setOnSingleClickListener {
                otpScreen.otpView.setText("")
                viewModel.resendPinCode()
            }
        }
        // The info card is filled only when PzDataManager holds a cached model; otherwise the card
        // keeps its layout state.
        PzDataManager.hasoInfoCardUIModel
            ?.let {
                binding.hasoInfoCard.uiModel = it
            }
    }

    /**
     * startConfirmation is called only after the texts, listeners and observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupObservers()
        viewModel.startConfirmation()
    }

    /**
     * Exactly one of the two screens is visible after each call.
     */
    private fun changeView(showOtpView: Boolean) {
        with(binding) {
            otpScreen.root.isVisible = showOtpView
            limitQueryScreen.isVisible = !showOtpView
        }
    }

    /**
     * Wraps a plain string as SpanStyledText with only its text set, for use in
     * AfterLimitBottomSheetUIModel.
     */
    private fun String.toSpanStyledText() =
        SpanStyledText(text = this)
}
