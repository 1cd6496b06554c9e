/*
 * Runs the add-card screen, a form for the card owner, number, expiry date, CVV and an optional
 * nickname. Each field feeds the view model through text watchers and mask callbacks. The view
 * model reports back through LiveData: whether the save button is enabled, the card logo and
 * number mask, and the results of adding and verifying the card. Saving opens AddCard3DFragment.
 * When that screen posts its result, on3DSuccess is called, and a successful verifyCard result is
 * published under ADD_CARD_REQUEST_KEY before the fragment closes.
 */
package tr.com.seldefen.pazarama.cards.ui.addCard

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.redmadrobot.inputmask.MaskedTextChangedListener
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.cards.R
import tr.com.seldefen.pazarama.cards.databinding.PzCardsFragmentAddCardBinding
import tr.com.seldefen.pazarama.cards.ui.CvvInfoBottomSheetFragment
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.inputview.addCardExpirationDateMask
import tr.com.seldefen.pazarama.components.inputview.addMask
import tr.com.seldefen.pazarama.components.inputview.doOnImeActionDone
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.StartMultiplySpaceFilter
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.removeSpaces
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class AddCardFragment : PzBaseFragment(
    R.layout.pz_cards_fragment_add_card,
    "newcard",
    AnalyticsVerticalType.MarketPlace
) {

    private val binding: PzCardsFragmentAddCardBinding by viewBinding(PzCardsFragmentAddCardBinding::bind)
    private val viewModel: AddCardViewModel by inject()

    /**
     * Holds the mask listener currently attached to the card number field, so setCardNoMask can
     * detach it before attaching a new one. It is null until setupUI installs the default mask.
     */
    private var cardNoMask: MaskedTextChangedListener? = null

    /**
     * Order matters here. setupUI installs the default card mask and the 3D result listener before
     * the validation watchers are added, and observers come last, so a cardInfo emission always
     * finds a mask to replace.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(binding.appbar.toolbar)
        setupUI()
        setClickListeners()
        setValidations()
        setupObservers()
    }

    private fun setupObservers() = with(binding) {
        // The value only toggles the enabled state of the save button; the button stays visible
        // either way.
        viewModel.buttonVisibilityEvent.observe(viewLifecycleOwner) {
            saveCardButton.isEnabled = it
        }
        observeAddCard()
        observeVerifyCard()
        observeCardInfo()
    }

    private fun observeCardInfo() = with(binding) {
        viewModel.cardInfo.observe(viewLifecycleOwner) {
            val cardLogoImageUrl = it.cardLogoUrl
            // A card with no logo URL clears the end icon, so a logo from an earlier card number
            // never lingers.
            if (cardLogoImageUrl != null) {
                addCardInputViewCardNo.setEndIcon(cardLogoImageUrl)
            } else {
                addCardInputViewCardNo.setEndIcon(null)
            }
            // Each cardInfo emission swaps in the mask it carries, replacing the 16-digit default
            // from setupUI.
            setCardNoMask(it.cardNoMask)
        }
    }

    private fun observeAddCard() {
        viewModel.addCardEvent.observeEvent(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    // The data from a successful add is handed to the 3D screen, which is added to
                    // the back stack so that leaving it returns to this form.
                    navigationListener.navigate(
                        AddCard3DFragment.newInstance(it.data),
                        tag = "3D",
                        addToBackStack = true
                    )
                }
                is Resource.Error -> {
                    // An invalid-input error marks the offending fields inline. Any other error
                    // only shows a notification and leaves the fields untouched.
                    if (it.isInvalidInput()) {
                        showInvalidInputs()
                    } else {
                        showNotification(NotificationType.ERROR, it.message)
                    }
                }
                else -> {}
            }
        })
    }

    private fun observeVerifyCard() {
        viewModel.verifyCard.observeEvent(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    // Any listener registered for ADD_CARD_REQUEST_KEY receives the verified card
                    // under the private data key. The fragment then leaves the screen, so the
                    // result is delivered to whoever opened it.
                    setFragmentResult(ADD_CARD_REQUEST_KEY, bundleOf(ADD_CARD_RESULT_DATA_KEY to it.data))
                    navigationListener.onBackPressed()
                }
                is Resource.Error -> {
                    if (it.isInvalidInput()) {
                        showInvalidInputs()
                    } else {
                        showNotification(NotificationType.ERROR, it.message)
                    }
                }
                else -> {}
            }
        })
    }

    private fun setupUI() = with(binding) {
        // getAppTextKeys runs before the labels are set. Each label below is looked up by a remote
        // key, with a local string resource passed alongside it.
        getAppTextKeys()
        setTitle(
            getLocaleText(
                remoteStr = "NEW_CARD_ADD",
                localStr = str(R.string.pz_cards_add_card_toolbar_title)
            )
        )
        addCardTextViewInfo.setText(
            remoteStr = "PLEASE_ENTER_CARD_INFORMATION",
            localString = str(ResourcesR.string.pz_add_card_enter_your_card_info)
        )
        saveCardButton.setText(
            remoteStr = "SAVE_CARD",
            localString = str(ResourcesR.string.pz_btn_save_card)
        )
        addCardInputViewCardOwner.setHint(getLocaleText(
            remoteStr = "CARDHOLDER_NAME",
            localStr = str(ResourcesR.string.pz_add_card_card_owner)
        ))
        addCardInputViewCardNo.setHint(getLocaleText(
            remoteStr = "CARD_NUMBER",
            localStr = str(ResourcesR.string.pz_add_card_card_no)
        ))
        addCardInputViewSecurityCode.setHint(getLocaleText(
            remoteStr = "CVV",
            localStr = str(ResourcesR.string.pz_add_card_security_code)
        ))
        addCardNickName.setHint(getLocaleText(
            remoteStr = "GIVE_CARD_NAME_OPTIONAL",
            localStr = str(ResourcesR.string.pz_add_card_card_nick_name)
        ))
        addCardInputViewDeadline.setHint(getLocaleText(
            remoteStr = "EXPIRY_DATE",
            localStr = str(ResourcesR.string.pz_add_card_deadline)
        ))
        // Two digits, a slash, then two digits; for example, typing 0427 shows 04/27.
        addCardInputViewDeadline.addMask("[00]/[00]")
        // Assigning the array replaces every filter on the owner field with this single one.
        addCardInputViewCardOwner.editText.filters = arrayOf(StartMultiplySpaceFilter())
        addCardInputViewSecurityCode.setEndIcon(ResourcesR.drawable.pz_ic_info_agreement)
        // Default grouping in fours, so 4111111111111111 shows as 4111 1111 1111 1111 until
        // cardInfo supplies another mask.
        setCardNoMask("[0000] [0000] [0000] [0000]")
        // If the SaveCardDescription parameter is missing, the description views keep their layout
        // state. If it is present, they show only when its value is non-empty.
        PzDataManager.appParametersData?.find { it.key == "SaveCardDescription" }?.let {
            saveCardInfoLayout.isVisible = it.value.isNotEmpty()
            saveCardInformation.showTextOrGone(it.value.orEmpty())
        }
        // The 3D screen's bundle is ignored; receiving the key alone is the signal for the view
        // model's on3DSuccess.
        setFragmentResultListener("ADD_3D_CARD_REQUEST_KEY") { _, _ ->
            viewModel.on3DSuccess()
        }
    }

    private fun setCardNoMask(maskFormat: String) = with(binding) {
        // Without this removal, the old and new masks would both reformat the number on every
        // edit.
        addCardInputViewCardNo.editText.removeTextChangedListener(cardNoMask)
        // On each focus change, the error text is refreshed, and the error shows only once focus
        // has left and the number is invalid. Leaving the field resets the hint colours, and the
        // error check runs afterwards so that its red colours win. onValueChanged passes the
        // digits without mask spaces, so 4111 1111 becomes 41111111.
        cardNoMask = addCardInputViewCardNo.addMask(
            maskFormat,
            onFocusChange = { _, hasFocus ->
                addCardInputViewCardNo.setErrorText(getString(viewModel.getCardNoErrorTextRes()))
                addCardInputViewCardNo.isErrorActivated = !hasFocus && !viewModel.isValidCardNo()
                if (!hasFocus) {
                    addCardInputViewCardNo.updateHintColor(
                        colorRes = ResourcesR.color.pzColorPlaceHolder,
                        focusedColorRes = ResourcesR.color.pzColorTextSecondary
                    )
                }
                if (addCardInputViewCardNo.isErrorActivated) {
                    addCardInputViewCardNo.updateHintColor(
                        colorRes = ResourcesR.color.pzColorError,
                        focusedColorRes = ResourcesR.color.pzColorError
                    )
                }
            },
            onValueChanged = { _, extractedValue, _ ->
                viewModel.cardNo = extractedValue
            }
        )
    }

    private fun setValidations() {
        cardOwnerChangeListener()
        cardDeadlineChangeListener()
        cardSecurityCodeChangeListener()
        cardNoChangeListener()
    }

    private fun setClickListeners() = with(binding) {
        // The button and the nickname's IME done action both submit the form with the current
        // nickname text.
        saveCardButton.setOnSingleClickListener {
            viewModel.addCard(addCardNickName.text)
        }
        cvvInfo.setOnSingleClickListener {
            this@AddCardFragment.showDialogFragment(CvvInfoBottomSheetFragment.newInstance()
            )
        }
        addCardNickName.doOnImeActionDone {
            viewModel.addCard(addCardNickName.text)
            return@doOnImeActionDone true
        }
    }

    private fun cardNoChangeListener(): TextWatcher = with(binding) {
        // This watcher is separate from the mask listener and survives mask swaps. Every edit
        // clears the error and sends the digits without spaces. For example, 4111 1 has five
        // digits, so the logo is cleared.
        return addCardInputViewCardNo.editText.doAfterTextChanged {
            addCardInputViewCardNo.isErrorActivated = false
            viewModel.onCardNumberChange(it.toString().removeSpaces())
            // Card logo lookup needs at least the first six digits (BIN)
            if (it.toString().removeSpaces().length < 6) {
                addCardInputViewCardNo.setEndIcon(null)
            }
        }
    }

    private fun cardSecurityCodeChangeListener() = with(binding) {
        // The CVV error appears only after focus leaves an invalid field; typing clears it again.
        addCardInputViewSecurityCode.setOnFocusChangeListener { v, hasFocus ->
            addCardInputViewSecurityCode.isErrorActivated = !hasFocus && !viewModel.isValidCVV()
        }
        addCardInputViewSecurityCode.editText.doAfterTextChanged {
            it.toString().let {
                addCardInputViewSecurityCode.isErrorActivated = false
                viewModel.cvv = it
            }
        }
    }

    private fun cardDeadlineChangeListener() = with(binding) {
        // Follows the same focus pattern as the card number, except that the error text here comes
        // only from showInvalidInputs. onDateChange stores the parsed date and ignores the second
        // value.
        addCardInputViewDeadline.addCardExpirationDateMask(
            onFocusChangeListener = { hasFocus ->
                addCardInputViewDeadline.isErrorActivated = !hasFocus && !viewModel.isValidDeadLine()
                if (!hasFocus) {
                    addCardInputViewDeadline.updateHintColor(
                        colorRes = ResourcesR.color.pzColorPlaceHolder,
                        focusedColorRes = ResourcesR.color.pzColorTextSecondary
                    )
                }
                if (addCardInputViewDeadline.isErrorActivated) {
                    addCardInputViewDeadline.updateHintColor(
                        colorRes = ResourcesR.color.pzColorError,
                        focusedColorRes = ResourcesR.color.pzColorError
                    )
                }
            },
            onDateChange = { expDate, _ ->
                viewModel.deadline = expDate
            }
        )
    }

    private fun cardOwnerChangeListener() = with(binding) {
        addCardInputViewCardOwner.setOnFocusChangeListener { v, hasFocus ->
            addCardInputViewCardOwner.isErrorActivated = !hasFocus && !viewModel.isValidCardOwner()
        }
        addCardInputViewCardOwner.editText.doAfterTextChanged {
            it.toString().let {
                addCardInputViewCardOwner.isErrorActivated = false
                // The comparison uses the trimmed text from the view, so adding a trailing space
                // does not reassign cardOwner.
                if (viewModel.cardOwner != addCardInputViewCardOwner.text.trim().toString()) {
                    viewModel.cardOwner = addCardInputViewCardOwner.text.trim().toString()
                }
            }
        }
    }

    /**
     * Marks every field at once, whatever has focus. A field the view model accepts gets its error
     * cleared, so only the failing fields turn red.
     */
    private fun showInvalidInputs() {
        binding.addCardInputViewCardNo.setErrorText(getString(viewModel.getCardNoErrorTextRes()))
        binding.addCardInputViewCardNo.isErrorActivated = !viewModel.isValidCardNo()
        binding.addCardInputViewCardOwner.setErrorText(getString(viewModel.getCardOwnerErrorTextRes()))
        binding.addCardInputViewCardOwner.isErrorActivated = !viewModel.isValidCardOwner()
        binding.addCardInputViewDeadline.setErrorText(getString(viewModel.getDeadlineErrorTextRes()))
        binding.addCardInputViewDeadline.isErrorActivated = !viewModel.isValidDeadLine()
        getAppTextKeys()
        binding.addCardInputViewSecurityCode.setErrorText(
            getLocaleText(
                remoteStr = "PLEASE_ENTER_CVV",
                localStr = str(ResourcesR.string.pz_card_security_code_cardview_empty_error)
            )
        )
        binding.addCardInputViewSecurityCode.isErrorActivated = !viewModel.isValidCVV()
    }

    companion object {
        /**
         * newInstance stores its boolean argument under this key.
         */
        private const val SHOW_BACK_BUTTON = "SHOW_BACK_BUTTON"
        /**
         * Public so that callers can register a fragment result listener for the verified card.
         */
        const val ADD_CARD_REQUEST_KEY = "ADD_CARD_REQUEST_KEY"
        private const val ADD_CARD_RESULT_DATA_KEY = "ADD_CARD_RESULT_DATA_KEY"

        /**
         * With no argument, the flag stored under SHOW_BACK_BUTTON is false.
         */
        internal fun newInstance(showBackButton: Boolean = false): AddCardFragment {
            val f = AddCardFragment()
            val args = Bundle()
            args.putBoolean(SHOW_BACK_BUTTON, showBackButton)
            f.arguments = args
            return f
        }
    }

    /**
     * Supplies the grey left-arrow drawable as the toolbar's navigation icon.
     */
    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_arrow_left_gray
}
