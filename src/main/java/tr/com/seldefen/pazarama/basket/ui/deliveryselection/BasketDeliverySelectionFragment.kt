/*
 * Lets the user choose how one basket item is delivered: cargo, courier, store pickup or digital
 * delivery. It reports the outcome to the caller as a fragment result. The arguments set by
 * newInstance feed the injected view model with the item's delivery options and current selection
 * id. The fragment then sends radio, list and continue-button actions to the view model and
 * renders each LiveData model it emits. Each model toggles its own section and fills its texts and
 * dropdowns, auto-selecting a city, district or courier company when only one choice exists. A
 * Success event writes a positive result and navigates back; a back press writes a negative one.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.basket.databinding.PzBasketFragmentDeliverySelectionBinding
import tr.com.seldefen.pazarama.basket.model.DeliveryOptionChangeResult
import tr.com.seldefen.pazarama.basket.model.DeliveryOptionsItemModel
import tr.com.seldefen.pazarama.basket.ui.BasketDigitalDeliveryNoGsmDialogFragment
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.BasketProductDelivery
import tr.com.seldefen.pazarama.network.response.BasketProductDeliveryOptionsDetail
import tr.com.seldefen.pazarama.network.response.DeliveryAdditionalInfos
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import android.text.Editable
import android.text.TextWatcher
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton

/**
 * Expects to be built through newInstance. Without the request key no result reaches the caller,
 * and without the basket item id the continue button does nothing.
 */
class BasketDeliverySelectionFragment : PzBaseFragment(R.layout.pz_basket_fragment_delivery_selection) {

    private val binding by viewBinding(PzBasketFragmentDeliverySelectionBinding::bind)

