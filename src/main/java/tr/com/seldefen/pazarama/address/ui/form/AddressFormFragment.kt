/*
 * Shows a form for adding or editing one address and hands every field change to
 * AddressFormViewModel, which holds the live address and decides when the form is valid. The
 * optional address, mode and flags come from arguments. They are read before the view model is
 * first injected, and they fill the fields. The city, district, neighbourhood and tax-office
 * fields each fetch a list from the view model and open a picker. A pick clears the fields that
 * depend on it. The view model answers a save with an error-check event or an OTP-sheet event; a
 * confirmed code posts an AddressEvent and a fragment result, then goes back.
 */
package tr.com.seldefen.pazarama.address.ui.form

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.address.R
import tr.com.seldefen.pazarama.address.databinding.PzAddressFragmentAddressFormBinding
import tr.com.seldefen.pazarama.address.ui.AddressEvent
import tr.com.seldefen.pazarama.address.ui.AddressEventHandler
import tr.com.seldefen.pazarama.address.ui.otp.AddressOTPValidationBottomSheetFragment
import tr.com.seldefen.pazarama.address.ui.textList.AddressTextListFragment
import tr.com.seldefen.pazarama.components.inputview.addGSMMask
import tr.com.seldefen.pazarama.components.inputview.getSingleSpaceCharFilter
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.TaxOfficeResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Form for adding or editing an address. The fields below are set through newInstance, restored
 * from the arguments in onCreate, and must be in place before the view model is first read.
 */
class AddressFormFragment() : PzBaseFragment(R.layout.pz_address_fragment_address_form) {

    /**
     * The dialog callbacks below check `view` before they use this binding, so a pick that arrives
     * after the view is destroyed never touches it.
     */
    private val binding by viewBinding(PzAddressFragmentAddressFormBinding::bind)

    /**
     * This is the address passed in for editing, and it is null for a new one. It is used only for
     * the view-model parameters and the first fill of the fields; the current values live in
     * viewModel.addressObj.
     */
    private var addressObj: AddressObj? = null
    /**
     * This flag chooses the toolbar title, the mode given to the OTP sheet, and whether success
     * posts Update or Create.
     */
    private var editMode: Boolean = false
    /**
     * When this is true, the default-address checkbox stays checked but cannot be unticked.
     */
    private var firstAddress: Boolean = false
    /**
     * When this is true, the commercial address type is dimmed and disabled, so only the
     * individual type can be chosen.
     */
    private var isPlusAddress: Boolean = false

    /**
     * The parameters are evaluated on first access, so editMode and addressObj must already hold
     * their restored values. onCreate sets them before any view callback reads viewModel.
     */
    private val viewModel by inject<AddressFormViewModel> {
        parametersOf(
            editMode.orFalse(),
            addressObj
        )
    }

    /**
     * This handler receives the Create or Update event that navigateBackWithSuccess posts before
     * leaving the screen.
     */
    private val addressEventHandler by inject<AddressEventHandler>()

