/*
 * Holds the editable personal-profile form, checks it, and routes profile loading and updating,
 * account-deletion calls, OTP requests and two-factor changes through the injected repositories.
 * Construction starts fetchMyProfile, which fills the form fields from the server profile. Each
 * field setter reruns checkValidation, which shows or hides the save button depending on whether
 * the input is valid and differs from savedProfileResponse. Most results go out as Event-wrapped
 * Resource values on LiveData, while two-factor outcomes go through the uiEvent shared flow.
 * savedProfileResponse is the baseline shared by validation, the update and the two-factor
 * methods, and successful writes patch it locally instead of fetching it again.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount.repository.DeleteAccountRepository
import tr.com.seldefen.pazarama.account.ui.personalInformations.otp.repository.OTPValidationRepository
import tr.com.seldefen.pazarama.account.ui.personalInformations.repository.PersonalInfoRepository
import tr.com.seldefen.pazarama.account.ui.personalInformations.repository.TwoFactorRepository
import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isValidBirthday
import tr.com.seldefen.pazarama.extensions.isValidEmail
import tr.com.seldefen.pazarama.extensions.isValidFirstName
import tr.com.seldefen.pazarama.extensions.isValidGsm
import tr.com.seldefen.pazarama.extensions.isValidLastName
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AccountDeletionDemandRequest
import tr.com.seldefen.pazarama.network.request.CancelAccountDeletionRequest
import tr.com.seldefen.pazarama.network.request.TwoFactorStatusRequest
import tr.com.seldefen.pazarama.network.request.UpdateMyProfileRequest
import tr.com.seldefen.pazarama.network.response.AccountDeletionConditionsResponse
import tr.com.seldefen.pazarama.network.response.AccountDeletionDemandResponse
import tr.com.seldefen.pazarama.network.response.AccountDeletionReasonModel
import tr.com.seldefen.pazarama.network.response.CheckAccountDeletionDemandResponse
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.response.TwoFactorOptionType
import tr.com.seldefen.pazarama.network.response.UserGender
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.toProfileBirthday
import tr.com.seldefen.pazarama.utils.toServerDateFormatString

class PersonalInformationViewModel(
	private val repository: PersonalInfoRepository,
	private val otpValidationRepository: OTPValidationRepository,
	private val deleteAccountRepository: DeleteAccountRepository,
	private val twoFactorRepository: TwoFactorRepository,
	private val authManager: AuthManagerContract
) : ViewModel() {

	var isAvailableToDeletion: Boolean? = null
	var isDeletionDemandExist: Boolean? = null
	var deletionInfoMessage: String? = null
	var isFromPhoneValidationInfoBadge = false
	/**
	 * Created with no replay and no buffer, so a value emitted while nothing collects is lost, and
	 * emit suspends until the current collectors take it.
	 */
	private val _uiEvent = MutableSharedFlow<PersonalInformationUiEvent>()
	val uiEvent = _uiEvent.asSharedFlow()

	private val _loadProfileEvent = MutableLiveData<Event<Resource<ProfileResponse?>>>()
	val loadProfileEvent: LiveData<Event<Resource<ProfileResponse?>>> = _loadProfileEvent

	private val _updateProfileEvent = MutableLiveData<Event<Resource<Any?>>>()
	val updateProfileEvent: LiveData<Event<Resource<Any?>>> = _updateProfileEvent

	private val _checkAccountDeletionDemandEvent =
		MutableLiveData<Event<Resource<CheckAccountDeletionDemandResponse?>>>()
	val checkAccountDeletionDemandEvent: LiveData<Event<Resource<CheckAccountDeletionDemandResponse?>>> =
		_checkAccountDeletionDemandEvent

	private val _accountDeletionConditionsEvent =
		MutableLiveData<Event<Resource<AccountDeletionConditionsResponse?>>>()
	val accountDeletionConditionsEvent: LiveData<Event<Resource<AccountDeletionConditionsResponse?>>> =
		_accountDeletionConditionsEvent

	private val _createAccountDeletionDemandEvent =
		MutableLiveData<Event<Resource<AccountDeletionDemandResponse?>>>()
	val createAccountDeletionDemandEvent: LiveData<Event<Resource<AccountDeletionDemandResponse?>>> =
		_createAccountDeletionDemandEvent

	private val _cancelAccountDeletionDemand =
		MutableLiveData<Event<Resource<AccountDeletionDemandResponse?>>>()
	val cancelAccountDeletionDemand: LiveData<Event<Resource<AccountDeletionDemandResponse?>>> =
		_cancelAccountDeletionDemand

	private val _accountDeletionReasons = MutableLiveData<Event<Resource<List<AccountDeletionReasonModel>?>>>()
	val accountDeletionReasons: LiveData<Event<Resource<List<AccountDeletionReasonModel>?>>> =
		_accountDeletionReasons

	private val _showValidationBottomSheet = MutableLiveData<Event<Resource<ValidationType?>>>()
	val showValidationBottomSheet: LiveData<Event<Resource<ValidationType?>>> = _showValidationBottomSheet

	/**
	 * Starts false and is written only by checkValidation, so it is recomputed on every field
	 * assignment.
	 */
	val buttonVisibilityEvent: MutableLiveData<Boolean?> = MutableLiveData(false)
	/**
	 * Comparison baseline for checkValidation and the phone-number checks; it stays null until a
	 * profile load succeeds or an update falls back to building a new ProfileResponse.
	 */
	var savedProfileResponse: ProfileResponse? = null

	/**
	 * Every setter here reruns checkValidation, so assigning the six fields one after another, as
	 * fetchMyProfile does, recomputes button visibility six times against partly filled state.
	 */
	var firstName: String = ""
		set(value) {
			field = value
			checkValidation()
		}

	var lastName: String = ""
		set(value) {
			field = value
			checkValidation()
		}

	var gsmNo: String = ""
		set(value) {
			field = value
			checkValidation()
		}

	var email: String = ""
		set(value) {
			field = value
			checkValidation()
		}

	var gender: UserGender? = null
		set(value) {
			field = value
			checkValidation()
		}

	var birthDateStr: String? = null
		set(value) {
			field = value
			checkValidation()
		}

	/**
	 * Parsed again on each read from birthDateStr, so it always follows the current text.
	 */
	private val birthDate: Date?
		get() = birthDateStr.toProfileBirthday()

	/**
	 * Loads the profile as soon as the view model exists, filling both the fields and the baseline
	 * before the user edits anything.
	 */
	init {
		fetchMyProfile()
	}

	val isValidEmail: Boolean
		get() = email.isValidEmail()

	/**
	 * An empty birth-date string also passes, which makes the birthday optional while a non-empty
	 * value must parse to a valid date.
	 */
	val isValidBirthDate: Boolean
		get() = birthDate.isValidBirthday().orFalse() || birthDateStr.isEmpty()

	// The first name must also not end with a blank character.
	val isValidFirstName: Boolean
		get() = firstName.isValidFirstName() && firstName.last().toString().isNotBlank()

	val isValidLastName: Boolean
		get() = lastName.isValidLastName()

	/**
	 * A phone number of length zero counts as valid, so the number is optional, but any other
	 * value must pass isValidGsm.
	 */
	val isValidGsmNo: Boolean
		get() = gsmNo.length == 0 || gsmNo.isValidGsm()

	/**
	 * All five checks must pass; this decides both the save button's visibility and whether
	 * updateProfile may send invalid input.
	 */
	private val isValidInput: Boolean
		get() = isValidFirstName && isValidLastName && isValidGsmNo && isValidEmail && isValidBirthDate

	/**
	 * Each message getter picks the "empty" string resource when the field has length zero and the
	 * general invalid resource otherwise, resolving it on every read.
	 */
	val invalidLastNameMessage: String
		get() {
			val msg = if (lastName.length == 0) R.string.pz_error_invalid_last_name_empty
			else R.string.pz_error_invalid_last_name
			return PzContextManager.getString(msg)
		}

	val invalidFirstNameMessage: String
		get() {
			val msg = if (firstName.length == 0) R.string.pz_error_invalid_first_name_empty
			else R.string.pz_error_invalid_first_name
			return PzContextManager.getString(msg)
		}

	val invalidEmailMessage: String
		get() {
			val msg = if (email.length == 0) R.string.pz_error_invalid_email_empty
			else R.string.pz_error_invalid_email
			return PzContextManager.getString(msg)
		}

	val invalidBirthDateMessage: String
		get() {
			val msg = if (birthDateStr.isNullOrEmpty()) R.string.pz_error_invalid_date_empty
			else R.string.pz_error_invalid_date
			return PzContextManager.getString(msg)
		}

	val customerLevel: Int
		get() = savedProfileResponse?.customerLevel.safeGet()

	/**
	 * Shows the button only when the input is valid and isSameContent returns false. Before any
	 * profile loads, the safe call gives null, null == false is false, and the button stays
	 * hidden.
	 */
	private fun checkValidation() {
		buttonVisibilityEvent.value = isValidInput && savedProfileResponse?.isSameContent(
			UpdateMyProfileRequest(
				firstName = firstName,
				lastName = lastName,
				gender = gender,
				phoneNumber = gsmNo,
				email = email,
				birthday = birthDateStr
			)
		) == false
	}

	/**
	 * True only when a non-blank number is already saved, the typed number is valid, and the two
	 * differ; editing back to the saved number gives false.
	 */
	val phoneNumberUpdated: Boolean
		get() = savedProfileResponse?.phoneNumber.isNotNullOrBlank() && gsmNo.isValidGsm() && savedProfileResponse?.phoneNumber != gsmNo

	/**
	 * True when no number is saved and a valid one is typed. It cannot be true at the same time as
	 * phoneNumberUpdated, since one needs a blank saved number and the other a non-blank one.
	 */
	val newPhoneNumberEntered: Boolean
		get() = savedProfileResponse?.phoneNumber.isNullOrBlank() && gsmNo.isValidGsm()

	/**
	 * The default request is built from the field values at call time, so calling with no
	 * arguments sends the form as it stands.
	 */
	fun updateProfile(
		request: UpdateMyProfileRequest = UpdateMyProfileRequest(
			firstName = firstName,
			lastName = lastName,
			gender = gender,
			phoneNumber = gsmNo,
			email = email,
			birthday = birthDateStr
		)
	) {
		// Validation is skipped when no profile has loaded or isIsbankUser is true. A null
		// isIsbankUser counts as not true, so validation stays on.
		val validationActive = savedProfileResponse?.let { it.isIsbankUser != true } ?: false
		if (validationActive && !isValidInput) {
			// Blocked locally with an empty error message; no network call is made in this case.
			_updateProfileEvent.value = Event(Resource.Error(""), true)
			return;
		}
		viewModelScope.launch {
			when (val response = repository.update(request)) {
				is NetworkResult.Failure -> {
					_updateProfileEvent.value = Event(
						Resource.Error(
							response.resolveNetworkFailure()
						),
						true
					)
				}

				is NetworkResult.Success -> {
					// The stored names come from the current fields, not from request, so they
					// match what was sent only for the default request.
					PzLoginManager.setFirstName(firstName)
					PzLoginManager.setLastName(lastName)

					_updateProfileEvent.value = Event(Resource.Success(null), true)
					// The saved profile takes the fields sent and keeps its other fields. Later comparisons in
					// checkValidation run against what was just saved, so the button hides again.
					savedProfileResponse = savedProfileResponse?.copy(
						firstName = firstName,
						lastName = lastName,
						phoneNumber = gsmNo,
						email = email,
						gender = gender,
						birthDay = birthDateStr,
					) ?: ProfileResponse(
						firstName = firstName,
						lastName = lastName,
						phoneNumber = gsmNo,
						email = email,
						gender = gender,
						birthDay = birthDateStr,
					)

					// The birthday is converted to server format before it is stored; a null
					// birthDateStr stores null.
					PzDataManager.setUserBirthday(birthDateStr?.toServerDateFormatString())

					// Runs only after a successful update. New tokens replace the stored ones, and
					// the empty failure callback leaves the existing tokens unchanged.
					exchangeTokens()
				}
			}
		}
	}

	private fun exchangeTokens() {
		// The success value is destructured into access token, refresh token and expiry, and these
		// are passed to saveToken in that order.
		authManager.getFreshTokens({ (accessToken, refreshToken, expiresIn) ->
			PzLoginManager.saveToken(
				accessToken,
				refreshToken,
				expiresIn
			)
		}, {})
	}

	/**
	 * Returns the Job so callers can join or cancel the load, which init also starts.
	 */
	fun fetchMyProfile(): Job {
		return viewModelScope.launch {
			when (val result = repository.getMyProfile()) {
				is NetworkResult.Failure -> _loadProfileEvent.value = Event(
					Resource.Error(result.resolveNetworkFailure()),
					true
				)

				is NetworkResult.Success -> {
					// The baseline is replaced before the fields are assigned, so each setter's
					// checkValidation compares against the freshly loaded profile, and the button
					// ends up hidden when the fields equal it.
					savedProfileResponse = result.response?.data
					// When the response has no data the fields keep their previous values, but
					// Success is still posted with a null profile.
					savedProfileResponse?.let { profile ->
						firstName = profile.firstName.orEmpty()
						lastName = profile.lastName.orEmpty()
						gsmNo = profile.phoneNumber.orEmpty()
						email = profile.email.orEmpty()
						gender = profile.gender
						birthDateStr = profile.birthDay
						// The stored birthday comes from birthDate, a different property from
						// birthDay, which fills birthDateStr.
						PzDataManager.setUserBirthday(profile.birthDate)
					}
					_loadProfileEvent.value = Event(Resource.Success(savedProfileResponse), true)
				}
			}
		}
	}

	fun fetchAccountDeletionReasons(): Job {
		return viewModelScope.launch {
			// Loading is posted first so observers can show progress; this is the only deletion
			// call here that posts a Loading state.
			_accountDeletionReasons.value = Event(Resource.Loading)
			when (val result = deleteAccountRepository.getAccountDeletionReasons()) {
				is NetworkResult.Success -> {
					_accountDeletionReasons.value = Event(
						Resource.Success(result.response?.data),
						true
					)
				}

				is NetworkResult.Failure -> {
					_accountDeletionReasons.value = Event(
						Resource.Error(
							result.resolveNetworkFailure()
						)
					)
				}
			}
		}
	}

	/**
	 * Same shape as the reasons request but without a Loading state, posting either the response
	 * data or the resolved failure message.
	 */
	fun accountDeletionConditions(): Job {
		return viewModelScope.launch() {
			when (val result = deleteAccountRepository.accountDeletionConditions()) {
				is NetworkResult.Success -> {
					_accountDeletionConditionsEvent.value = Event(
						Resource.Success(result.response?.data),
						true
					)
				}

				is NetworkResult.Failure -> {
					_accountDeletionConditionsEvent.value = Event(
						Resource.Error(
							result.resolveNetworkFailure()
						)
					)
				}
			}
		}
	}

	/**
	 * Posts the server's answer on whether a deletion demand already exists; the shown code does
	 * not copy it into isDeletionDemandExist or the other deletion fields.
	 */
	fun checkAccountDeletionDemand(): Job {
		return viewModelScope.launch() {
			when (val result = deleteAccountRepository.checkAccountDeletionDemand()) {
				is NetworkResult.Success -> {
					_checkAccountDeletionDemandEvent.value = Event(
						Resource.Success(result.response?.data),
						true
					)
				}

				is NetworkResult.Failure -> {
					_checkAccountDeletionDemandEvent.value = Event(
						Resource.Error(
							result.resolveNetworkFailure()
						)
					)
				}
			}
		}
	}

	/**
	 * Passes the caller's request through unchanged and posts the resulting demand data or the
	 * failure.
	 */
	fun createAccountDeletionDemand(request: AccountDeletionDemandRequest): Job {
		return viewModelScope.launch() {
			when (val result = deleteAccountRepository.createAccountDeletionDemand(request)) {
				is NetworkResult.Success -> {
					_createAccountDeletionDemandEvent.value = Event(
						Resource.Success(result.response?.data),
						true
					)
				}

				is NetworkResult.Failure -> {
					_createAccountDeletionDemandEvent.value = Event(
						Resource.Error(
							result.resolveNetworkFailure()
						)
					)
				}
			}
		}
	}

	/**
	 * The result goes to the same response type used for creation, posted on its own LiveData.
	 */
	fun cancelAccountDeletionDemand(): Job {
		return viewModelScope.launch() {

			val request = CancelAccountDeletionRequest("", 0)
			when (val result = deleteAccountRepository.cancelAccountDeletionDemand(request)) {
				is NetworkResult.Success -> {
					_cancelAccountDeletionDemand.value = Event(
						Resource.Success(result.response?.data),
						true
					)
				}

				is NetworkResult.Failure -> {
					_cancelAccountDeletionDemand.value = Event(
						Resource.Error(
							result.resolveNetworkFailure()
						)
					)
				}
			}
		}
	}

	/**
	 * On success the validation type is posted back, so the observer knows which channel the code
	 * was sent through; failures carry the resolved network message.
	 */
	fun requestOTPValidation(phoneNumber: String, validationType: ValidationType) {
		viewModelScope.launch {
			when (val result = otpValidationRepository.requestOTPValidation(
				phoneNumber = phoneNumber,
				validationType = validationType
			)) {
				is NetworkResult.Success -> {
					_showValidationBottomSheet.value =
						Event(Resource.Success(validationType))
				}

				is NetworkResult.Failure -> {
					_showValidationBottomSheet.value =
						Event(
							Resource.Error(result.resolveNetworkFailure()),
							true
						)
				}
			}
		}
	}

	/**
	 * The chosen validation type supplies the confirm type for the request and later selects the
	 * matching TwoFactorOptionType.
	 */
	fun enableTwoFactorAuthentication(validationType: ValidationType) {
		viewModelScope.launch {
			when (val response = twoFactorRepository.updateTwoFactorStatus(
				TwoFactorStatusRequest(
					isTwoFactorEnabled = true,
					confirmNotificationType = validationType.confirmTypeValue
				)
			)) {
				is NetworkResult.Success -> {
					// The event is emitted before the baseline is patched, and a null baseline
					// stays null because copy is reached only through the safe call.
					_uiEvent.emit(PersonalInformationUiEvent.TwoFactorEnabled(validationType = validationType))
					savedProfileResponse =
						savedProfileResponse?.copy(
							is2FA = true,
							twoFactorOptionType = when (validationType) {
								is ValidationType.Email -> TwoFactorOptionType.USER_TWO_FACTOR_EMAIL
								is ValidationType.Sms -> TwoFactorOptionType.USER_TWO_FACTOR_SMS
							}
						)
				}

				is NetworkResult.Failure -> {
					// The notification text is the failure's userMessage, or an empty string when
					// the response or message is absent.
					_uiEvent.emit(
						PersonalInformationUiEvent.ShowNotification(
							notificationType = NotificationType.ERROR,
							message = response.response?.userMessage.orEmpty()
						)
					)
				}
			}
		}
	}

	/**
	 * The request sets only the enabled flag to false and sends no confirm type.
	 */
	fun disableTwoFactorAuthentication() {
		viewModelScope.launch {
			when (val response = twoFactorRepository.updateTwoFactorStatus(
				TwoFactorStatusRequest(isTwoFactorEnabled = false)
			)) {
				is NetworkResult.Success -> {
					_uiEvent.emit(PersonalInformationUiEvent.TwoFactorDisabled)
					// On success, is2FA and the option type are reset to null, not false.
					savedProfileResponse =
						savedProfileResponse?.copy(
							is2FA = null,
							twoFactorOptionType = null
						)
				}

				is NetworkResult.Failure -> {
					_uiEvent.emit(
						PersonalInformationUiEvent.ShowNotification(
							notificationType = NotificationType.ERROR,
							message = response.response?.userMessage.orEmpty()
						)
					)
				}
			}
		}
	}
}