    /**
     * The lazy has no locking, so it must only be read from the main thread. The safe cast gives
     * null when the argument is missing or has another type.
     */
    private val basketProductDelivery: BasketProductDelivery? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_OPTIONS) as? BasketProductDelivery
    }

    /**
     * When this argument is absent, the view model receives an empty string through orEmpty.
     */
    private val selectionOptionId: String? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_SELECTION_OPTION_ID) as? String
    }

    /**
     * Koin resolves this lazily on first access, so the parameters lambda reads the arguments only
     * then. Touching viewModel before the arguments are set would pass nulls.
     */
    val viewModel by inject<BasketDeliverySelectionViewModel>(parameters = {
        parametersOf(
            basketProductDelivery,
            selectionOptionId.orEmpty()
        )
    })

    /**
     * Backs the horizontal list of digital delivery options. A click reports the company and its
     * additional infos to the view model, refills the info list with that company's infos, and
     * posts the clicked index to selectedGSMPosition. The selectedGSMPosition observer in
     * observeViewModel then passes that index on to the info adapter.
     */
    private val optionDetailsListAdapter: OptionDetailsListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OptionDetailsListAdapter { index, model ->
            viewModel.onCampanyIdSelected(
                model.companyId,
                model.deliveryAdditionalInfos
            )
            deliveryAdditionalInfosListAdapter.setItems(model.deliveryAdditionalInfos)
            // postValue hands the index to the observer later on the main thread rather than
            // during this click callback.
            viewModel.selectedGSMPosition.postValue(index)
        }
    }

    private val deliveryAdditionalInfosListAdapter: DeliveryAdditionalInfosListAdapter by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        // The first callback forwards the chosen info entry and its country code. The second opens
        // a dialog whose profile action navigates back first and then launches the profile screen
        // from the host activity.
        DeliveryAdditionalInfosListAdapter(
            { _, deliveryAdditionalInfos: DeliveryAdditionalInfos, countryCode: String ->
                viewModel.onCampanyIdSelectedItem(
                    deliveryAdditionalInfos,
                    countryCode
                )
            },
            {
                // The navigation contract is injected inside the click callback, so it is looked
                // up only when the user taps. If the fragment is no longer attached, activity is
                // null and the launch is skipped.
                BasketDigitalDeliveryNoGsmDialogFragment(onProfileClick = {
                    navigationListener.onBackPressed()
                    val featureAccountNavigation: FeatureAccountNavigation by inject()
                    activity?.let { featureAccountNavigation.launchProfile(it) }
                }).show(childFragmentManager, "no_gsm_dialog")
            })
    }

    /**
     * The first callback selects a store by its companyId. The second opens the store's detail
     * dialog.
     */
    private val shopOptionListAdapter: ShopOptionListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ShopOptionListAdapter({ optionDetail: BasketProductDeliveryOptionsDetail ->
            viewModel.onStoreSelected(
                optionDetail.companyId
            )
        }, { optionDetail: BasketProductDeliveryOptionsDetail ->
            showDialogFragment(
                BasketDeliveryShopDetailFragment.newInstance(
                    optionDetail
                )
            )
        })
    }

    /**
     * Null when the host activity does not implement the handler, which makes the hide call in
     * onResume a no-op.
     */
    private val hideBottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Ensures that the digital model observer sends type 4 to the view model only once per switch
     * into digital mode. The selectedDeliveryType observer sets this flag to whether the type is
     * 4. Example: two digital emissions in a row produce one onDeliveryOptionTypeChange(4) call.
     * If type 1 arrives next, the flag becomes false, and the following digital emission sends 4
     * again.
     */
    private val digitalCodeSelected = AtomicBoolean(false)

    /**
     * Kept so that each store emission can detach the previous watcher before adding a new one.
     * Otherwise the watchers would pile up, each checking against an older district list.
     */
    private var storeDistrictWatcher: TextWatcher? = null

    override fun getNavigationIcon(): Int = ResourcesR.drawable.pz_ic_arrow_left

    override fun getNavigationIconTint(): Int = PzContextManager.getColor(ResourcesR.color.pz_silver)

    /**
     * Tells the caller that the selection did not change before the screen is left.
     */
    override fun onBackPressed(): Boolean {
        setSelectionResult(DeliveryOptionChangeResult(false))
        return false
    }

    /**
     * Runs on every resume, not just the first, so the tab view is hidden again whenever the
     * screen comes back.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavHandler?.hideTabView()
    }

    /**
     * Setting a radio's isChecked from the selectedDeliveryType observer also fires the listeners
     * registered in triggerViewModel whenever the state actually changes. As a result, the view
     * model receives the type it has just emitted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        triggerViewModel()
        observeViewModel()
    }

    override fun statusBarType(): StatusBarType = StatusBarType.LIGHT

    /**
     * Called on every digital emission that has options, so the vertical list gets a fresh layout
     * manager each time.
     */
    private fun initDeliveryAdditionalInfosListAdapter(): RecyclerView =
        binding.pzItemDeliveryInfoRecylerView.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = deliveryAdditionalInfosListAdapter
        }

    private fun initRecyclerViewDeliveryOptions(): RecyclerView =
        binding.pzItemDeliveryInfoRecylerViewRadio.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = optionDetailsListAdapter
        }

    /**
     * CONTINUE and DISABLED share the localized continue label and differ only in whether the
     * button is enabled. STORE uses its own label. Any other value, including null, only enables
     * the button and keeps whatever label it already shows.
     */
    private fun observeContinueButtonType() {
        viewModel.continueButtonType.observe(viewLifecycleOwner) {
            with(binding) {
                when (it) {
                    ContinueButtonTypeEnum.CONTINUE -> {
                        buttonContinue.setText(
                            appTextKeys.CONTINUE_LONG,
                            (ResourcesR.string.pz_btn_go_on).str()
                        )
                        buttonContinue.isEnabled = true
                    }

                    ContinueButtonTypeEnum.STORE -> {
                        buttonContinue.setText(R.string.pz_basket_seller_delivery_options_continue_button_store)
                        buttonContinue.isEnabled = true
                    }

                    ContinueButtonTypeEnum.DISABLED -> {
                        buttonContinue.setText(
                            appTextKeys.CONTINUE_LONG,
                            (ResourcesR.string.pz_btn_go_on).str()
                        )
                        buttonContinue.isEnabled = false
                    }

                    else -> {
                        buttonContinue.isEnabled = true
                    }
                }
            }
        }
    }

    private fun observeCourierModel() {
        viewModel.courierModel.observe(viewLifecycleOwner) { courierModel ->
            with(binding) {
                // The section shows whenever a model exists. The dropdown and info text
                // additionally need showChildViews, and the info layout also needs a non-blank
                // selected city name.
                courierContainer.isVisible = courierModel != null
                courierMenu.isVisible = courierModel?.showChildViews == true
                courierInfo.isVisible = courierModel?.showChildViews == true
                courierInfoLayout.root.isVisible =
                    courierModel?.selectedCityName.isNotNullOrBlank() && courierModel?.showChildViews == true
                courierInfoLayout.cargoDescription.showTextOrGone(courierModel?.selectedCityName)
                courierInfoLayout.cargoDetail.showTextOrGone(courierModel?.detail)
                courierInfoLayout.shipmentPriceText.showTextOrGone(courierModel?.shipmentPrice)

                val companyIdCityNamePairs = courierModel?.availableCompanyIdCityNamePairs
                // Auto-selects when exactly one (id, name) pair exists and the field does not
                // already show its name. Example: pairs [("7", "X")] with an empty field: the
                // field is set to "X" and onCourierCompanySelected("7") is called. On the next
                // emission with the same list the field already reads "X", so control takes the
                // else branch and nothing is reported again.
                if (companyIdCityNamePairs != null && companyIdCityNamePairs.size == 1 &&
                    complete.text.toString() != companyIdCityNamePairs.first().second
                ) {
                    // Passing false as the filter argument sets the text without filtering the
                    // list or opening the dropdown.
                    complete.setText(
                        companyIdCityNamePairs.first().second,
                        false
                    )

                    viewModel.onCourierCompanySelected(companyIdCityNamePairs.first().first)
                } else {

                    // With zero or several choices, or one choice already shown, the dropdown is
                    // rebuilt from the pairs. A pick is reported back by its id.
                    complete.setIdDisplayNameEntries(
                        autoCompleteValues = courierModel?.availableCompanyIdCityNamePairs,
                        displayedText = courierModel?.selectedCityName
                    ) {
                        viewModel.onCourierCompanySelected(it)
                    }
                }
            }
        }
    }


    private fun observeDigitalCodeModel() {
        viewModel.digitalCodeModel.observe(viewLifecycleOwner) { digitalCodeModel ->

            if (digitalCodeModel?.deliveryType == 4) {
                binding.digitalDeliveryLayout.isVisible = true
                binding.deliverySelectionLayout.isVisible = false

                // compareAndSet succeeds only while the flag is false, which limits the type
                // report to once per switch into digital mode.
                if (digitalCodeSelected.compareAndSet(false, true)) {
                    viewModel.onDeliveryOptionTypeChange(4)
                }

                setTitle(
                    appTextKeys.DIGITAL_DELIVERY_OPTIONS.getLocaleText(
                        (R.string.pz_basket_digital_delivery_option_header).str()
                    )
                )

                initRecyclerViewDeliveryOptions()


                // Fills the options list and marks the option matching selectedCompanyId, before
                // the info list below is filled for that same company.
                setupAdapterForDigitalCode(digitalCodeModel)

                val selectedCompanyId = digitalCodeModel.selectedCompanyId

                val deliveryOptions = digitalCodeModel.deliveryOptions

                if (deliveryOptions?.isNotEmpty() == true) {


                    // Looks for the option whose companyId equals the selected one. If none
                    // matches, model is null, so the view model receives nulls and the info list
                    // is given null items.
                    val model =
                        deliveryOptions.firstOrNull { it.companyId == selectedCompanyId }

                    initDeliveryAdditionalInfosListAdapter()
                    viewModel.onCampanyIdSelected(
                        model?.companyId,
                        model?.deliveryAdditionalInfos
                    )
                    deliveryAdditionalInfosListAdapter.setItems(model?.deliveryAdditionalInfos)
                }

            } else {
                binding.digitalDeliveryLayout.isVisible = false
                binding.deliverySelectionLayout.isVisible = true
            }
        }
    }


    private fun observeStoreModel() {
        viewModel.storeModel.observe(viewLifecycleOwner) { storeModel ->
            val isStoreDistrictValid =
                storeModel != null && storeModel.showChildViews && storeModel.availableDistricts.isNotEmpty()
            val isStoreCityValid =
                storeModel != null && storeModel.showChildViews && storeModel.availableCities.isNotEmpty()
            val isStoreListValid =
                storeModel != null && storeModel.showChildViews && storeModel.availableStores.isNotEmpty()
            with(binding) {
                storeContainer.isVisible = storeModel != null
                storeInfo.isVisible = storeModel?.showChildViews == true
                storeAddressInfo.isVisible = isStoreDistrictValid
                storeCity.isVisible = isStoreCityValid
                storeDistrict.isVisible = isStoreDistrictValid
                rvShop.isVisible = isStoreListValid
                // The store items and the adapter are set again on every emission, even when the
                // list is hidden.
                shopOptionListAdapter.setItems(storeModel?.availableStores)
                rvShop.adapter = shopOptionListAdapter

                val availableCities = storeModel?.availableCities
                // Uses the same single-choice auto-select as the courier dropdown, here for pickup
                // cities. The text check stops the one city from being reported again on later
                // emissions.
                if (availableCities != null && availableCities.size == 1 &&
                    storeCityComplete.text.toString() != availableCities.first().second
                ) {
                    storeCityComplete.setText(
                        availableCities.first().second,
                        false
                    )

                    viewModel.onStoreCitySelected(availableCities.first().first)
                } else {

                    storeCityComplete.setIdDisplayNameEntries(
                        autoCompleteValues = storeModel?.availableCities,
                        displayedText = storeModel?.selectedCityName,
                    ) {
                        viewModel.onStoreCitySelected(it)
                    }
                }

                val availableDistricts = storeModel?.availableDistricts
                // Same single-choice rule for districts. Since the district list may change after
                // a city is chosen, this branch can auto-select as soon as the new list arrives.
                if (availableDistricts != null && availableDistricts.size == 1 &&
                    storeDistrictComplete.text.toString() != availableDistricts.first().second
                ) {
                    storeDistrictComplete.setText(
                        availableDistricts.first().second,
                        false
                    )

                    viewModel.onStoreDistrictSelected(availableDistricts.first().first)
                } else {

                    storeDistrictComplete.setIdDisplayNameEntries(
                        autoCompleteValues = storeModel?.availableDistricts,
                        displayedText = storeModel?.selectedDistrictName,
                    ) {
                        viewModel.onStoreDistrictSelected(it)
                    }
                }

                // Clears the district selection when the field's text matches no available
                // district name. Example: with districts "A" and "B", typing "Ax" calls
                // onStoreDistrictSelected(null), while typing "A" does nothing. If the district
                // list is null, contains yields null rather than false, so nothing is cleared.
                with(binding.storeDistrict) {
                    // Removing the old watcher first leaves exactly one active watcher on the
                    // field.
                    storeDistrictWatcher?.let { editText?.removeTextChangedListener(it) }
                    storeDistrictWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            val districtName = s.toString()
                            // Reads the storeModel captured by this emission. Because the watcher
                            // is rebuilt each time, it always checks against the latest list.
                            val districts = storeModel?.availableDistricts?.map { it.second }
                            if (districts?.contains(districtName) == false) {
                                viewModel.onStoreDistrictSelected(null)
                            }
                        }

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
                    }
                    editText?.addTextChangedListener(storeDistrictWatcher)
                }
            }
        }
    }

    private fun observeUpdateDeliverySelectionEvent() {
        viewModel.updateDeliverySelectionEvent.observeEvent(
            viewLifecycleOwner
        ) {
            with(binding) {
                // Any event other than Loading hides the progress bar, so Error and Success both
                // end the spinner.
                basketDeliveryProgressbar.isVisible =
                    it is UpdateDeliverySelectionEvent.Loading

                if (it is UpdateDeliverySelectionEvent.Error) {
                    showAlert(
                        appTextKeys.ERROR_2.getLocaleText(
                            (ResourcesR.string.pz_error_2).str()
                        ),
                        message = it.message
                    )
                }

                // The result is set before navigating back, so the caller already has it when this
                // screen is removed.
                if (it is UpdateDeliverySelectionEvent.Success) {
                    setSelectionResult(DeliveryOptionChangeResult(true))
                    navigationListener.onBackPressed()
                }
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every shop row, because a new selected id can change the
     * highlight on any row.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        with(binding) {
            viewModel.selectedDeliveryType.observe(viewLifecycleOwner) {
                // Types 1 to 3 check exactly one radio, while type 4 or any other value checks
                // none. The digital layout shows only for 4, and the flag follows the same test.
                cargoRadio.isChecked = it == 1
                courierRadio.isChecked = it == 2
                storeRadio.isChecked = it == 3

                digitalDeliveryLayout.isVisible = it == 4
                digitalCodeSelected.set(it == 4)
            }
            // Despite its name, the emitted value is used as a company id. Null emissions are
            // ignored.
            viewModel.selectedCompanyIndex.observe(viewLifecycleOwner) {
                it?.let { id ->
                    shopOptionListAdapter.selectedCompanyId = id
                    shopOptionListAdapter.notifyDataSetChanged()
                }
            }
            viewModel.cargoModel.observe(viewLifecycleOwner) { cargoModel ->
                cargoContainer.isVisible = cargoModel != null
                // The cargo section shows whenever a model exists, but its detail layout only with
                // showChildViews. Each text view hides itself when its value is missing.
                deliveryInfoLayout.root.isVisible = cargoModel?.showChildViews == true
                deliveryInfoLayout.cargoDetail.showTextOrGone(cargoModel?.detail)
                deliveryInfoLayout.cargoDescription.showTextOrGone(cargoModel?.description)
                deliveryInfoLayout.shipmentPriceText.showTextOrGone(cargoModel?.shipmentPrice)
            }

            // Keeps the info adapter's selected position in step with the option clicked in the
            // horizontal list. Null emissions are ignored.
            viewModel.selectedGSMPosition.observe(viewLifecycleOwner) {
                it?.let {
                    deliveryAdditionalInfosListAdapter.setPosition(it)
                    deliveryAdditionalInfosListAdapter.reloadUISafely()
                }
            }

            // All these observers share viewLifecycleOwner, so they stop together when the view is
            // destroyed.
            observeCourierModel()
            observeStoreModel()
            observeDigitalCodeModel()
            observeContinueButtonType()
            observeUpdateDeliverySelectionEvent()
        }
    }

    /**
     * Shows displayedText, which is empty when null, and loads the dropdown with each pair's
     * second value as the label. A pick is reported by the pair's first value.
     */
    private fun AutoCompleteTextView.setIdDisplayNameEntries(
        autoCompleteValues: List<Pair<String, String>>?,
        displayedText: String?,
        onItemClicked: (String) -> Unit,
    ) {
        setText(displayedText)
        setEntries(
            autoCompleteValues = autoCompleteValues,
            displayNameResolver = { autoCompleteValues?.map { it.second } },
            idResolver = { it.first },
            onItemClicked = onItemClicked
        )
    }

    /**
     * Sends nothing when the request key argument is missing. The key is whatever the caller
     * passed to newInstance.
     */
    private fun setSelectionResult(result: DeliveryOptionChangeResult) {
        arguments?.getString(KEY_REQUEST_CODE)?.let { key ->
            setFragmentResult(key, result.asBundle())
        }
    }

    /**
     * selectedIndex ends at the last option whose companyId matches. If none matches, it keeps its
     * previous value.
     */
    private fun setupAdapterForDigitalCode(digitalCodeModel: DigitalCodeUIModel?) {
        val selectedCompanyId = digitalCodeModel?.selectedCompanyId
        var index = 0
        digitalCodeModel?.deliveryOptions?.forEachIndexed { i, detail ->
            if (selectedCompanyId == detail.companyId) {
                optionDetailsListAdapter.selectedIndex = i
            }
        }

        // Options are copied, so the model's own items stay untouched. A blank companyName is
        // replaced by a label chosen by position: the first literal when the index is 0, the
        // second literal otherwise. Example: names [blank, "Y", blank] become [first literal, "Y",
        // second literal], because index counts every item, not only the blank ones.
        val items = digitalCodeModel?.deliveryOptions?.map { it ->

            val companyName =
                it.copy(
                    companyName = if (it.companyName.isNullOrBlank().not()) {
                        it.companyName
                    } else if (index == 0) {
                        "Kendime"
                    } else {
                        "Başkasına"
                    }
                )
            index++
            companyName
        }

        optionDetailsListAdapter.setItems(
            items
        )
    }

    /**
     * Sets the toolbar, title, headers, hints and button label once. Each text goes through an
     * appTextKeys entry with a string resource passed alongside. Later observers may replace the
     * title and button label.
     */
    private fun setupUI() {
        with(binding) {
            initToolbar(appbar.toolbar)
            setTitle(appTextKeys.DELIVERY_OPTIONS.getLocaleText((ResourcesR.string.pz_delivery_options).str()))
            courierHeader.setText(appTextKeys.COURIER_SHIPPED, (R.string.pz_basket_delivery_selection_item_courier_header).str())
            cargoHeader.setText(appTextKeys.CARGO_SHIPPED, (R.string.pz_basket_delivery_selection_item_cargo_header).str())
            deliverySmsTitle.setText(appTextKeys.SMS_NOTIFICATION, (R.string.pz_basket_digital_delivery_sms_title).str())
            deliverySmsDescription.setText(appTextKeys.SMS_NOTIFICATION, (R.string.pz_basket_digital_delivery_sms_desc).str())
            storeInfo.setText(appTextKeys.STORE_DELIVERY, (R.string.pz_basket_store_info).str())
            storeHeader.setText(appTextKeys.PICK_UP_FROM_STORE, (R.string.pz_basket_seller_delivery_options_take_from_store).str())
            courierInfo.setText(appTextKeys.COURIER_SERVICE_TIME, (R.string.pz_basket_courier_info).str())
            deliveryInfoLayout.shipmentPriceTitle.setText(appTextKeys.AMOUNT, (ResourcesR.string.pz_amount).str())
            buttonContinue.setText(
                appTextKeys.CONTINUE_LONG,
                (ResourcesR.string.pz_btn_go_on).str()
            )

            courierMenu.hint =
                appTextKeys.PROVINCE.getLocaleText((ResourcesR.string.pz_province).str())
            storeCity.hint =
                appTextKeys.SELECT_PICKUP_CITY.getLocaleText((ResourcesR.string.pz_province).str())
            storeDistrict.hint =
                appTextKeys.SELECT_PICKUP_DISTRICT.getLocaleText((R.string.pz_basket_seller_delivery_options_district).str())
        }
    }

    /**
     * Continue reaches the view model only when a basket item id argument exists.
     */
    private fun triggerViewModel() {
        triggerViewModelWhenTypeChanged()

        binding.buttonContinue.setOnClickListener {
            arguments?.getString(KEY_BASKET_ITEM_ID)?.let(viewModel::onContinueButtonClicked)
        }
    }

    /**
     * Maps the radio buttons to type codes: cargo 1, courier 2, store 3. Type 4 is never sent from
     * here, only from the digital model observer.
     */
    private fun triggerViewModelWhenTypeChanged() {
        with(binding) {
            cargoRadio.whenChecked {
                viewModel.onDeliveryOptionTypeChange(1)
            }

            courierRadio.whenChecked {
                viewModel.onDeliveryOptionTypeChange(2)
            }

            storeRadio.whenChecked {
                viewModel.onDeliveryOptionTypeChange(3)
            }
        }
    }

    companion object {

        private const val KEY_BASKET_ITEM_ID = "key_basket_item_id"
        private const val KEY_OPTIONS = "key_options"
        private const val KEY_SELECTION_OPTION_ID = "key_selected_option_id"
        private const val KEY_REQUEST_CODE = "key_request_code"
        private const val KEY_ITEM_TYPE ="key_item_type"

        /**
         * bundleOf throws for values a Bundle cannot hold, so options and itemType must be of
         * types it accepts.
         */
        fun newInstance(
            requestCode: String,
            basketItemId: String,
            options: BasketProductDelivery?,
            selectedOptionId: String?,
            itemType: DeliveryOptionsItemModel.Type?
        ) = BasketDeliverySelectionFragment().apply {
            arguments = bundleOf(
                KEY_REQUEST_CODE to requestCode,
                KEY_BASKET_ITEM_ID to basketItemId,
                KEY_OPTIONS to options,
                KEY_SELECTION_OPTION_ID to selectedOptionId,
                KEY_ITEM_TYPE to itemType
            )
        }
    }
}

/**
 * Builds a dropdown from display names and reports a click as the id of the matching value. The
 * clicked label is looked up in the full list because filtering changes adapter positions.
 * Example: with labels [A, B, C], typing C leaves only C, at position 0. indexOf("C") gives 2, so
 * the third value's id is reported.
 */
private fun <T> AutoCompleteTextView.setEntries(
    autoCompleteValues: List<T>?,
    displayNameResolver: (List<T>?) -> List<String>?,
    idResolver: (T) -> String,
    onItemClicked: (id: String) -> Unit
) {
    val autoCompleteList: List<String>? = displayNameResolver(autoCompleteValues)
    val adapter =
        ArrayAdapter(
            this.context,
            R.layout.pz_basket_fragment_delivery_selection_listitem,
            autoCompleteList ?: emptyList()
        )
    setAdapter(adapter)
    onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val index = autoCompleteList?.indexOf(adapter.getItem(position)) ?: -1
        autoCompleteValues?.getOrNull(index)?.let {
            onItemClicked(idResolver(it))
        }
    }
    if (autoCompleteValues?.isEmpty() == true)
        this.setSelection(0)
}

/**
 * The action runs only when the button becomes checked. The unchecked change is ignored, because
 * isChecked here reads the button's state after the change.
 */
private fun CompoundButton.whenChecked(action: () -> Unit) {
    this.setOnCheckedChangeListener { _, _ ->
        if (isChecked)
            action()
    }
}