    /**
     * Each text is looked up by a key, with a fallback resource. Strings from this module pass
     * their class in the second argument, and strings from the shared resources module pass it in
     * the third. The getLocaleText calls take a key and a ready fallback string instead.
     */
    private fun initFirebaseTexts() {
        binding.apply {
            pzAddressAddAdressType.text =
                getStringFromLocale("ADDRESS_TYPE", R.string::class.java, null, "pz_address_add_address_address_type", null)
            radioButtonIndividualAddress.text =
                getStringFromLocale("PERSONEL", R.string::class.java, null, "pz_address_add_address_address_type_individual", null)
            radioButtonCommercialAddress.text =
                getStringFromLocale("CORPARATE", R.string::class.java, null, "pz_address_add_address_address_type_commercial", null)
            checkboxDefaultAddress.text =
                getStringFromLocale("SELECT_DEFAULT_ADDRESS", R.string::class.java, null, "pz_address_add_address_define_default_address", null)
            inputIdentityNumber.hint =
                getStringFromLocale("TCKN_TITLE", R.string::class.java, null, "pz_address_add_address_tc_no", null)
            taxOfficeInfoText.text =
                getLocaleText("FIRM_TAX_INFORMATION", str(R.string.pz_address_firm_tax_information))
            inputTaxOfficeCity.text =
                getLocaleText("TAX_OFFICE_CITY", str(R.string.pz_address_tax_office_city))
            inputTaxOfficeCity.errorText =
                getLocaleText("SELECT_TAX_OFFICE_CITY", str(R.string.pz_address_select_tax_office_city))
            inputTaxOffice.errorText =
                getStringFromLocale("SELECT_TAX_OFFICE", R.string::class.java, null, "pz_address_tax_address_error", null)
            inputAddressTitle.hint =
                getStringFromLocale("ADDRESS_NAME", R.string::class.java, null, "pz_address_online_add_address_address_name", null)
            inputAddressTitle.errorText =
                getStringFromLocale("ENTER_ADDRESS_NAME", R.string::class.java, null, "pz_address_nickname_error", null)
            companyInformationTitle.text =
                getStringFromLocale("FIRM_INFORMATIONS", R.string::class.java, null, "pz_address_add_company_information_title", null)
            // The province hint comes from the shared resources module, so its class goes in the
            // third argument and the second is null.
            inputCity.hint =
                getStringFromLocale("PROVINCE", null, tr.com.seldefen.pazarama.resources.R.string::class.java, "pz_province", null)
            inputDistrict.hint =
                getStringFromLocale("DISTRICT", R.string::class.java, null, "pz_address_title_district", null)
            inputAddressText.hint =
                getStringFromLocale("ADDRESS", R.string::class.java, null, "pz_address_address_little_title", null)
            inputTaxNumber.hint =
                getStringFromLocale("TAX_NUMBER", R.string::class.java, null, "pz_address_add_address_tax_number", null)
            inputName.hint =
                getStringFromLocale("YOUR_NAME", null, tr.com.seldefen.pazarama.resources.R.string::class.java, "pz_hint_first_name", null)
            inputSurname.hint =
                getStringFromLocale("YOUR_LAST_NAME", null, tr.com.seldefen.pazarama.resources.R.string::class.java, "pz_hint_last_name", null)
            inputPhone.hint =
                getStringFromLocale("PHONE_NUMBER", null, tr.com.seldefen.pazarama.resources.R.string::class.java, "pz_hint_gsm", null)
        }
    }

    /**
     * This is assigned only in showAddressOTPValidationBottomSheet, right before the sheet is
     * shown.
     */
    private lateinit var addressOTPValidationBottomSheetFragment: AddressOTPValidationBottomSheetFragment

    /**
     * Edit mode posts Update with no payload; add mode posts Create with the saved address. The
     * update result carries an empty bundle; the add result carries the saved address (fromResult).
     */
    private fun navigateBackWithSuccess(addressObj: AddressObj) {
        // The event is posted first, then the fragment result. Only after both does the form pop
        // itself, so the previous screen can read the result as it comes back.
        if (editMode) {
            addressEventHandler.setAddressEvent(AddressEvent.Update)
            setFragmentResult("TAG_UPDATE_ADDRESS", Bundle.EMPTY)
        } else {
            addressEventHandler.setAddressEvent(AddressEvent.Create(addressObj))
            setFragmentResult("TAG_ADD_ADDRESS", bundleOf(KEY_ADD_ADDRESS to addressObj))
        }
        // navigationListener comes from the base fragment. This call is the only exit after a
        // successful save.
        navigationListener.onBackPressed()
    }

