/*
 * Collects a first name, surname, 11-character ID number, birth date and phone number for a
 * lottery entry, and submits them through the shared LotteryViewModel. Each input writes its value
 * into a view model property as it changes. On focus loss it runs that view model's validator to
 * show or hide the field error. The finish button's enabled state follows the view model. A
 * successful patch hands its result to the callback given to newInstance and leaves the screen. A
 * failed patch shows an error notification. The agreements passed in arguments back two links,
 * opened by position in a web view bottom sheet.
 */
package tr.com.seldefen.pazarama.lottery.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.inputview.addGSMMask
import tr.com.seldefen.pazarama.components.inputview.addMask
import tr.com.seldefen.pazarama.components.inputview.getSingleSpaceCharFilter
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryMernisFormFragmentBinding
import tr.com.seldefen.pazarama.network.response.Agreement
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PzLotteryMernisResponse
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.toProfileBirthday
import tr.com.seldefen.pazarama.utils.viewBinding

class LotteryMernisFormFragment : PzBaseFragment(R.layout.pz_lottery_mernis_form_fragment) {
    /**
     * Set only by newInstance. The callback cannot be kept in arguments, so a form the system
     * recreates has none and closes in onViewCreated.
     */
    private var onResultFuncCallback: ((PzLotteryMernisResponse?, Boolean) -> Unit)? = null
    /**
     * Read from arguments on first access. It is null when newInstance got a null list. Index 0
     * backs the lotteryAgreement link and index 1 backs the lotteryAgreementCheck link.
     */
    private val agreements: List<Agreement>? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelableArrayList<Agreement>(ARG_AGREEMENTS)
    }
    private val binding by viewBinding(PzLotteryMernisFormFragmentBinding::bind)
    /**
     * Koin supplies the view model. Every watcher, validator and submit call in this form reads or
     * writes its fields.
     */
    internal val viewModel: LotteryViewModel by inject()
    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler, in which case
     * onResume leaves the tab view as it is.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
    }

    /**
     * The birth date mask itself is attached in listener(), so typed text reaches this watcher
     * already shaped by that mask.
     */
    private fun addBirthdayInputViewWatcher() {
        with(binding.birthdayInputView) {
            editText.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    updateBirthDateInputError(!hasFocus && !viewModel.isValidBirthDate())
                    if (!hasFocus) {
                        updateHintColor(ResourcesR.color.pzColorPlaceHolder, ResourcesR.color.pzColorTextSecondary)
                    }
                }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    // Any edit clears the error at once. It can only come back at the next focus
                    // loss.
                    errorActivated = false
                    // The view model stores the date after toProfileBirthday conversion, not the
                    // raw masked text.
                    viewModel.birthDate = text.toProfileBirthday()
                }
            })
        }
    }

    private fun addIdInputViewWatcher() {
        with(binding.IdInputView) {
            // The ID text is capped at 11 characters and stored as typed, with no conversion.
            setMaxLength(11)
            setOnFocusChangeListener { _, hasFocus ->
                errorActivated = !hasFocus && !viewModel.isValidTCKN()
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    errorActivated = false
                    viewModel.tckn = text
                }
            })
        }
    }

    private fun addNameInputViewWatcher() {
        with(binding.nameInputView) {
            // The filter from getSingleSpaceCharFilter applies before the text reaches the
            // watcher, so viewModel.firstName holds the filtered text.
            setFilter(getSingleSpaceCharFilter())
            setOnFocusChangeListener { _, hasFocus ->
                updateFirstNameInputError(!hasFocus && !viewModel.isValidFirstName())
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    errorActivated = false
                    viewModel.firstName = text
                }
            })
        }
    }

    private fun addPhoneInputViewWatcher() {
        with(binding.phoneInputView) {
            // Shared focus handler for the phone field. On focus loss it shows the error when
            // isValidGsmNo() fails and resets the hint colors. On focus gain it clears the error.
            val validateGSM = { hasFocus: Boolean ->
                errorActivated = !hasFocus && !viewModel.isValidGsmNo()

                if (!hasFocus) {
                    updateHintColor(ResourcesR.color.pzColorPlaceHolder, ResourcesR.color.pzColorTextSecondary)
                }
            }
            // Local to this call and captured by the watcher. It starts false and flips to true
            // once, so the block in afterTextChanged runs at most once per view.
            var isFirstCharCheckNeeded = false
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The GSM mask is attached once, on the first edit while focused
                    if (!isFirstCharCheckNeeded && editText.isFocused) {
                        isFirstCharCheckNeeded = !isFirstCharCheckNeeded
                        // validateGSM is handed to addGSMMask. The trailing lambda stores the gsm
                        // value it reports into viewModel.gsmNo, so this watcher never writes
                        // gsmNo itself.
                        addGSMMask(validateGSM) { gsm, _ ->
                            viewModel.gsmNo = gsm
                        }
                        // If the input view holds text at that moment, its content is replaced
                        // with setText("5") instead of keeping what was typed.
                        if (text.isNotEmpty()) {
                            setText("5")
                        }
                    }
                }
            })
        }
    }

    private fun addSurnameInputViewWatcher() {
        with(binding.surnameInputView) {
            setFilter(getSingleSpaceCharFilter())
            setOnFocusChangeListener { _, hasFocus ->
                updateLastNameInputError(!hasFocus && !viewModel.isValidLastName())
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    errorActivated = false
                    viewModel.lastName = text
                }
            })
        }
    }

    /**
     * Registers watchers for all five inputs. binding.apply only scopes the calls, and each helper
     * reads binding again.
     */
    private fun addTextWatchers() =
        binding.apply {
            addNameInputViewWatcher()
            addSurnameInputViewWatcher()
            addIdInputViewWatcher()
            addBirthdayInputViewWatcher()
            addPhoneInputViewWatcher()
        }

    /**
     * Each label comes from getStringFromLocale using a text key plus a fallback string resource
     * name. getPazaramaAppTextKeys() runs before each lookup and its return value is discarded.
     */
    private fun setFirebaseStrings() {
        binding.apply {
            PzDataManager.getPazaramaAppTextKeys()
            description.text =
                getStringFromLocale("AGE_LIMIT_FOR_TICKET", null, ResourcesR.string::class.java, "pz_lotteryAdultWarningText", null)
            PzDataManager.getPazaramaAppTextKeys()
            lotteryAgreementCheck.text =
                getStringFromLocale("LOTTERY_AGREE_KVKK", null, ResourcesR.string::class.java, "pz_lottery_agree_kvkk", null)
            PzDataManager.getPazaramaAppTextKeys()
            lotteryAgreement.text =
                getStringFromLocale("LOTTERY_CLARIFICATION_TEXT", null, ResourcesR.string::class.java, "pz_lottery_clarification_text", null)
        }
    }

    private fun listener() =
        binding.run {
            // patchMernis runs on every tap. The communication agreement approval is requested in
            // the same tap only when the view model marks it checked, without waiting for the
            // patch result.
            btnFinish.setOnClickListener {
                viewModel.patchMernis()
                if (viewModel.isCommunicationAgreementChecked) {
                    viewModel.approveCommunicationAgreement()
                }
            }

            pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
            // Opens the first agreement. With no list or no entry at index 0, the sheet gets an
            // empty title and URL.
            lotteryAgreement.setOnClickListener {
                // The contract is resolved from Koin inside the click, so each tap performs its
                // own lookup.
                val sharedViaWebPlatformUtils: FeatureSharedPlatformContract by inject()
                val webViewTitle: String = agreements?.getOrNull(0)?.text.orEmpty()
                val webViewUrl: String = agreements?.getOrNull(0)?.url.orEmpty()
                sharedViaWebPlatformUtils.showWebViewBottomSheetFragment(
                    this@LotteryMernisFormFragment,
                    webViewTitle,
                    webViewUrl,
                    "",
                    true,
                    false,
                )
            }
            // Same as the lotteryAgreement link, but reads the agreement at index 1.
            lotteryAgreementCheck.setOnClickListener {
                val sharedViaWebPlatformUtils: FeatureSharedPlatformContract by inject()
                val webViewTitle: String = agreements?.getOrNull(1)?.text.orEmpty()
                val webViewUrl: String = agreements?.getOrNull(1)?.url.orEmpty()
                sharedViaWebPlatformUtils.showWebViewBottomSheetFragment(
                    this@LotteryMernisFormFragment,
                    webViewTitle,
                    webViewUrl,
                    "",
                    true,
                    false,
                )
            }
            // checkbox2 feeds lotteryAgreementCheck, while firstAgreementCheckbox feeds
            // lotteryInfoTextCheck.
            checkbox2.setOnCheckedChangeListener { _, isChecked ->
                viewModel.lotteryAgreementCheck = isChecked
            }
            firstAgreementCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.lotteryInfoTextCheck = isChecked
            }
            with(birthdayInputView) {
                // The mask groups two, two and four digits separated by slashes. The birthday
                // watcher then converts that text.
                this.addMask("[00]/[00]/[0000]")
            }

            cbLotteryCommunicationAgreement.setOnCheckedChangeListener { _, isChecked ->
                viewModel.checkCommunicationAgreement(isChecked)
            }

            // performClick toggles the checkbox, which fires its change listener, so tapping the
            // text updates the view model just like tapping the box.
            lotteryCommunicationAgreementText.setOnClickListener {
                cbLotteryCommunicationAgreement.performClick()
            }
        }

    private fun setObservers() {
        // The view model alone decides when submitting is allowed. The fragment only mirrors the
        // value onto the button.
        viewModel.buttonMernisEnableEvent.observe(viewLifecycleOwner) {
            binding.btnFinish.isEnabled = it
        }
        // Only PatchMernisResult states are handled. A success invokes the callback with the
        // result object and true before going back. A failure with a null message shows an empty
        // notification.
        viewModel.patchMernisViewState.observeEvent(viewLifecycleOwner) {
            if (it is PatchMernisViewState.PatchMernisResult) {
                if (it.success) {
                    onResultFuncCallback?.invoke(it.resultObj, true)
                    navigationListener.onBackPressed()
                } else {
                    showNotification(NotificationType.ERROR, it.message ?: "")
                }
            }
        }

        // Only Resource.Success is handled, and every other state leaves the agreement row
        // unchanged.
        viewModel.getCommunicationAgreement().observeEvent(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // If data is not a list, is empty, or its first element has another type,
                    // communicationAgreement is null.
                    val communicationAgreement =
                        (resource.data as? List<*>)?.firstOrNull() as? GetCommunicationAgreementResponse
                    viewModel.communicationAgreementId = communicationAgreement?.agreement?.id.toString()
                    // The row is shown when exists is false and hidden when it is true. Its text
                    // comes from the agreement title.
                    binding.lotteryCommunicationAgreementLayout.visibility = if (communicationAgreement?.exists?.not().orTrue()) View.VISIBLE else View.GONE
                    binding.lotteryCommunicationAgreementText.text = communicationAgreement?.agreement?.title
                }
                else -> Unit
            }
        }
    }

    /**
     * The error flag and the message are set together, and the message is taken fresh from the
     * view model on each call.
     */
    private fun updateBirthDateInputError(showError: Boolean) {
        with(binding.birthdayInputView) {
            errorActivated = showError
            errorText = viewModel.invalidBirthDateMessage
        }
    }

    private fun updateFirstNameInputError(showError: Boolean) {
        with(binding.nameInputView) {
            errorActivated = showError
            errorText = viewModel.invalidFirstNameMessage
        }
    }

    private fun updateLastNameInputError(showError: Boolean) {
        with(binding.surnameInputView) {
            errorActivated = showError
            errorText = viewModel.invalidLastNameMessage
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is wired for a form without a callback. It pops itself before observers or
        // listeners are registered.
        if (onResultFuncCallback == null) {
            parentFragmentManager.popBackStack()
            return
        }
        // Setup runs in a fixed order: observers first, then input watchers, click listeners and
        // localized labels.
        setObservers()
        addTextWatchers()
        listener()
        setFirebaseStrings()
    }

    companion object {
        private const val ARG_AGREEMENTS = "agreements"

        /**
         * Builds the only kind of instance that stays open, one carrying its result callback.
         */
        fun newInstance(
            agreements: List<Agreement>?,
            onResultFuncCallback: (PzLotteryMernisResponse?, Boolean) -> Unit,
        ): LotteryMernisFormFragment {
            // Each form keeps its own callback, and its agreements in the arguments.
            return LotteryMernisFormFragment().apply {
                this.onResultFuncCallback = onResultFuncCallback
                // The list is copied into an ArrayList so bundleOf can store it as a parcelable
                // list. A null list stays null, and agreements then reads null.
                arguments = bundleOf(ARG_AGREEMENTS to agreements?.let { ArrayList(it) })
            }
        }
    }
}
