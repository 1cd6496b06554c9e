/*
 * Shows a bottom sheet where the user enters a one-time code to confirm merging accounts, with a
 * countdown before the code can be resent. The code response and the OTP type come in through the
 * arguments bundle and are read lazily. onViewCreated fills in texts and listeners and starts the
 * view model's countdown. It then observes the view model's button states, countdown ticks and
 * approval result. After a successful approval it marks the user as merged, fetches fresh tokens,
 * and either opens home with a welcome message or logs out to the login screen.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.auth.R
import tr.com.seldefen.pazarama.auth.databinding.PzAuthBottomsheetCodeConfirmationBinding
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.ApproveMergeCodeRequest
import tr.com.seldefen.pazarama.network.response.MergeUserCodeResponse
import tr.com.seldefen.pazarama.resources.R as Pz
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class UserMergeConfirmationBottomSheetDialog :
    RoundedBottomSheetDialogFragment(R.layout.pz_auth_bottomsheet_code_confirmation) {

    private val binding by viewBinding(PzAuthBottomsheetCodeConfirmationBinding::bind)

    private val viewModel: UserMergeViewModel by viewModel()

    // Koin injection: AuthManagerContract, FeatureAuthNavigation
    private val authManager: AuthManagerContract by inject()
    private val authNavigation: FeatureAuthNavigation by inject()

    /**
     * This is null when the argument is missing or is not an Int. In that case reSendOtpCode
     * requests nothing, and a successful approval shows the register-merge welcome texts.
     */
    private val otpType: Int? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(OTP_TYPE) as? Int }
    /**
     * Supplies the description text and the timeout used for both the initial resend label and the
     * countdown.
     */
    private val codeResponse: MergeUserCodeResponse? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(CODE_RESPONSE) as MergeUserCodeResponse }
    /**
     * Read from the view at click time, so the confirm request carries what the field shows rather
     * than viewModel.otpCode.
     */
    private val code: String
        get() = binding.otpView.text

    override val isCoverContent: Boolean = true

    override fun getTheme(): Int {
        return Pz.style.PzBottomSheetDialog_OverKeyboard
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        bindTexts()
        bindClicks()
        // The countdown is started before observeViewModel runs, so countDownTimer is read after
        // this call returns.
        viewModel.startCountDown(codeResponse?.timeoutSeconds)
        observeViewModel()
    }

    private fun bindClicks() {
        with(binding) {
            // Two listeners write otpCode: this one when the code is completed, and the text
            // watcher below after every edit, so partial input also replaces it.
            otpView.onOtpTextCompleted { code ->
                viewModel.otpCode = code
            }
            otpView.otpInputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    viewModel.otpCode = editable.toString()
                }
            })
            btnConfirm.setOnSingleClickListener {
                // otpType is passed as it stands and may be null.
                viewModel.approveCode(ApproveMergeCodeRequest(code, otpType))
            }
            btnResend.setOnSingleClickListener {
                reSendOtpCode()
            }
            appbar.pzBackButton.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTexts() {
        with(binding) {
            textConfirmationDescription.setText(codeResponse?.message ?: "")
            // Gives an initial label made of the resend text directly followed by the timeout, for
            // example the label then 60. The countdown observer later replaces it.
            btnResend.setText(getString(R.string.pz_auth_send_code_again) + codeResponse?.timeoutSeconds)
        }
    }

    /**
     * Opens home on the UI thread and shows the merge welcome message.
     */
    private fun goHomeAndShowWelcome(title: String, description: String) {
        // Navigation and dismiss are posted to the UI thread whichever thread the token callback
        // runs on.
        requireActivity().runOnUiThread {
            // The navigation contract is resolved from Koin only when this block first uses it.
            val navigation: FeaturePazaramaNavigation by inject()
            navigation.launchHomeFragmentUserMerged(
                this@UserMergeConfirmationBottomSheetDialog,
                title = title,
                description = description
            )
            dismiss()
        }
    }

    private fun initUI() {
        with(binding) {
            appbar.title.setText(getString(Pz.string.pz_auth_code_confirmation_title))
            btnConfirm.setText(
                appTextKeys.CONFIRM,
                str(R.string.pz_auth_btn_verify),
            )
            // This description is overwritten by bindTexts with the response message, because
            // onViewCreated calls bindTexts after initUI.
            textConfirmationDescription.setText(
                appTextKeys.ENTER_CODE_FROM_EMAIL,
                str(Pz.string.pz_auth_confirmation_description),
            )
        }
    }

    private fun observeViewModel() = with(viewModel) {
        buttonConfirmationVisibilityEvent.observe(viewLifecycleOwner) { isEnable ->
            binding.btnConfirm.isEnabled = isEnable
        }
        buttonResendVisibilityEvent.observe(viewLifecycleOwner) { isEnable ->
            binding.btnResend.isEnabled = isEnable
        }
        // A count of 0 shows the plain resend label. Any other value is formatted into the seconds
        // variant, so 45 yields that string with 45 in it.
        countDownTimer?.observe(viewLifecycleOwner) { count ->
            binding.btnResend.text =
                if (count == 0L) {
                    getString(R.string.pz_auth_send_code_again)
                } else {
                    getString(R.string.pz_auth_send_code_again_with_seconds, count)
                }
        }
        // The error container is updated on every event: it is visible only for Error and hidden
        // again on Success. The fragment itself, not viewLifecycleOwner, is the lifecycle owner
        // here.
        approveCodeEvent.observeEvent(this@UserMergeConfirmationBottomSheetDialog) { event ->
            binding.ivErrorContainer.isVisible = event is ApproveCodeEvent.Error
            when (event) {
                is ApproveCodeEvent.Success -> {
                    // The merged flag is set before the token fetch and stays set even if the
                    // fetch fails. The sheet closes once the fetch has ended: home is opened from it.
                    PzLoginManager.setUserMerged(true)
                    val title: String
                    val description: String
                    // 1 => OTP type is MM, 2 => OTP type is SMS
                    if (otpType == 1) {
                        title =
                            getString(R.string.pz_auth_account_merged_successfully_welcome_title)
                        description =
                            getString(R.string.pz_auth_account_merged_successfully_welcome_desc)
                    } else {
                        title =
                            getString(R.string.pz_auth_register_account_merged_successfully_welcome_title)
                        description =
                            getString(R.string.pz_auth_register_account_merged_successfully_welcome_desc)
                    }
                    // After the merge, fetch fresh tokens
                    authManager.getFreshTokens(
                        onSuccess = { tokenResultEvent ->
                            val (token, accessToken, refreshToken) = tokenResultEvent
                            PzLoginManager.saveTokenWithRefreshHome(
                                token,
                                accessToken,
                                refreshToken
                            )
                            goHomeAndShowWelcome(title, description)
                        },
                        onFailure = { success ->
                            dismiss()
                            if (success) {
                                // onFailure always dismisses the sheet first. The logout and
                                // reopening of login happen only when the callback's flag is true.
                                PzLoginManager.logout { authNavigation.openLogin {} }
                            }
                        }
                    )
                }

                is ApproveCodeEvent.Error -> binding.tvError.setText(event.message)
            }
        }
    }

    private fun reSendOtpCode() {
        // Clears the entered code before requesting a new one, so the old code is not resubmitted.
        // Each request call passes true.
        binding.otpView.setText("")
        // 1 => OTP type is MM, 2 => OTP type is SMS
        if (otpType == 1) {
            viewModel.getRelationCodeMM(true)
        } else if (otpType == 2) {
            viewModel.getRelationCodeSMS(true)
        }
    }

    companion object {

        private const val OTP_TYPE = "otp_type"
        /**
         * These private keys are written only by newInstance, so the sheet's arguments are filled
         * only when it is built through that method.
         */
        private const val CODE_RESPONSE = "cod_response"

        /**
         * Either value may be null. bundleOf stores nulls as they are, and the lazy readers then
         * yield null.
         */
        fun newInstance(codeResponse: MergeUserCodeResponse?, otpType: Int?) =
            UserMergeConfirmationBottomSheetDialog().apply {
                arguments = bundleOf(
                    CODE_RESPONSE to codeResponse,
                    OTP_TYPE to otpType
                )
            }
    }
}
