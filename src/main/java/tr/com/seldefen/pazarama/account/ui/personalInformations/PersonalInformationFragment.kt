/*
 * Shows and edits the signed-in user's personal profile, and adds phone verification by one-time
 * code, a two-factor switch and an account deletion request flow. Each input's text watcher writes
 * its value into the view model, and focus changes decide when validation errors appear. The
 * update button sends the form through checkPhoneValidation, which picks between code
 * verification, a warning and a plain profile update. Server results come back as observed events,
 * and each handler either fills the form, shows an alert built from a shared template, or opens a
 * bottom sheet. The loaded profile also triggers a deletion-status check, whose results drive the
 * delete button.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.bundle.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentMyProfileBinding
import tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount.AccountDeletionConditionsBottomSheetFragment
import tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount.AccountDeletionSubjectBottomSheetFragment
import tr.com.seldefen.pazarama.account.ui.personalInformations.otp.OTPValidationBottomSheetFragment
import tr.com.seldefen.pazarama.account.ui.personalInformations.otp.OTPValidationMethodsBottomSheetFragment
import tr.com.seldefen.pazarama.account.ui.personalInformations.twoFactor.TwoFactorCodeBottomSheetFragment
import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.inputview.addMask
import tr.com.seldefen.pazarama.components.inputview.getSingleSpaceCharFilter
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isValidGsm
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.smoothScrollTo
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.request.AccountDeletionDemandRequest
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.response.TwoFactorOptionType
import tr.com.seldefen.pazarama.network.response.UserGender
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.PzAlertButtonStyle
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.PzAlertButtonType
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.pzAlertSecondButton
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

class PersonalInformationFragment : PzBaseFragment(R.layout.pz_account_fragment_my_profile, "myaccount_personalinfo", AnalyticsVerticalType.MarketPlace) {
    internal val binding by viewBinding(PzAccountFragmentMyProfileBinding::bind)
    internal val viewModel: PersonalInformationViewModel by inject()

    /**
     * Template for every deletion-flow alert, set in initAlert. Each use copies it with a new
     * title, description and image. Handlers read it through ?.let, so an alert is silently
     * skipped while it is still null.
     */
    private var alertUIModel: AlertUIModel? = null
    /**
     * Holds the verification-methods sheet so that a failed code request can dismiss it. It is
     * assigned only in showOTPValidationMethodsBottomSheet, and reading it before that throws.
     */
    private lateinit var validationMethodBottomSheet: OTPValidationMethodsBottomSheetFragment
    /**
     * Copy of the last successfully loaded profile. The view model keeps its own
     * savedProfileResponse, which the phone and two-factor logic reads instead.
     */
    private var profileResponse: ProfileResponse? = null

    private fun applyCustomerLevelConstraints(customerLevel: Int) {
        binding.apply {
            // Only LEVEL_3 locks the first name, last name and birth date. Other levels leave
            // these fields as the layout and setInputViews set them.
            if (customerLevel == CustomerLevelEnum.LEVEL_3.level) {
                firstNameInputView.setEditable(false)
                lastNameInputViewAccount.setEditable(false)
                birthDateInputView.setEditable(false)
            }
        }
    }

    private fun birthDateChangeListener() {
        with(binding.birthDateInputView) {
            // Leaving the field with an invalid date shows the error. Gaining focus always clears
            // it, because the argument is then false.
            editText.setOnFocusChangeListener { view, hasFocus ->
                updateBirthDateInputError(!hasFocus && !viewModel.isValidBirthDate)
            }

            editText.doOnTextChanged { text, _, _, _ ->
                viewModel.birthDateStr = text?.toString().orEmpty()
                // While typing, the error is re-checked only if it is already showing. A new error
                // never appears mid-typing, but an existing one clears as soon as the date becomes
                // valid.
                if (isErrorActivated()) updateBirthDateInputError(!viewModel.isValidBirthDate)
            }
        }
    }

    private fun checkPhoneValidation() {
        // Reset because this path starts from the update button, not from the info badge, which
        // sets the flag to true.
        viewModel.isFromPhoneValidationInfoBadge = false
        // The branches are tried in order, so a newly entered number always goes to code
        // verification first. A changed number on a two-factor account is blocked with a warning.
        // An invalid number on a LEVEL_3 customer is also refused. Any other case saves the
        // profile directly.
        when {
            viewModel.newPhoneNumberEntered -> showOTPValidationMethodsBottomSheet(true)
            viewModel.phoneNumberUpdated -> {
                if (viewModel.savedProfileResponse?.is2FA.orFalse()) {
                    showNotification(
                        NotificationType.ERROR,
                        PzDataManager.pazaramaAppTextKeys.IDENTITY_TEXT_TWO_FACTOR_GSM_UPDATE_WARNING.getLocaleText(getString(R.string.pz_account_two_factor_phone_number_update_warning))
                    )
                } else {
                    showOTPValidationMethodsBottomSheet(false)
                }
            }
            // Reached only when the number is neither new nor changed, so this catches an unusable
            // existing number for LEVEL_3 customers before saving.
            !viewModel.gsmNo.isValidGsm() && viewModel.customerLevel == CustomerLevelEnum.LEVEL_3.level -> showNotification(
                NotificationType.ERROR,
                PzDataManager.pazaramaAppTextKeys.PERSONAL_INFO_PHONE_UPDATE_WARNING.getLocaleText(getString(R.string.pz_account_personal_info_phone_update_warning))
            )
            else -> viewModel.updateProfile()
        }
    }

    private fun createPhoneValidationInfoBadge() {
        // Only the appended call-to-action text is clickable. A tap opens the methods sheet in
        // phone-verification mode and marks the flow as started from the badge.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.isFromPhoneValidationInfoBadge = true
                showOTPValidationMethodsBottomSheet(true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                ds.color = Color.BLUE
            }
        }

        binding.phoneValidationInfoText.text = buildSpannedString {
            append(PzDataManager.pazaramaAppTextKeys.YOUR_PHONE_NUMBER_HAS_NOT_BEEN_VERIFIED_CLICK_TO_VERIFY.getStringFromLocale(R.string::class.java, null, "pz_account_phone_validation_info_text", null))
            append(" ")
            // The start index is taken after the message and the separating space. For example, a
            // 30-character message plus the space gives start 31, so the span covers only the
            // "click here" text from index 31 to the end.
            val start = length
            append(PzDataManager.pazaramaAppTextKeys.CLICK_HERE.getStringFromLocale(resourceName = "pz_click_here"))
            setSpan(clickableSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Without a movement method, the TextView does not route taps to the ClickableSpan.
        binding.phoneValidationInfoText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun firsNameChangeListener() {
        with(binding.firstNameInputView) {
            // The single-space filter limits how spaces can be typed in the name. The same filter
            // is used for the last name.
            setFilter(getSingleSpaceCharFilter())
            // The focus and text rules match the birth-date field: the error appears on leaving
            // the field and is re-checked while typing only once it is shown.
            setOnFocusChangeListener { view, hasFocus ->
                updateFirstNameInputError(!hasFocus && !viewModel.isValidFirstName)
            }

            editText.doOnTextChanged { text, _, _, _ ->
                viewModel.firstName = text?.toString().orEmpty()
                if (isErrorActivated()) updateFirstNameInputError(!viewModel.isValidFirstName)
            }
        }
    }

    private fun genderChangeListener() {
        // Any id other than the two radio buttons, such as -1 when the group is cleared, leaves
        // the view model's gender unchanged.
        binding.genderRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radioButtonWoman) viewModel.gender = UserGender.WOMAN
            else if (checkedId == R.id.radioButtonMan) viewModel.gender = UserGender.MAN
        }
    }

    private fun gsmChangeListener() {
        with(binding.gsmInputView) {
            // Local to this call, so the skip flag resets each time the view is created and
            // initForm runs again.
            var isFirstFocus = true

            // Shared by the focus listener and the text watcher. The error turns on only when the
            // field is unfocused and invalid, and the hint colour follows that result.
            val onFocusChanged: (Boolean) -> Unit = { hasFocus ->
                this.setErrorActivated(!hasFocus && !viewModel.isValidGsmNo)
                updateGsmHintColor(hasFocus, this.isErrorActivated())
            }
            setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }

            editText.doOnTextChanged { text, _, _, _ ->
                viewModel.gsmNo = text?.toString().orEmpty()
                // The first change comes from filling in the saved number, not from the user
                if (isFirstFocus) {
                    isFirstFocus = false
                } else {
                    // After the first change, each edit re-runs the same check with the current
                    // focus. While the user is typing in the field, the error is therefore
                    // cleared, not raised.
                    onFocusChanged(editText.hasFocus())
                }
            }
        }
    }

    private fun handlePhoneValidationStatus(isValid: Boolean, phoneNumber: String) {
        // The "not verified" card needs both a non-blank number and an unconfirmed status. An
        // empty number hides the card and leaves the end icon untouched.
        binding.phoneValidationInfoCard.isVisible = phoneNumber.isNotNullOrBlank() && !isValid
        when {
            phoneNumber.isNotNullOrBlank() && isValid -> binding.gsmInputView.setEndIcon(R.drawable.pz_account_validated_badge)
            phoneNumber.isNotNullOrBlank() && !isValid -> binding.gsmInputView.setEndIcon(R.drawable.pz_account_not_validated_badge)
        }
    }

    private fun initAlert() {
        // The template's second button reads "home page". showAlertUI wires that button to dismiss
        // the alert and go to the home tab.
        val buttonStyle = pzAlertSecondButton(PzDataManager.pazaramaAppTextKeys.HOME_PAGE.getStringFromLocale(null, ResourcesR.string::class.java, "pz_home_page", null))
        alertUIModel = AlertUIModel(
            title = "",
            bottomLayoutType = BottomLayoutType.Horizontal,
            secondButton = buttonStyle,
        )
    }

    private fun initForm() {
        with(binding) {
            // The toolbar and gender label texts come from locale keys, with the named string
            // resource as fallback.
            appbar.toolbarTitle.text = PzDataManager.pazaramaAppTextKeys.MY_PERSONEL_INFORMATION.getStringFromLocale(R.string::class.java, null, "pz_account_personal_informations", null)
            pzAccountFragmentGender.text = PzDataManager.pazaramaAppTextKeys.YOUR_GENDER.getStringFromLocale(R.string::class.java, null, "pz_gender", null)
            // The listeners are attached here, before observeEvent runs in onViewCreated. The
            // profile's setText calls therefore pass through the watchers, which copy the loaded
            // values into the view model.
            createPhoneValidationInfoBadge()
            firsNameChangeListener()
            lastNameChangeListener()
            genderChangeListener()
            gsmChangeListener()
            birthDateChangeListener()
            // Email is shown but never editable on this screen.
            emailInputView.setEditable(false)
        }
    }

    private fun lastNameChangeListener() {
        // Same validation flow as the first name, writing into viewModel.lastName.
        with(binding.lastNameInputViewAccount) {
            setFilter(getSingleSpaceCharFilter())
            setOnFocusChangeListener { view, hasFocus ->
                updateLastNameInputError(!hasFocus && !viewModel.isValidLastName)
            }

            editText.doOnTextChanged { text, _, _, _ ->
                viewModel.lastName = text?.toString().orEmpty()
                if (isErrorActivated()) updateLastNameInputError(!viewModel.isValidLastName)
            }
        }
    }

    private fun listener() {
        // setOnSingleClickListener guards the button against repeated taps that would start the
        // phone check twice.
        binding.updateProfile.setOnSingleClickListener {
            checkPhoneValidation()
        }

        binding.tvDeleteAccount.setOnSingleClickListener {
            // Only an explicit false opens the deletion flow. A true value or null takes the
            // cancel branch.
            if (viewModel.isDeletionDemandExist == false) {
                // When deletion is not available, or the flag is null, the server's info message
                // is shown in a "request not received" alert.
                if (viewModel.isAvailableToDeletion == true) {
                    viewModel.accountDeletionConditions()
                } else {
                    alertUIModel?.let { model ->
                        showAlertUI(
                            model.copy(
                                title = PzDataManager.pazaramaAppTextKeys.REQUEST_WASNOT_RECEIVED.getStringFromLocale(resourceName = "pz_your_demand_was_not_received"),
                                description = viewModel.deletionInfoMessage.orEmpty(),
                                imageResource = ResourcesR.drawable.pz_ic_info_reverse
                            )
                        )
                    }
                }
            } else {
                viewModel.cancelAccountDeletionDemand()
            }
        }

        // The mask gives typed digits the two/two/four slash-separated shape.
        binding.birthDateInputView.addMask("[00]/[00]/[0000]")

        twoFactorSwitchListener()
    }

    private fun observeAccountDeletionConditions() {
        // This is the first step of deletion: the conditions sheet either continues to the reasons
        // request or ends with a "good to see you" alert that offers to start shopping.
        viewModel.accountDeletionConditionsEvent.observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                // A success without data shows nothing.
                val data = response.data ?: return@observeEvent
                val startShopping = PzDataManager.pazaramaAppTextKeys.START_SHOPING.getLocaleText(ResourcesR.string.pz_start_shopping.str())
                showDialogFragment(AccountDeletionConditionsBottomSheetFragment.newInstance(
                    model = data,
                    continueDeletionCallback = { viewModel.fetchAccountDeletionReasons() },
                    continueMembershipCallback = {
                        alertUIModel?.let { model ->
                            showAlertUI(
                                model.copy(
                                    title = PzDataManager.pazaramaAppTextKeys.GOOD_TO_SEE_YOU.getStringFromLocale(resourceName = "pz_good_to_see_you"),
                                    description = viewModel.deletionInfoMessage.orEmpty(),
                                    secondButton = pzAlertSecondButton(startShopping),
                                    imageResource = ResourcesR.drawable.pz_ic_check_done
                                )
                            )
                        }
                    }
                ))
            }
        }
    }

    private fun observeAccountDeletionReasons() {
        // The reasons sheet builds the deletion request from the chosen reason's id, name and
        // description. The result comes back through observeCreateAccountDeletionDemand.
        viewModel.accountDeletionReasons.observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                showDialogFragment(AccountDeletionSubjectBottomSheetFragment.newInstance(
                    data = response.data,
                    onConfirmClick = { id, name, description ->
                        val request = AccountDeletionDemandRequest(description, id, name)
                        viewModel.createAccountDeletionDemand(request)
                    }
                ))
            }
        }
    }

    private fun observeCancelAccountDeletionDemand() {
        viewModel.cancelAccountDeletionDemand.observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                // A success response whose success flag is missing or false shows nothing and does
                // not refresh the deletion status.
                if (response.data?.success.orFalse()) {
                    // Refreshing the status makes the button go back to "delete my account" after
                    // a cancel.
                    viewModel.checkAccountDeletionDemand()
                    val startShopping = PzDataManager.pazaramaAppTextKeys.START_SHOPING.getLocaleText(ResourcesR.string.pz_start_shopping.str())
                    alertUIModel?.let { model ->
                        showAlertUI(
                            model.copy(
                                title = PzDataManager.pazaramaAppTextKeys.GOOD_TO_SEE_YOU.getStringFromLocale(resourceName = "pz_good_to_see_you"),
                                description = response.data?.userMessage.orEmpty(),
                                secondButton = pzAlertSecondButton(startShopping),
                                imageResource = ResourcesR.drawable.pz_ic_check_done
                            )
                        )
                    }
                }
            }
        }
    }

    private fun observeCheckAccountDeletion() {
        viewModel.checkAccountDeletionDemandEvent.observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                // These fields are filled only here, and the delete button's click handler reads
                // them. Until the first successful check, the handler sees whatever values the
                // view model starts with.
                viewModel.isDeletionDemandExist = response.data?.exists
                viewModel.isAvailableToDeletion = response.data?.success
                viewModel.deletionInfoMessage = response.data?.userMessage

                // The label and colour tell the user which action the next tap will take, cancel
                // or delete, matching the branch in listener().
                if (viewModel.isDeletionDemandExist.orFalse()) {
                    binding.tvDeleteAccount.text = PzDataManager.pazaramaAppTextKeys.CANCEL_DELETING_MY_ACCOUNT.getStringFromLocale(resourceName = "pz_cancel_deleting_my_account")
                    binding.tvDeleteAccount.textColor(ResourcesR.color.pz_magenta_600)
                } else {
                    binding.tvDeleteAccount.text = PzDataManager.pazaramaAppTextKeys.DELETE_MY_ACCOUNT.getStringFromLocale(resourceName = "pz_delete_my_account")
                    binding.tvDeleteAccount.textColor(ResourcesR.color.pzColorPlaceHolder)
                }
            } else if (response is Resource.Error) {
                // If the deletion status cannot be loaded, the whole screen is closed.
                navigationListener.onBackPressed()
            }
        }
    }

    private fun observeCreateAccountDeletionDemand() {
        viewModel.createAccountDeletionDemandEvent.observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                val data = response.data ?: return@observeEvent
                alertUIModel?.let { model ->
                    val success = data.success.orFalse()
                    showAlertUI(
                        model.copy(
                            title = if (success) {
                                PzDataManager.pazaramaAppTextKeys.REQUEST_HAS_BEEN_RECEIVED.getStringFromLocale(resourceName = "pz_your_demand_received")
                            } else {
                                PzDataManager.pazaramaAppTextKeys.REQUEST_WASNOT_RECEIVED.getStringFromLocale(resourceName = "pz_your_demand_was_not_received")
                            },
                            description = data.userMessage.orEmpty(),
                            imageResource = if (success) ResourcesR.drawable.pz_ic_check_done else ResourcesR.drawable.pz_ic_info_reverse
                        )
                    )
                }
                // Runs whether or not the request was accepted, so the button label and the stored
                // flags match the server afterward.
                viewModel.checkAccountDeletionDemand()
            }
        }
    }

    private fun observeEvent() {
        viewModel.buttonVisibilityEvent.observe(viewLifecycleOwner) {
            // A null value disables the button, just like false.
            binding.updateProfile.isEnabled = it == true
        }
        // Each observer is attached once per view, tied to viewLifecycleOwner so that it stops
        // when the view is destroyed.
        observeLoadProfile()
        observeUpdateProfile()
        observeCheckAccountDeletion()
        observeAccountDeletionReasons()
        observeAccountDeletionConditions()
        observeCreateAccountDeletionDemand()
        observeCancelAccountDeletionDemand()
        observeShowValidationBottomSheet()
        observePersonalInfoUiEvent()
    }

    private fun observeLoadProfile() {
        viewModel.loadProfileEvent.observeEvent(viewLifecycleOwner) { response ->
            binding.scrollView.isInvisible = response !is Resource.Success
            if (response is Resource.Success) {
                // Every successful load also starts the deletion-status check, and that check is
                // what sets up the delete button.
                viewModel.checkAccountDeletionDemand()
                binding.scrollView.isVisible = true
                profileResponse = response.data
                binding.twoFactorLayout.isVisible = response.data?.twoFAIsVisible.orFalse()

                binding.twoFactorSwitch.apply {
                    // The two-factor switch is locked when the option type does not allow changing
                    // the status. The checked state is set here in code, so the switch listener
                    // ignores it because the switch is not pressed.
                    isEnabled = TwoFactorOptionType.canChangeTwoFactorStatus(response.data?.twoFactorOptionType)
                    isChecked = response.data?.is2FA.orFalse()
                }

                // Filled before the level rules run, so LEVEL_3 locking applies on top of the
                // isIsbankUser rules in setInputViews.
                setInputViews(profileResponse)
                applyCustomerLevelConstraints(profileResponse?.customerLevel.safeGet())
                // Uses the real phoneNumber for verification status, while the field shows
                // maskedPhoneNumber.
                handlePhoneValidationStatus(isValid = profileResponse?.phoneNumberConfirmed.orFalse(), phoneNumber = profileResponse?.phoneNumber.orEmpty())
            }
        }
    }

    private fun observePersonalInfoUiEvent() {
        // Collection runs in the view's lifecycle scope, so it stops with the view. Events other
        // than TwoFactorEnabled are ignored here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvent.collectLatest { event ->
                if (event is PersonalInformationUiEvent.TwoFactorEnabled) {
                    showTwoFactorCodeBottomSheet(event.validationType)
                }
            }
        }
    }

    private fun observeShowValidationBottomSheet() {
        viewModel.showValidationBottomSheet.observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                // A successful code request opens the code-entry sheet for the returned validation
                // type. A success with no data opens nothing.
                response.data?.let { showOTPValidationBottomSheet(it) }
            } else if (response is Resource.Error){
                // A failed code request closes the methods sheet that started it.
                validationMethodBottomSheet.dismiss()
            }
        }
    }

    private fun observeUpdateProfile() {
        viewModel.updateProfileEvent.observeEvent(viewLifecycleOwner) { response ->
            when {
                // Only errors flagged as invalid input are handled: every field's error state is
                // refreshed and the view scrolls to the first failing field. Other errors produce
                // no reaction here.
                response is Resource.Error && response.isInvalidInput() -> showInvalidInputs()
                response is Resource.Success -> {
                    showNotification(
                        NotificationType.SUCCESS,
                        PzDataManager.pazaramaAppTextKeys.YOUR_PERSONAL_INFORMATION_HAS_BEEN_UPDATED_SUCCESSFULLY.getStringFromLocale(R.string::class.java, null, "pz_account_my_profile_update_result_success", null)
                    )
                    // Disabled after a save until buttonVisibilityEvent enables it again.
                    binding.updateProfile.isEnabled = false
                }
            }
        }
    }

    private fun setFirebaseText() {
        // Every label and hint comes from a locale key, with the named resource as fallback.
        binding.radioButtonWoman.text = PzDataManager.pazaramaAppTextKeys.FEMALE.getStringFromLocale(null, ResourcesR.string::class.java, "pz_woman", null)
        binding.radioButtonMan.text = PzDataManager.pazaramaAppTextKeys.MALE.getStringFromLocale(null, ResourcesR.string::class.java, "pz_man", null)
        binding.updateProfile.text = PzDataManager.pazaramaAppTextKeys.UPDATE.getStringFromLocale(null, ResourcesR.string::class.java, "pz_btn_update", null)
        binding.birthDateInputView.setHint(PzDataManager.pazaramaAppTextKeys.YOUR_BIRTH_DATE.getStringFromLocale(null, ResourcesR.string::class.java, "pz_hint_birth_date", null))
        binding.firstNameInputView.setHint(PzDataManager.pazaramaAppTextKeys.YOUR_NAME.getStringFromLocale(null, ResourcesR.string::class.java, "pz_hint_first_name", null))
        binding.lastNameInputViewAccount.setHint(PzDataManager.pazaramaAppTextKeys.YOUR_LAST_NAME.getStringFromLocale(null, ResourcesR.string::class.java, "pz_hint_last_name", null))
        binding.gsmInputView.setHint(PzDataManager.pazaramaAppTextKeys.PHONE_NUMBER.getStringFromLocale(null, ResourcesR.string::class.java, "pz_hint_gsm", null))
        binding.emailInputView.setHint(PzDataManager.pazaramaAppTextKeys.EMAIL_ADDRESS.getStringFromLocale(null, ResourcesR.string::class.java, "pz_hint_email", null))
        binding.twoFactorSwitchTitle.setText(PzDataManager.pazaramaAppTextKeys.IDENTITY_TEXT_TWO_FACTOR_AUTHENTICATION, getString(R.string.pz_account_two_factor_title))
    }

    private fun setInputViews(response: ProfileResponse?) {
        // For isIsbankUser profiles, the toolbar info icon opens an alert explaining the profile
        // data. The trailing blank lines pad the description.
        if (response?.isIsbankUser == true){
            binding.appbar.info.isVisible = true
            binding.appbar.info.setOnSingleClickListener {
                showDialogFragment(
                    AlertFragment.newInstance(
                        AlertUIModel(
                            title = PzDataManager.pazaramaAppTextKeys.YOUR_PROFILE_INFORMATION.getStringFromLocale(R.string::class.java, null, "pz_account_my_profile_subtitle", null),
                            description = PzDataManager.pazaramaAppTextKeys.PROFILE_ISBANK_INFO.getStringFromLocale(resourceName = "pz_profile_isbank_info") + "\n\n\n"
                        )
                    ),
                    null
                )
            }

        }
        // A null profile still gets the info-icon step above, but leaves every field empty.
        response ?: return

        binding.firstNameInputView.setText(response.firstName.orEmpty())
        binding.lastNameInputViewAccount.setText(response.lastName.orEmpty())
        // The field gets the masked number. Through the watcher this becomes viewModel.gsmNo, and
        // the watcher skips validating it because it is the first change.
        binding.gsmInputView.setText(response.maskedPhoneNumber.orEmpty())
        binding.emailInputView.setText(response.email.orEmpty())
        binding.birthDateInputView.setText(viewModel.birthDateStr.orEmpty())

        // Checking a radio button fires the group listener, which copies the gender into the view
        // model. A null or other gender leaves both buttons unchecked.
        when (response.gender) {
            UserGender.WOMAN -> binding.radioButtonWoman.isChecked = true
            UserGender.MAN -> binding.radioButtonMan.isChecked = true
            else -> {}
        }

        if (response.isIsbankUser == true){
            binding.apply {
                firstNameInputView.setEditable(false)
                lastNameInputViewAccount.setEditable(false)
                // For isIsbankUser profiles, the phone field stays editable only when no phone
                // number is on file.
                gsmInputView.setEditable(response.phoneNumber.isNullOrEmpty())
                birthDateInputView.isEnabled = false
            }
        }
    }

    private fun showAlertUI(alertUIModel: AlertUIModel) {
        // The first button only closes the alert. The second closes it and then goes to the home
        // tab.
        AlertFragment.newInstance(alertUIModel).also { fragment ->
            fragment.firstButtonListener { fragment.dismiss() }
            fragment.secondButtonListener {
                fragment.dismiss()
                navigationListener.navigateHome()
                navigationListener.navigateTab(PazaramaTab.HOME)
            }
        }.also { showDialogFragment(it, null) }
    }

    /**
     * The switch has already been reverted to on by the switch listener. Approve asks the view
     * model to disable two-factor, and cancel simply closes the alert.
     */
    private fun showDisableTwoFactorAlert() {
        AlertFragment.newInstance(
            AlertUIModel(
                title = PzDataManager.pazaramaAppTextKeys.IDENTITY_TITLE_TWO_FACTOR_DISABLE.getLocaleText(getString(R.string.pz_account_two_factor_disable_title)),
                imageResource = ResourcesR.drawable.pz_ic_info_reverse,
                bottomLayoutType = BottomLayoutType.Horizontal,
                firstButton = PzAlertButtonStyle(PzAlertButtonType.OUTLINED, PzDataManager.pazaramaAppTextKeys.CANCEL.getLocaleText(getString(ResourcesR.string.pz_cancel))),
                secondButton = PzAlertButtonStyle(PzAlertButtonType.DEFAULT, PzDataManager.pazaramaAppTextKeys.APPROVE.getLocaleText(getString(ResourcesR.string.pz_approve))),
            )
        ).also { fragment ->
            fragment.firstButtonListener { fragment.dismiss() }
            fragment.secondButtonListener {
                viewModel.disableTwoFactorAuthentication()
                fragment.dismiss()
            }
        }.also { showDialogFragment(it) }
    }

    private fun showInvalidInputs() {
        binding.apply {
            // Each field's error is set from the view model's current validity. The checks below
            // then read back which fields now show an error.
            updateFirstNameInputError(!viewModel.isValidFirstName)
            updateLastNameInputError(!viewModel.isValidLastName)
            gsmInputView.setErrorActivated(!viewModel.isValidGsmNo)
            updateEmailInputError(!viewModel.isValidEmail)
            birthDateInputView.setErrorActivated(!viewModel.isValidBirthDate)

            // Fields are checked in screen order, top to bottom, so the scroll goes to the first
            // invalid one. For example, if both the phone and birth date are invalid, it scrolls
            // to the phone field.
            val inputWithError = when {
                firstNameInputView.isErrorActivated() -> firstNameInputView
                lastNameInputViewAccount.isErrorActivated() -> lastNameInputViewAccount
                gsmInputView.isErrorActivated() -> gsmInputView
                emailInputView.isErrorActivated() -> emailInputView
                birthDateInputView.isErrorActivated() -> birthDateInputView
                else -> null
            }

            if (inputWithError != null) {
                scrollView.smoothScrollTo(inputWithError)
            }
        }
    }

    private fun showNoPhoneNumberAlert() {
        // Shown when two-factor by SMS is chosen but no phone number is saved. Its single OK
        // button only dismisses it.
        AlertFragment.newInstance(
            AlertUIModel(
                title = PzDataManager.pazaramaAppTextKeys.IDENTITY_TITLE_TWO_FACTOR_NO_PHONE_NUMBER.getLocaleText(getString(R.string.pz_account_two_factor_no_phone_number_title)),
                description = PzDataManager.pazaramaAppTextKeys.IDENTITY_TEXT_TWO_FACTOR_NO_PHONE_NUMBER.getLocaleText(getString(R.string.pz_account_two_factor_no_phone_number_description)),
                imageResource = ResourcesR.drawable.pz_ic_info_reverse,
                bottomLayoutType = BottomLayoutType.Horizontal,
                firstButton = PzAlertButtonStyle(PzAlertButtonType.DEFAULT, PzDataManager.pazaramaAppTextKeys.OK.getLocaleText(getString(ResourcesR.string.pz_btn_ok))),
            )
        ).also { fragment ->
            fragment.firstButtonListener { fragment.dismiss() }
        }.also { showDialogFragment(it) }
    }

    private fun showOTPValidationBottomSheet(validationType: ValidationType) {
        // The sheet checks the code against the number typed in the form. Once confirmed, the
        // profile is saved and the badge switches to verified.
        showDialogFragment(OTPValidationBottomSheetFragment.newInstance(
            newPhoneNumber = viewModel.gsmNo,
            validationType = validationType,
            onConfirmValidation = { updateProfileAfterOTPValidation() },
        ))
    }

    private fun showOTPValidationMethodsBottomSheet(newPhoneNumberEntered: Boolean) {
        // Two modes share one sheet: true comes from a new number or the info badge, and false
        // comes from a changed number on a non-two-factor account.
        validationMethodBottomSheet = OTPValidationMethodsBottomSheetFragment.newInstance(
            forPhoneVerification = newPhoneNumberEntered,
            description = PzDataManager.pazaramaAppTextKeys.IDENTITY_TEXT_VALIDATION_METHOD.getLocaleText(getString(R.string.pz_account_otp_validation_methods_description)),
            onSmsVerificationClick = {
                viewModel.requestOTPValidation(
                    viewModel.gsmNo,
                    ValidationType.Sms(viewModel.savedProfileResponse?.phoneNumber.orEmpty())
                )
            },
            onEmailVerificationClick = {
                viewModel.requestOTPValidation(viewModel.gsmNo, ValidationType.Email(viewModel.email))
            },
        )
        showDialogFragment(validationMethodBottomSheet)
    }

    internal fun showTwoFactorCodeBottomSheet(twoFactorValidationType: ValidationType) {
        // Opened when the view model reports that two-factor setup started. On a confirmed code,
        // the switch turns on, and for SMS the phone is also shown as verified.
        showDialogFragment(TwoFactorCodeBottomSheetFragment.newInstance(
            twoFactorValidationType = twoFactorValidationType,
            onConfirmCode = {
                view ?: return@newInstance
                binding.twoFactorSwitch.isChecked = true
                if (twoFactorValidationType is ValidationType.Sms) {
                    binding.gsmInputView.setEndIcon(R.drawable.pz_account_validated_badge)
                    binding.phoneValidationInfoCard.hide(0L)
                }
            },
            onFailure = { errorMessage ->
                showNotification(NotificationType.ERROR, errorMessage)
            },
        ))
    }

    private fun showTwoFactorMethodsBottomSheet() {
        // Same methods sheet, used here to choose the two-factor channel, not to verify a phone.
        showDialogFragment(OTPValidationMethodsBottomSheetFragment.newInstance(
            forPhoneVerification = false,
            description = PzDataManager.pazaramaAppTextKeys.IDENTITY_TEXT_TWO_FACTOR_DESCRIPTION.getLocaleText(getString(R.string.pz_account_two_factor_method_description)),
            onSmsVerificationClick = {
                when {
                    // SMS two-factor needs a saved phone number. Without one, an explanatory alert
                    // is shown and no request is sent.
                    viewModel.savedProfileResponse?.phoneNumber.isEmpty() -> showNoPhoneNumberAlert()
                    else -> viewModel.savedProfileResponse?.phoneNumber?.let {
                        viewModel.enableTwoFactorAuthentication(
                            ValidationType.Sms(it)
                        )
                    }
                }
            },
            onEmailVerificationClick = {
                viewModel.enableTwoFactorAuthentication(ValidationType.Email(viewModel.email))
            },
        ))
    }

    private fun twoFactorSwitchListener() = binding.twoFactorSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
        if (compoundButton.isPressed) {
            if (isChecked) showTwoFactorMethodsBottomSheet() else showDisableTwoFactorAlert()

            // Keep the previous state until the change is confirmed
            binding.twoFactorSwitch.isChecked = !isChecked
        }
    }

    /**
     * The error text is set on every call, but only setErrorActivated decides whether it shows.
     */
    private fun updateBirthDateInputError(showError: Boolean) {
        binding.birthDateInputView.apply {
            setErrorActivated(showError)
            setErrorText(viewModel.invalidBirthDateMessage)
        }
    }

    private fun updateEmailInputError(showError: Boolean) {
        binding.emailInputView.apply {
            setErrorActivated(showError)
            setErrorText(viewModel.invalidEmailMessage)
        }
    }

    private fun updateFirstNameInputError(showError: Boolean) {
        binding.firstNameInputView.apply {
            setErrorActivated(showError)
            setErrorText(viewModel.invalidFirstNameMessage)
        }
    }

    /**
     * The order matters: an unfocused field first gets the neutral colours, then an active error
     * overrides both colours with the error colour. A focused field without an error keeps its
     * current colours.
     */
    private fun updateGsmHintColor(hasFocus: Boolean, isErrorActivated: Boolean) {
        binding.gsmInputView.apply {

            if (!hasFocus) {
                updateHintColor(ResourcesR.color.pzColorPlaceHolder, ResourcesR.color.pzColorTextSecondary)
            }

            if (isErrorActivated) {
                updateHintColor(ResourcesR.color.pzColorError, ResourcesR.color.pzColorError)
            }
        }
    }

    private fun updateLastNameInputError(showError: Boolean) {
        binding.lastNameInputViewAccount.apply {
            setErrorActivated(showError)
            setErrorText(viewModel.invalidLastNameMessage)
        }
    }

    private fun updateProfileAfterOTPValidation() {
        // The save is sent before the view check, so it still happens if the screen was closed
        // while the code sheet was open.
        viewModel.updateProfile()
        view ?: return

        binding.apply {
            gsmInputView.setEndIcon(R.drawable.pz_account_validated_badge)
            phoneValidationInfoCard.hide()
        }
    }

    override fun getNavigationIcon() = ResourcesR.drawable.pz_ic_arrow_left_gray

    override fun onBackPressed(): Boolean {
        // Publishes an empty result under PersonalInformationKey on each back press, so a listener
        // on that key learns the screen is being left.
        setFragmentResult("PersonalInformationKey", bundleOf())
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts, toolbar and form listeners are set up first. initAlert runs before observeEvent
        // so that the alert template exists when events arrive. Click listeners come last, once
        // the observers are in place.
        setFirebaseText()
        initToolbar(binding.appbar.toolbar)
        initForm()
        initAlert()
        observeEvent()
        listener()
    }

    companion object {
        /**
         * Takes no arguments. All data is loaded through the injected view model.
         */
        fun newInstance() = PersonalInformationFragment()
    }
}
