/*
 * Shows a bottom sheet where the user enters a two-factor code sent by email or SMS, and reports
 * the result through two callbacks. newInstance stores the validation type and callbacks in plain
 * fields. onViewCreated fills the texts from that type, starts collecting the view model's state
 * and event flows, then wires the inputs. Each edit of the code goes to viewModel.setOtpCode, and
 * confirm reads it back from uiState. A state emission updates the buttons and the countdown, and
 * an event dismisses the sheet before calling onConfirmCode or onFailure.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations.twoFactor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountBottomSheetTwoFactorCodeBinding
import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResR

class TwoFactorCodeBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_account_bottom_sheet_two_factor_code) {

    override fun getTheme(): Int = ResR.style.PzBottomSheetDialog_OverKeyboard

    private val viewModel: TwoFactorViewModel by viewModel()

    /**
     * Null until newInstance sets it; while null, setTexts leaves the labels as they are and both
     * click handlers do nothing.
     */
    private var twoFactorValidationType: ValidationType? = null

    private var onConfirmCode: (() -> Unit)? = null

    private var onFailure: ((message: String) -> Unit)? = null

    private val binding by viewBinding(PzAccountBottomSheetTwoFactorCodeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTexts()
        setObservers()
        setListeners()
    }

    private fun setTexts() {
        binding.validationTitle.run {
            // The else branch only covers a null type, which leaves the title unchanged.
            when (twoFactorValidationType) {
                is ValidationType.Email -> {
                    setText(
                        "IDENTITY_TITLE_TWO_FACTOR_EMAIL_VALIDATION",
                        getString(R.string.pz_account_two_factor_via_email_title)
                    )
                }
                is ValidationType.Sms -> {
                    setText(
                        "IDENTITY_TITLE_TWO_FACTOR_GSM_VALIDATION",
                        getString(R.string.pz_account_two_factor_via_sms_title)
                    )
                }
                else -> {}
            }
        }


        binding.validationInfoDescription.run {
            when (twoFactorValidationType) {
                is ValidationType.Email -> {
                    setText(
                        "IDENTITY_TEXT_TWO_FACTOR_EMAIL_VALIDATION",
                        getString(R.string.pz_account_two_factor_via_email_description)
                    )
                }
                is ValidationType.Sms -> {
                    setText(
                        "IDENTITY_TEXT_TWO_FACTOR_GSM_VALIDATION",
                        getString(R.string.pz_account_two_factor_via_sms_description)
                    )
                }
                else -> {}
            }
        }

        binding.validationInfoValue.run {
            // A null type sets the text to null.
            text = twoFactorValidationType?.value
        }
    }

    private fun setObservers() {
        // flowWithLifecycle pauses collection while the view lifecycle is below STARTED, and
        // collectLatest cancels an unfinished block when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { uiState ->
                setConfirmButtonEnabled(uiState.isConfirmButtonEnabled)
                setResendButtonEnabled(uiState.isResendButtonEnabled)
                // Passes timeOutMilliSeconds as the value that setRemainingSecondsText formats and
                // compares with zero; it runs after setResendButtonEnabled, so its rule for the
                // resend text's enabled state wins.
                setRemainingSecondsText(uiState.timeOutMilliSeconds)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { event ->
                when (event) {
                    TwoFactorUiEvent.ConfirmCode -> {
                        // The sheet is dismissed first, and the caller's callback runs afterwards.
                        dismiss()
                        onConfirmCode?.invoke()
                    }
                    is TwoFactorUiEvent.ShowError -> {
                        dismiss()
                        onFailure?.invoke(event.message)
                    }
                }
            }
        }
    }

    internal fun setConfirmButtonEnabled(isEnabled: Boolean) {
        binding.confirmButton.isEnabled = isEnabled
    }

    internal fun setResendButtonEnabled(isEnabled: Boolean) {
        binding.resendText.isEnabled = isEnabled
    }

    /**
     * If seconds is 0, the resend text reads "send again", is underlined and is enabled. For
     * another value, such as 30, that number is formatted into the resend string and the text is
     * disabled.
     */
    internal fun setRemainingSecondsText(seconds: Long) {
        binding.resendText.run {
            if (seconds == 0L) {
                setText(
                    "SEND_CODE_AGAIN",
                    getString(ResR.string.pz_send_code_again)
                )
                underline()
                setTextColor(color(ResR.color.pzColorSecondary))
            } else {
                text = getStringFromLocale(
                    "RESEND_CODE",
                    null,
                    ResR.string::class.java,
                    "pz_resend_code",
                    seconds
                )
                // Clears every paint flag, which removes any flag-based styling applied in the
                // zero branch.
                paintFlags = 0
                setTextColor(color(ResR.color.pzColorTextPrimary))
            }
            // Overrides the value from setResendButtonEnabled, so the resend text is clickable
            // only when the count is exactly zero.
            isEnabled = seconds == 0L
        }
    }

    private fun setListeners() {
        binding.otpView.run {
            // Every edit, including a partial or empty code, is pushed to the view model, not only
            // the finished code.
            otpInputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setOtpCode(s.toString())
                }
            })

            // A completed code is also pushed, so the view model receives the same value twice.
            onOtpTextCompleted {
                viewModel.setOtpCode(it)
            }
        }

        binding.resendText.setOnSingleClickListener {
            twoFactorValidationType?.run {
                viewModel.resendCode(this)
                // Clears the entered digits after a new code is requested.
                binding.otpView.setText("")
            }
        }

        binding.confirmButton.setOnSingleClickListener {
            twoFactorValidationType?.run {
                // The code comes from the view model's current state, which both listeners keep
                // updated, rather than from the input view.
                viewModel.confirmValidationCode(
                    type = confirmTypeValue,
                    code = viewModel.uiState.value.otpCode
                )
            }
        }
    }

    companion object {

        /**
         * The only place the type and callbacks are set; a fragment built with the plain
         * constructor keeps all three null.
         */
        fun newInstance(
            twoFactorValidationType: ValidationType,
            onConfirmCode: () -> Unit,
            onFailure: (message: String) -> Unit,
        ) = TwoFactorCodeBottomSheetFragment().apply {
            this.twoFactorValidationType = twoFactorValidationType
            this.onConfirmCode = onConfirmCode
            this.onFailure = onFailure
        }
    }
}
