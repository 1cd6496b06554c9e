/*
 * A bottom sheet that takes a user info object and a payment flag from its arguments and asks the
 * view model to load the form data and agreements for that user. It then fills read-only inputs
 * from the result. onViewCreated builds the UI, registers the observer and click listeners, and
 * only then makes the load request. Agreement checkboxes feed an approval flag into the view
 * model, which then decides whether the continue button is enabled. Continue sends the selected
 * agreement ids for approval, and the success state replaces this sheet with the OTP sheet,
 * passing the payment flag on.
 */
package tr.com.seldefen.pazarama.haso.ui.myLimit.learnLimit

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.haso.R
import tr.com.seldefen.pazarama.haso.uiState.HasoLearnLimitUIState
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.PzAgreementAttribute
import tr.com.seldefen.pazarama.network.response.UserHasoInfo
import tr.com.seldefen.pazarama.haso.databinding.PzHasoLearnLimitBottomSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotificationAboveDialog
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import kotlin.LazyThreadSafetyMode

/**
 * Shows the customer's form information and agreements, and opens the limit OTP step once the form
 * is confirmed.
 */
class PzHasoLearnLimitBottomSheet : RoundedBottomSheetDialogFragment(R.layout.pz_haso_learn_limit_bottom_sheet) {

    /**
     * Keys for the arguments bundle; they are read back by the lazy properties below.
     */
    companion object {
        private const val ARG_USER_HASO_INFO = "ARG_USER_HASO_INFO"
        private const val ARG_IS_FROM_PAYMENT = "ARG_IS_FROM_PAYMENT"

        /**
         * Stores both values in the fragment arguments; isFromPayment is false unless the caller
         * sets it.
         */
        fun newInstance(
            userHasoInfo: UserHasoInfo?,
            isFromPayment: Boolean = false
        ) = PzHasoLearnLimitBottomSheet()
            .apply {
                arguments = bundleOf(
                    ARG_USER_HASO_INFO to userHasoInfo,
                    ARG_IS_FROM_PAYMENT to isFromPayment
                )
            }
    }

    override val isCoverContent: Boolean
        get() = true

    private val binding by viewBinding(PzHasoLearnLimitBottomSheetBinding::bind)
    private val viewModel: PzHasoOTPViewModel by viewModel()
    private val sharedPlatformContract: FeatureSharedPlatformContract by inject()

    private val userHasoInfo by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(ARG_USER_HASO_INFO) as UserHasoInfo
    }
    /**
     * Yields false when the argument is absent or is not a Boolean, and also when reading it
     * throws.
     */
    private val isFromPayment: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        try {
            arguments?.get(ARG_IS_FROM_PAYMENT) as? Boolean ?: false
        } catch (e: Exception) {
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObservers()
        setClickListeners()

        // This runs after setupObservers, so the load result is handled by the observer that is
        // already in place.
        viewModel.getFormInformationAndAgreements(userHasoInfo)
    }

    /**
     * Inside apply, isValidate and the listener properties belong to the agreement list view.
     */
    private fun initAgreementList(agreementList: List<PzAgreement>) = binding.agreementListView.apply {
        setAgreementList(agreementList)
        // On each toggle, the approval flag is copied from the list view, and the view model is
        // then asked to recompute the button state.
        checkedChangeListener = { _, _ ->
            viewModel.isAgreementApproved = isValidate
            viewModel.checkContinueButtonEnabled()
        }
        attributeClickAction = { _, agreement ->
            openAgreement(agreementAttribute = agreement)
        }

        // Sets the flag once from the list's starting state, so the flag is correct even if the
        // user never toggles anything.
        viewModel.isAgreementApproved = isValidate
    }

    private fun openAgreement(agreementAttribute: PzAgreementAttribute) {
        // Destructuring keeps the first and third components as title and url and skips the
        // second.
        val (title, _, url) = agreementAttribute

        // An agreement with a null or empty url opens nothing, so the click has no effect.
        if (url.isNullOrEmpty().not()) {
            sharedPlatformContract.showWebViewBottomSheetFragment(
                from = this@PzHasoLearnLimitBottomSheet,
                toolbarTitle = title.orEmpty(),
                url = url.orEmpty(),
                toolbarIsVisible = true,
                isFullScreen = false
            )
        }
    }

    private fun setClickListeners() = with(binding) {
        continueButton.setOnSingleClickListener {
            // Agreements whose id is null are left out, so the list can be shorter than the
            // selection.
            val approvedAgreementList = arrayListOf<String>()
            agreementListView.getSelectedAgreements().forEach {
                it.id?.let { id -> approvedAgreementList.add(id) }
            }
            viewModel.approveAgreements(approvedAgreementList)
        }
        pzBackButton.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun setupObservers() = with(binding) {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed
        // rather than when the fragment is.
        viewModel.hasoLimitFormUiState.observeEvent(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is HasoLearnLimitUIState.CustomerInfoAndAgreementsGetSuccess -> {
                    // Null form fields are shown as empty text, not as the word "null".
                    nameInputView.setText(uiState.formUIModel.name ?: "")
                    surnameInputView.setText(uiState.formUIModel.surname ?: "")
                    birthdayInputView.setText(uiState.formUIModel.birthday ?: "")
                    idInputView.setText(uiState.formUIModel.identityNo ?: "")
                    phoneInputView.setText(uiState.formUIModel.phoneNumber ?: "")
                    // When agreements is null, the list is never set up and the approval flag
                    // stays unchanged.
                    uiState.formUIModel.agreements?.let { agreements ->
                        initAgreementList(agreementList = agreements)
                    }
                    // The result of this check comes back through the same observer as a
                    // ButtonEnabled state.
                    viewModel.checkContinueButtonEnabled()
                }

                is HasoLearnLimitUIState.ButtonEnabled -> {
                    continueButton.isEnabled = uiState.isEnabled
                }

                is HasoLearnLimitUIState.Error -> showNotificationAboveDialog(
                    notificationType = NotificationType.ERROR,
                    message = uiState.message,
                    dialog = dialog
                )

                // Dismisses this sheet and opens the OTP sheet, which receives the same
                // isFromPayment value this sheet got.
                HasoLearnLimitUIState.CheckCustomerFormInfoSuccess -> {
                    dismiss()
                    showDialogFragment(PzHasoLearnLimitOTPBottomSheet.newInstance(isFromPayment))
                }

                else -> Unit
            }
        }
    }

    private fun setupUI() = with(binding) {
        // Each text view gets a remote text key together with a local string resource.
        subtitleTextView
            .setText(
                remoteStr = appTextKeys.LEARN_LIMIT_DESCRIPTION,
                localString = str(R.string.pz_haso_pazarama_limit_request)
            )
        titleTextView
            .setText(
                remoteStr = appTextKeys.LEARN_YOUR_LIMIT,
                localString = str(tr.com.seldefen.pazarama.resources.R.string.pz_learn_limit_text)
            )
        // The values come from the loaded form data, so the user can view them but cannot edit
        // them.
        nameInputView.setEditable(false)
        surnameInputView.setEditable(false)
        birthdayInputView.setEditable(false)
        idInputView.setEditable(false)
        phoneInputView.setEditable(false)
    }
}