    /**
     * Only the first agreement in a successful response is used. Its id goes to the view model as
     * a string, so a missing id is stored as "null". The row is shown when exists is not true and
     * the user is not a guest. For example, exists=true hides it, while exists=false or an empty
     * list shows it to a signed-in user; with an empty list the title is null.
     */
    private fun observeCommunicationAgreement() {
        viewModel.getCommunicationAgreement().observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success<*>) {
                // The payload is cast without a type check, and a null list becomes a null
                // agreement.
                val agreement = (it.data as List<GetCommunicationAgreementResponse>?)?.firstOrNull()
                viewModel.communicationAgreementId = agreement?.agreement?.id.toString()
                binding.addressCommunicationAgreementLayout.isVisible =
                    (agreement?.exists?.not()).orTrue() && PzLoginManager.isPazaramaGuest.not()
                binding.addressCommunicationAgreementText.text = agreement?.agreement?.title
            }
        }
    }

    private fun observeOtpBottomSheetTrigger() {
        // A code sheet the system restored with this screen (after a rotation) gets the callback
        // again, so a code confirmed there still saves and leaves the form.
        (activity?.supportFragmentManager?.findFragmentByTag(AddressOTPValidationBottomSheetFragment::class.java.simpleName)
            as? AddressOTPValidationBottomSheetFragment)?.onConfirm = { navigateBackWithSuccess(it) }
        // The sheet opens only for a Success whose payload is true. Other states of the event are
        // ignored.
        viewModel.showOtpBottomSheetEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success<*> && (it.data as Boolean)) {
                showAddressOTPValidationBottomSheet()
            }
        }
    }

    /**
     * The sheet gets the mode and the view model's current address, not the field passed in. Its
     * confirm callback finishes the flow through navigateBackWithSuccess. After the screen is
     * restored, observeOtpBottomSheetTrigger looks for the sheet by its simple class name in the
     * activity's fragment manager.
     */
    private fun showAddressOTPValidationBottomSheet() {
        addressOTPValidationBottomSheetFragment = AddressOTPValidationBottomSheetFragment.newInstance(
            editMode,
            viewModel.addressObj.value
        ) { navigateBackWithSuccess(it) }

        showDialogFragment(addressOTPValidationBottomSheetFragment)
    }

    /**
     * The picker's selection is set on the passed items themselves by matching each id with the
     * view model's cityId. The items keep that flag after the dialog closes.
     */
    private fun openDialogCity(cityList: List<GetCityResponseDataItem>) {
        cityList.forEach {
            it.isSelected = it.id == viewModel.addressObj.value.cityId
        }

        showDialogFragment(
            AddressTextListFragment.newInstance(
                getStringFromLocale("PROVINCE", null, tr.com.seldefen.pazarama.resources.R.string::class.java, "pz_province", null),
                cityList
            ) { position ->
                view ?: return@newInstance
                // getOrNull turns a position outside the list into null. The view model then gets
                // null and the field is shown empty. A new city makes the district, neighbourhood
                // and address text meaningless, so all three are cleared.
                val item = cityList.getOrNull(position)
                viewModel.selectCity(item)
                binding.apply {
                    inputCity.text = item?.name.orEmpty()
                    inputDistrict.clearText()
                    inputStreetNeighborhood.clearText()
                    inputAddressText.clearText()
                }
            }
        )
    }

    /**
     * The selection is marked by districtId in the same way as for cities.
     */
    private fun openDialogDistrict(districtList: List<GetCityResponseDataItem>) {
        districtList.forEach {
            it.isSelected = it.id == viewModel.addressObj.value.districtId
        }

        showDialogFragment(
            AddressTextListFragment.newInstance(
                getStringFromLocale("DISTRICT", R.string::class.java, null, "pz_address_title_district", null),
                districtList
            ) { position ->
                view ?: return@newInstance
                // A new district keeps the city but clears the neighbourhood and the address text,
                // which depend on it.
                val item = districtList.getOrNull(position)
                viewModel.selectDistrict(item)
                binding.apply {
                    inputDistrict.text = item?.name.orEmpty()
                    inputStreetNeighborhood.clearText()
                    inputAddressText.clearText()
                }
            }
        )
    }

    /**
     * Only the free address text depends on the neighbourhood, so it is the only field cleared
     * after a pick.
     */
    private fun openDialogNeighborhood(neighborhoodList: List<GetCityResponseDataItem>) {
        neighborhoodList.forEach {
            it.isSelected = it.id == viewModel.addressObj.value.neighborhoodId
        }

        showDialogFragment(
            AddressTextListFragment.newInstance(
                getStringFromLocale("NEIGHBOURHOOD", R.string::class.java, null, "pz_address_title_neighborhood", null),
                neighborhoodList
            ) { position ->
                view ?: return@newInstance
                val item = neighborhoodList.getOrNull(position)
                viewModel.selectNeighborhood(item)
                binding.apply {
                    inputStreetNeighborhood.text = item?.name.orEmpty()
                    inputAddressText.clearText()
                }
            }
        )
    }

    /**
     * The picker shows the converted list, but the chosen position is read from taxOfficeList. The
     * two lists must match one to one and in the same order, or the wrong office is selected.
     */
    private fun openDialogTaxOffice(taxOfficeList: List<TaxOfficeResponse>) {
        taxOfficeList.forEach {
            it.isSelected = it.id == viewModel.addressObj.value.taxOfficeId
        }

        val taxOfficeCityList = viewModel.convertTaxOfficeToCityResponse(taxOfficeList)
        showDialogFragment(
            AddressTextListFragment.newInstance(
                getStringFromLocale("TAX_OFFICE", R.string::class.java, null, "pz_address_online_little_tax_office", null),
                taxOfficeCityList
            ) { position ->
                view ?: return@newInstance
                val item = taxOfficeList.getOrNull(position)
                viewModel.selectTaxOffice(item)
                binding.inputTaxOffice.text = item?.name.orEmpty()
            }
        )
    }

    /**
     * Unlike the other pickers, the title here is the plain resource string with no locale lookup.
     */
    private fun openDialogTaxOfficeCity(cityList: List<GetCityResponseDataItem>) {
        cityList.forEach {
            it.isSelected = it.id == viewModel.addressObj.value.taxOfficeCityId
        }

        showDialogFragment(
            AddressTextListFragment.newInstance(
                getString(R.string.pz_address_tax_office_city),
                cityList
            ) { position ->
                view ?: return@newInstance
                // A new tax-office city clears the tax office, since the offices are listed per
                // city. The tax number is kept.
                val item = cityList.getOrNull(position)
                viewModel.selectTaxOfficeCity(item)
                binding.apply {
                    inputTaxOfficeCity.text = item?.name.orEmpty()
                    inputTaxOffice.clearText()
                }
            }
        )
    }

    /**
     * The title depends only on editMode. For example, an edit shows the edit-address text and a
     * new address shows the add-address text.
     */
    private fun prepareToolbar() {
        val title = if (editMode) {
            getStringFromLocale("EDIT_ADDRESS", R.string::class.java, null, "pz_address_list_edit_address", null)
        } else {
            getStringFromLocale("ADD_NEW_ADDRESS", R.string::class.java, null, "pz_address_list_add_address", null)
        }
        setTitle(title)
        initToolbar(toolbar = binding.appbar.toolbar)
    }

    /**
     * This runs last in onViewCreated, after setListeners. A check here that changes the radio
     * group fires the type listener, which sends the type to the view model and switches the
     * commercial fields. The commercial button is chosen only when the passed address's
     * invoiceType equals COMMERCIAL's. A null address falls back to individual.
     */
    private fun setInitialAddressInformation() {
        binding.apply {
            addressTypeRadioGroup.check(if (addressObj?.invoiceType == AddressTypeEnum.COMMERCIAL.invoiceType) radioButtonCommercialAddress.id else radioButtonIndividualAddress.id)

            if (isPlusAddress) {
                radioButtonCommercialAddress.apply {
                    alpha = 0.3f
                    isEnabled = false
                }
            }
            radioButtonCommercialAddress.isVisible = !PzLoginManager.isPazaramaGuest
            // The box is always ticked here. Since the listener is already set, any change from
            // its previous state sends true to the view model. A first address cannot be unticked,
            // and guests never see the box.
            checkboxDefaultAddress.apply {
                isChecked = true
                isEnabled = !firstAddress
                isVisible = PzLoginManager.isPazaramaGuest.not()
            }

            inputCity.text = addressObj?.cityName.orEmpty()
            inputDistrict.text = addressObj?.districtName.orEmpty()
            inputStreetNeighborhood.text = addressObj?.neighborhoodName.orEmpty()
            inputName.text = addressObj?.name.orEmpty()
            inputSurname.text = addressObj?.surname.orEmpty()
            inputPhone.text = addressObj?.phoneNumber.orEmpty()
            inputAddressText.text = addressObj?.addressText.orEmpty()
            inputCompanyName.text = addressObj?.companyName.orEmpty()
            // The masked identity number is shown as is. setupIdentityNumberChangeListener keeps
            // any text containing '*' out of the view model.
            inputIdentityNumber.text = addressObj?.maskedIdentityNumber.orEmpty()
            inputTaxNumber.text = addressObj?.taxNumber.orEmpty()
            inputTaxOffice.text = addressObj?.taxOffice.orEmpty()
            inputAddressTitle.text = addressObj?.addressTitle.orEmpty()
        }
    }

    /**
     * Every picker field works the same way: a click asks the view model for a list, and the
     * dialog opens in its callback. The two city fields share getCityList but open different
     * pickers.
     */
    private fun setListeners() {
        binding.apply {
            checkboxDefaultAddress.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setDefaultAddress(isChecked)
            }

            inputCity.editText.setOnSingleClickListener {
                viewModel.getCityList {
                    openDialogCity(it)
                }
            }

            inputDistrict.editText.setOnSingleClickListener {
                viewModel.getDistrictList {
                    openDialogDistrict(it)
                }
            }

            inputStreetNeighborhood.editText.setOnSingleClickListener {
                viewModel.getNeighborhoodList {
                    openDialogNeighborhood(it)
                }
            }

            inputTaxOfficeCity.editText.setOnSingleClickListener {
                viewModel.getCityList {
                    openDialogTaxOfficeCity(it)
                }
            }

            inputTaxOffice.editText.setOnSingleClickListener {
                viewModel.getTaxOfficeList {
                    openDialogTaxOffice(it)
                }
            }

            buttonSaveAddress.setOnSingleClickListener {
                viewModel.onSaveClick()
            }

            // The checked id maps to an invoice type for the view model. Commercial shows six
            // company and tax views and hides the identity number. Individual does the reverse, so
            // exactly one of the two identity paths is visible at a time.
            addressTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                val isCommercialSelected = checkedId == radioButtonCommercialAddress.id
                val selectedRadioButtonValue =
                    if (isCommercialSelected) AddressTypeEnum.COMMERCIAL.invoiceType else AddressTypeEnum.INDIVIDUAL.invoiceType
                viewModel.selectAddressType(selectedRadioButtonValue)

                taxOfficeInfo.isVisible = isCommercialSelected
                companyInformationTitle.isVisible = isCommercialSelected
                inputTaxOfficeCity.isVisible = isCommercialSelected
                inputTaxOffice.isVisible = isCommercialSelected
                inputTaxNumber.isVisible = isCommercialSelected

                inputIdentityNumber.isVisible = isCommercialSelected.not()
                inputCompanyName.isVisible = isCommercialSelected
            }
            binding.cbAddressCommunicationAgreement.setOnCheckedChangeListener { _, isChecked ->
                viewModel.checkCommunicationAgreement(isChecked)
            }
            // A tap on the agreement text goes through performClick, so the checkbox toggles and
            // its listener updates the view model as if the box itself were tapped.
            binding.addressCommunicationAgreementText.setOnClickListener {
                binding.cbAddressCommunicationAgreement.performClick()
            }
        }
    }

    /**
     * A false event is ignored. A true one marks every field whose view-model check fails, whether
     * or not it is visible.
     */
    private fun setObservers() {
        viewModel.inputErrorEvent.observeEvent(viewLifecycleOwner) {
            if (!it) return@observeEvent

            binding.apply {
                inputName.isErrorActivated = !viewModel.isValidName()
                inputSurname.isErrorActivated = !viewModel.isValidSurname()
                inputPhone.isErrorActivated = !viewModel.isValidPhoneNumber()
                inputIdentityNumber.isErrorActivated = !viewModel.isValidIdentityNumber()

                inputCity.isErrorActivated = !viewModel.isValidCity()
                inputDistrict.isErrorActivated = !viewModel.isValidDistrict()
                inputStreetNeighborhood.isErrorActivated = !viewModel.isValidNeighborhood()

                inputCompanyName.isErrorActivated = !viewModel.isValidCompanyName()
                inputTaxNumber.isErrorActivated = !viewModel.isValidTaxNumber()
                inputTaxOffice.isErrorActivated = !viewModel.isValidTaxOffice()
                inputTaxOfficeCity.isErrorActivated = !viewModel.isValidTaxOfficeCity()

                inputAddressTitle.isErrorActivated = !viewModel.isValidAddressNickname()
                // The field is flagged when either length check fails. The max message is set
                // second, so it wins when both fail. For example, text that is only too short
                // shows the min message, and text that is only too long shows the max message.
                inputAddressText.isErrorActivated = !(viewModel.isValidMinLimitAddressText() && viewModel.isValidMaxLimitAddressText())
                if (!viewModel.isValidMinLimitAddressText()) inputAddressText.errorText =
                    getStringFromLocale("ADDRESS_MIN_LENGTH", R.string::class.java, null, "pz_address_online_address_min_limit_error", null)
                if (!viewModel.isValidMaxLimitAddressText()) inputAddressText.errorText =
                    getString(R.string.pz_address_online_address_max_limit_error)
            }
        }
        // These observers are registered here, with the view lifecycle, so they are set again each
        // time the view is recreated.
        observeCommunicationAgreement()
        observeOtpBottomSheetTrigger()
    }

    /**
     * Each watcher clears its field's error as the user types and forwards the text to the view
     * model. The city and the districts have no setter here, because their values reach the view
     * model through the pickers.
     */
    private fun setValidations() {
        binding.apply {

            inputName.apply {
                errorText = getStringFromLocale("ENTER_YOUR_NAME", R.string::class.java, null, "pz_address_name_error", null)
                filter = getSingleSpaceCharFilter()
                editText.addTextChangedListener {
                    val str = it.toString()
                    binding.inputName.isErrorActivated = false
                    viewModel.setName(str)
                }
            }

            inputSurname.editText.addTextChangedListener {
                val str = it.toString()
                binding.inputSurname.isErrorActivated = false
                viewModel.setSurname(str)
            }

            inputAddressTitle.editText.addTextChangedListener {
                val str = it.toString()
                inputAddressTitle.isErrorActivated = false
                viewModel.setAddressTitle(str)
            }
            inputAddressText.editText.addTextChangedListener {
                val str = it.toString()
                // The error is kept when the text becomes empty, so clearText from a picker does
                // not hide a shown error.
                if (str.isNotEmpty()) inputAddressText.isErrorActivated = false
                viewModel.setAddressText(str)
            }

            inputCompanyName.editText.addTextChangedListener {
                val str = it.toString()
                inputCompanyName.isErrorActivated = false
                viewModel.setCompanyName(str)
            }

            inputCity.editText.addTextChangedListener {
                binding.inputCity.isErrorActivated = false
            }

            // The district and neighbourhood flags are cleared only by a non-empty value, so a
            // picker clearing them leaves an existing error in place.
            inputDistrict.editText.addTextChangedListener {
                val str = it.toString()
                if (str.isNotEmpty()) inputDistrict.isErrorActivated = false
            }

            inputStreetNeighborhood.editText.addTextChangedListener {
                val str = it.toString()
                if (str.isNotEmpty()) inputStreetNeighborhood.isErrorActivated = false
            }

            setupIdentityNumberChangeListener()
            setupPhoneChangeListener()

            setupTaxNumberChangeListener()
        }
    }

    /**
     * A value containing '*' is never sent to the view model. If the field has focus when such a
     * value changes, the whole text is cleared so the user types a new number. Once there is no
     * '*', each change clears the error and is forwarded.
     */
    private fun setupIdentityNumberChangeListener() {
        binding.inputIdentityNumber.apply {
            editText.addTextChangedListener {
                val str = it.toString()
                // A masked number from the saved address is cleared once the user starts editing it
                if (text.contains("*")) {
                    if (editText.isFocused) clearText()
                } else {
                    isErrorActivated = false
                    viewModel.setIdentityNumber(str)
                }
            }
        }
    }

    /**
     * The GSM mask is installed lazily, on the first text change that happens while the field has
     * focus. Until then no text from this field reaches the view model. After that, the mask
     * forwards each masked number through onTextChanged.
     */
    private fun setupPhoneChangeListener() {
        val inputPhone = binding.inputPhone

        // Losing focus resets the hint colours. This is passed to addGSMMask as its focus
        // callback.
        fun onFocusChangeListener(hasFocus: Boolean) {
            if (hasFocus.not()) {
                inputPhone.updateHintColor(
                    colorRes = tr.com.seldefen.pazarama.resources.R.color.pzColorPlaceHolder,
                    focusedColorRes = tr.com.seldefen.pazarama.resources.R.color.pzColorTextSecondary
                )
            }
        }

        // This local is captured by the watcher, so the mask is added only once for each setup of
        // the view.
        var isFirstTextChanged = false

        inputPhone.editText.addTextChangedListener {
            if (isFirstTextChanged.not() && inputPhone.editText.isFocused) {
                isFirstTextChanged = true
                inputPhone.addGSMMask(
                    ::onFocusChangeListener,
                    onTextChanged = { maskedGsmNo, _ ->
                        viewModel.setPhoneNumber(maskedGsmNo)
                    }
                )
                // Right after the mask is added, a non-empty field is replaced with the single
                // text "5".
                if (inputPhone.text.isNotEmpty()) {
                    inputPhone.text = "5"
                }
            }
        }
    }

    /**
     * The error text is chosen each time focus changes, from the view model's current tax number.
     * An empty number gets the enter-a-number message, and any other number gets the
     * invalid-number message. The right text is ready before the error event flags the field.
     */
    private fun setupTaxNumberChangeListener() {
        val inputTaxNumber = binding.inputTaxNumber
        inputTaxNumber.setOnFocusChangeListener { _, _ ->
            inputTaxNumber.apply {
                errorText = if (viewModel.addressObj.value.taxNumber.isEmpty()) {
                    getLocaleText("ENTER_TAX_NUMBER", str(R.string.pz_address_tax_no_empty_error))
                } else {
                    getLocaleText("ENTER_VALID_TAX_ID", str(R.string.pz_address_tax_no_invalid_error))
                }
            }
        }
        inputTaxNumber.editText.addTextChangedListener {
            inputTaxNumber.isErrorActivated = false
            viewModel.setTaxNumber(it.toString())
        }
    }

    override fun getNavigationIcon(): Int = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left_gray

    /**
     * The city list is requested on every resume, and its callback writes the view model's
     * taxOfficeCityName into the tax-office city field. The list itself is not used. Any exception
     * while writing the field is printed and swallowed.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenResumed {
            viewModel.getCityList {
                try {
                    binding.inputTaxOfficeCity.text = viewModel.taxOfficeCityName
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * The arguments let the fields set by newInstance survive recreation. A missing address or a
     * wrong type gives null, and missing flags read as false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            addressObj = it.getParcelable<Parcelable?>(ARG_ADDRESS_OBJ) as? AddressObj
            editMode = it.getBoolean(ARG_EDIT_MODE)
            firstAddress = it.getBoolean(ARG_FIRST_ADDRESS)
            isPlusAddress = it.getBoolean(ARG_IS_PLUS_ADDRESS)
        }
    }

    /**
     * Order matters here. The listeners and watchers are attached before
     * setInitialAddressInformation fills the form, so the radio check and the default-address tick
     * made there reach the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFirebaseTexts()
        prepareToolbar()
        setListeners()
        setObservers()
        setValidations()
        setInitialAddressInformation()
    }

    companion object {
        private const val KEY_ADD_ADDRESS = "KEY_ADD_ADDRESS"
        private const val ARG_ADDRESS_OBJ = "ARG_ADDRESS_OBJ"
        private const val ARG_EDIT_MODE = "ARG_EDIT_MODE"
        private const val ARG_FIRST_ADDRESS = "ARG_FIRST_ADDRESS"
        private const val ARG_IS_PLUS_ADDRESS = "ARG_IS_PLUS_ADDRESS"

        /**
         * The fields are set directly so the object is usable before onCreate. The same values go
         * into the arguments so onCreate can restore them after recreation.
         */
        fun newInstance(
            addressObj: AddressObj? = null,
            editMode: Boolean = false,
            firstAddress: Boolean = false,
            isPlusAddress: Boolean = false
        ) =
            AddressFormFragment().apply {
                this.addressObj = addressObj
                this.editMode = editMode
                this.firstAddress = firstAddress
                this.isPlusAddress = isPlusAddress
                arguments = bundleOf(
                    ARG_ADDRESS_OBJ to addressObj,
                    ARG_EDIT_MODE to editMode,
                    ARG_FIRST_ADDRESS to firstAddress,
                    ARG_IS_PLUS_ADDRESS to isPlusAddress
                )
            }

        /**
         * This returns the address saved in add mode. An update result carries Bundle.EMPTY, so
         * this returns null for it.
         */
        fun fromResult(bundle: Bundle): AddressObj? =
            bundle.getParcelable<Parcelable?>(KEY_ADD_ADDRESS) as? AddressObj
    }
}
