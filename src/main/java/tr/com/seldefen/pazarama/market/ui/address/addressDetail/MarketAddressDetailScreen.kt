/*
 * Builds the market address create and edit form and runs its save flow. The Save button validates
 * the one remembered AddressFormState and sends a create or update request through
 * MarketAddressViewModel. Three keyed effects react to the view model's create response, update
 * response and loading state. A successful response whose address has a phone number ends the
 * flow: the address goes to the caller's onNavigateBackResult, or it is stored in PzDataManager
 * and the screen navigates. A successful response without a phone number opens an OTP bottom
 * sheet, and the code entered there resends the same request. Failures put an error
 * NotificationData into the form state, and every field reads and writes that same state and
 * scrolls itself into view when it gets focus.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressDetail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import tr.com.seldefen.pazarama.composables.PzCheckbox
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzRadioButton
import tr.com.seldefen.pazarama.composables.inputs.PzTextField
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.data.request.PhoneNumber
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.extension.PhoneNumberVisualTransformation
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.MapMode
import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre.MapLibreMapView
import tr.com.seldefen.pazarama.market.ui.address.addAddress.utils.createAddressRequest
import tr.com.seldefen.pazarama.market.ui.address.addAddress.utils.createUpdateAddressRequest
import tr.com.seldefen.pazarama.market.ui.address.addressBottomSheet.MarketAddressOtpScreen
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressNavigation
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketActivityViewModel
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightSecondaryContainer
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.NotificationData
import tr.com.seldefen.pazarama.util.NotificationTypeCompose
import tr.com.seldefen.pazarama.util.dynamicStringResource
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This is the screen's entry point. It collects the view model's create, update and loading flows
 * with lifecycle awareness and wires each one into a handler effect. It then lays out the form
 * either inside BaseScreen or bare. The handlers are composed before the layout branch, so
 * responses and errors are handled the same way in both layouts. When onBackClick is null, the
 * back arrow falls back to a navigation action on the view model. When onNavigateBackResult is
 * null, a finished save stores the address and navigates by itself instead of handing the address
 * back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MarketAddressDetailScreen(
    marketActivityViewModel: MarketActivityViewModel = koinInject(),
    marketAddressViewModel: MarketAddressViewModel = koinViewModel(),
    addressParams : AddressDetailParams? = null,
    showHeaderAndFooter: Boolean = true,
    onBackClick: (() -> Unit)? = null,
    onNavigateBackResult: ((AddressObj?) -> Unit)? = null,
) {

    val createAddressResponse by marketAddressViewModel.createAddress.collectAsStateWithLifecycle()
    val updateAddressResponse by marketAddressViewModel.updateAddress.collectAsStateWithLifecycle()
    val loadingState by marketAddressViewModel.loadingState.collectAsStateWithLifecycle()
    // This is the map URL string from the params, or null when no params were passed. It travels
    // down as selectedLocation and reaches MapPreview as its mapUrl argument.
    val isDataStoreAddressExist = addressParams?.mapUrl

    // The form state is created once per params value. Passing a different params value builds a
    // fresh state, and anything typed into the old one is dropped.
    val addressState = rememberAddressFormState(params = addressParams)
    // The scroll state is hoisted here so that both layout branches hand the same instance to the
    // form's verticalScroll.
    val scrollState = rememberScrollState()

    // This effect runs for every composition of the screen, whichever layout is chosen below, so a
    // create response is never left unhandled because the header is hidden.
    HandleAddressCreationResponse(
        response = createAddressResponse,
        addressState = addressState,
        marketAddressViewModel = marketAddressViewModel,
        marketActivityViewModel = marketActivityViewModel,
        params = addressParams,
        onNavigateBackResult = onNavigateBackResult
    )

    HandleAddressUpdateResponse(
        response = updateAddressResponse,
        addressState = addressState,
        marketAddressViewModel = marketAddressViewModel,
        marketActivityViewModel = marketActivityViewModel,
        params = addressParams,
        onNavigateBackResult = onNavigateBackResult
    )

    // This turns a LoadingState.Error from the view model into a form notification and closes any
    // open OTP sheet. It is independent of which request failed.
    HandleErrorNotification(
        loadingState = loadingState,
        addressState = addressState,
        marketAddressViewModel = marketAddressViewModel
    )

    // showHeaderAndFooter chooses two things: whether the content is wrapped in BaseScreen, and,
    // through showNextButton, whether the default-address checkbox appears.
    if (showHeaderAndFooter) {
        // BaseScreen gets a fixed screen name, and the two lambda parameters it supplies are
        // ignored here.
        BaseScreen(screenName = "market_delivery_address_detail") { _, _ ->
            AddressDetailScreenContent(
                marketAddressViewModel = marketAddressViewModel,
                addressState = addressState,
                params = addressParams,
                scrollState = scrollState,
                onBackClick = onBackClick,
                showNextButton = true,
                selectedLocation = isDataStoreAddressExist,
            )
        }
    } else {
        // This is the bare variant for embedding the form in another container. Passing
        // showNextButton false hides the default-address checkbox, but the Save button still
        // shows.
        AddressDetailScreenContent(
            marketAddressViewModel = marketAddressViewModel,
            addressState = addressState,
            params = addressParams,
            scrollState = scrollState,
            onBackClick = onBackClick,
            showNextButton = false,
            selectedLocation = isDataStoreAddressExist,
        )
    }
}


/**
 * Remembers the address form state for the given params
 */
@Composable
private fun rememberAddressFormState(
    params: AddressDetailParams?
): AddressFormState {
    // remember with params as its key compares keys with equals. The same AddressFormState
    // instance therefore survives recompositions until params changes.
    return remember(params) {
        AddressFormState(params)
    }
}

/**
 * Handles address creation response
 */
@Composable
private fun HandleAddressCreationResponse(
    response: PazaramaResponse<AddressObj>?,
    addressState: AddressFormState,
    marketAddressViewModel: MarketAddressViewModel,
    marketActivityViewModel: MarketActivityViewModel,
    params: AddressDetailParams?,
    onNavigateBackResult: ((AddressObj?) -> Unit)?
) {
    // This effect restarts each time the collected create response changes, and a null response
    // does nothing. On success, a non-blank phoneNumber in the returned address means the save is
    // complete. A null or blank phoneNumber means the server still wants a verification code, so
    // the create OTP sheet opens. On failure, the server message, or a fixed fallback, becomes an
    // error notification. Each branch calls clearCreateAddressResponse before acting on the
    // response.
    LaunchedEffect(key1 = response) {
        response?.let {
            if (it.success) {
                // isNotNullOrBlank also covers a null data object, because the safe call yields
                // null. A success with no data therefore takes the OTP branch.
                if (it.data?.phoneNumber.isNotNullOrBlank()) {
                    marketAddressViewModel.clearCreateAddressResponse()
                    if (onNavigateBackResult != null) {
                        onNavigateBackResult(it.data)
                    } else {
                        // This runs only when no caller callback exists. The returned address is
                        // saved as the last selected market address before navigating, and
                        // navigateToScreen picks the destination from the incoming params.
                        PzDataManager.setLastSelectedMarketAddress(it.data)
                        navigateToScreen(
                            addressParams = params,
                            marketAddressViewModel = marketAddressViewModel,
                            marketActivityViewModel = marketActivityViewModel
                        )
                    }
                } else {
                    marketAddressViewModel.clearCreateAddressResponse()
                    // The phone number shown in the OTP sheet comes from what the user typed in
                    // the form. Because the phone field's input filter keeps only digits, it is at
                    // most ten digits with no formatting. It does not come from the response.
                    marketAddressViewModel.otpVerificationBottomSheetState.show(
                        data = PhoneNumber(addressState.phoneNumber)
                    )
                }
            } else {
                marketAddressViewModel.clearCreateAddressResponse()
                // Writing notificationData into the form state is how this screen reports a failed
                // save. The message falls back to a fixed text when the server sends none.
                addressState.notificationData = NotificationData(
                    notificationType = NotificationTypeCompose.ERROR,
                    message = it.message ?: "Adres kaydedilemedi"
                )
            }
        }
    }
}

@Composable
private fun HandleAddressUpdateResponse(
    response: PazaramaResponse<AddressObj>?,
    addressState: AddressFormState,
    marketAddressViewModel: MarketAddressViewModel,
    marketActivityViewModel: MarketActivityViewModel,
    params: AddressDetailParams?,
    onNavigateBackResult: ((AddressObj?) -> Unit)?
) {
    // This mirrors the create handler for the update response. The differences are that it clears
    // the update response, opens the update-specific OTP sheet, and uses a different fallback
    // message on failure.
    LaunchedEffect(key1 = response) {
        response?.let {
            if (it.success) {
                if (it.data?.phoneNumber.isNotNullOrBlank()) {
                    marketAddressViewModel.clearUpdateAddressResponse()
                    if (onNavigateBackResult != null) {
                        onNavigateBackResult(it.data)
                    } else {
                        PzDataManager.setLastSelectedMarketAddress(it.data)
                        navigateToScreen(
                            addressParams = params,
                            marketAddressViewModel = marketAddressViewModel,
                            marketActivityViewModel = marketActivityViewModel
                        )
                    }
                } else {
                    marketAddressViewModel.clearUpdateAddressResponse()
                    // The separate update sheet matters because its onClick rebuilds an update
                    // request rather than a create request. Showing the create sheet here would
                    // save the edited address as a new one.
                    marketAddressViewModel.otpVerificationForUpdateBottomSheetState.show(
                        data = PhoneNumber(addressState.phoneNumber)
                    )
                }
            } else {
                marketAddressViewModel.clearUpdateAddressResponse()
                addressState.notificationData = NotificationData(
                    notificationType = NotificationTypeCompose.ERROR,
                    message = it.message ?: "Adres güncellenemedi"
                )
            }
        }
    }
}

@Composable
private fun HandleErrorNotification(
    loadingState: LoadingState,
    addressState: AddressFormState,
    marketAddressViewModel: MarketAddressViewModel
) {
    // This effect is keyed on the loading state, so it fires once per new state value. Only the
    // Error case does anything: it closes both OTP sheets, copies the error message into the form
    // notification, and then tells the view model to clear the error.
    LaunchedEffect(key1 = loadingState) {
        if (loadingState is LoadingState.Error) {
            // Hide any OTP sheets that might be open
            if (marketAddressViewModel.otpVerificationForUpdateBottomSheetState.isVisible) {
                // The sheets are hidden before the notification is set. A failed request sent from
                // an OTP sheet therefore returns the user to the form, where the error
                // notification is placed.
                marketAddressViewModel.otpVerificationForUpdateBottomSheetState.hide()
            }
            if (marketAddressViewModel.otpVerificationBottomSheetState.isVisible) {
                marketAddressViewModel.otpVerificationBottomSheetState.hide()
            }
            addressState.notificationData = NotificationData(
                notificationType = NotificationTypeCompose.ERROR,
                message = loadingState.message
            )
            // clearError is called after the message has been copied out, because the copy reads
            // loadingState.message.
            marketAddressViewModel.clearError()
        }
    }
}

/**
 * This composes the two OTP sheets when they are visible and always composes the form itself. Each
 * sheet's onClick receives the entered code and rebuilds the request from the current form state.
 * The result then comes back through the matching Handle…Response effect.
 */
@Composable
private fun AddressDetailScreenContent(
    marketAddressViewModel: MarketAddressViewModel,
    addressState: AddressFormState,
    params: AddressDetailParams?,
    scrollState: ScrollState,
    onBackClick: (() -> Unit)?,
    showNextButton: Boolean = true,
    selectedLocation: String? = null,
) {
    // The create sheet is composed only while its state reports visible. The code the user enters
    // is passed as verifyCode into a new create request, built from the same form fields that were
    // originally submitted.
    if (marketAddressViewModel.otpVerificationBottomSheetState.isVisible) {
        MarketAddressOtpScreen(
            state = marketAddressViewModel.otpVerificationBottomSheetState,
            onClick = {
                val request = createAddressRequest(
                    formState = addressState,
                    args = params,
                    verifyCode = it
                )
                marketAddressViewModel.createAddress(request)
            }
        )
    }

    // The update sheet works the same way but builds its request with createUpdateAddressRequest.
    // A verified edit therefore goes through updateAddress rather than creating a new address.
    if (marketAddressViewModel.otpVerificationForUpdateBottomSheetState.isVisible) {
        MarketAddressOtpScreen(
            state = marketAddressViewModel.otpVerificationForUpdateBottomSheetState,
            onClick = {
                marketAddressViewModel.updateAddress(
                    createUpdateAddressRequest(
                        formState = addressState,
                        args = params,
                        verifyCode = it,
                    )
                )
            }
        )
    }

    // The form is composed after the sheets and is present whether or not a sheet is showing.
    AddressDetailContent(
        addressState = addressState,
        scrollState = scrollState,
        params = params,
        marketAddressViewModel = marketAddressViewModel,
        onBackClick = onBackClick,
        showNextButton = showNextButton,
        selectedLocation = selectedLocation,
    )
}


/**
 * This lays out the header above the scrollable form on a full-screen background. It also resolves
 * the back action: the caller's onBackClick when given, otherwise a navigate-back action sent to
 * the view model.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
private fun AddressDetailContent(
    addressState: AddressFormState,
    scrollState: ScrollState,
    params: AddressDetailParams?,
    marketAddressViewModel: MarketAddressViewModel,
    onBackClick: (() -> Unit)?,
    showNextButton: Boolean,
    selectedLocation: String? = null,
) {
    // Get focus manager to clear focus when needed
    val focusManager = LocalFocusManager.current

    // Whole screen background + ensure content fills height
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = pzLightOnPrimary)
    ) {
        // Remember the back click handler to prevent unnecessary recompositions
        val onBackClickAction: () -> Unit = remember(onBackClick, marketAddressViewModel) {
            {
                // This null check runs when the user taps back, not when the lambda is built. The
                // remembered lambda is rebuilt only when onBackClick or the view model changes.
                if (onBackClick != null) {
                    onBackClick()
                } else {
                    marketAddressViewModel.onAction(MarketAddressNavigation.OnNavigateBack)
                }
            }
        }

        // Header section
        AddressDetailHeader(
            params = params,
            onBackClick = onBackClickAction
        )

        // Main content section
        AddressDetailForm(
            addressState = addressState,
            scrollState = scrollState,
            params = params,
            marketAddressViewModel = marketAddressViewModel,
            focusManager = focusManager,
            showNextButton = showNextButton,
            selectedLocation = selectedLocation
        )
    }
}

/**
 * The header's title depends only on whether params has an addressId. Any non-null id, even an
 * empty one, shows the edit title, and a null id shows the add title.
 */
@Composable
private fun AddressDetailHeader(
    params: AddressDetailParams?,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The small spacer pushes the app bar slightly below the top of the column.
        Spacer(modifier = Modifier.height(6.dp))
        PzCenterAlignedTopAppBar(
            onNavigationClick = onBackClick,
            title = if (params?.addressId != null)
                "Adresi Düzenle"
            else
                "Yeni Adres Ekle",
        )
    }
}

/**
 * This is an extension on ColumnScope so that weight(1f) can give the form all the height left
 * below the header. imePadding comes before verticalScroll, so the scrollable area shrinks when
 * the keyboard opens and focused fields can still be scrolled into view. The sections are laid out
 * in a fixed order, and the corporate section appears only while addressType equals "corporate".
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ColumnScope.AddressDetailForm(
    addressState: AddressFormState,
    scrollState: ScrollState,
    params: AddressDetailParams?,
    marketAddressViewModel: MarketAddressViewModel,
    focusManager: FocusManager,
    showNextButton: Boolean,
    selectedLocation: String? = null,
) {
    // This single scope is shared by every field's bringIntoViewOnFocus handler. The scroll
    // coroutines are tied to this composable and are cancelled when it leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .imePadding()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The map shows the coordinates stored in the form state and scrolls away together with
        // the fields.
        MapPreview(addressState.selectedLocation, selectedLocation)

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The fields are composed in this fixed order: location, building, description and
            // name, personal heading, optional corporate block, personal details, then the options
            // and Save. Focus moves downward through them in the same order.
            LocationFields(addressState, coroutineScope)
            BuildingDetailsFields(addressState, coroutineScope)
            AddressDetailsFields(addressState, coroutineScope)
            PersonalInfoSection()

            // Show corporate info fields if address type is corporate
            if (addressState.addressType == "corporate") {
                // The corporate block sits between the personal heading and the personal detail
                // fields. Its effects start loading the city list as soon as it appears.
                CorporateInfoSection(addressState, marketAddressViewModel, coroutineScope)
            }

            // The TCKN field at the end of this group appears only for the "individual" type. The
            // corporate block has its own tax number field that writes to the same taxNumber
            // state.
            PersonalDetailsFields(addressState, coroutineScope)
            // The Save button is placed last so that it sits at the end of the scrolling content.
            AddressOptionsAndSubmit(
                addressState,
                params,
                marketAddressViewModel,
                focusManager,
                showNextButton
            )
        }
    }
}

@Composable
private fun PersonalInfoSection() {
    PzIconText(
        modifier = Modifier.fillMaxWidth(),
        text = "Kişisel Bilgiler"
    )
}

@Composable
private fun AddressTypeSection(addressState: AddressFormState) {
    Spacer(modifier = Modifier.height(8.dp))
    PzIconText(modifier = Modifier.fillMaxWidth(), text = "Adres Tipi")

    Row(
        modifier = Modifier
    ) {
        PzRadioButton(
            text = "Bireysel",
            selected = addressState.addressType == "individual",
            onClick = { addressState.addressType = "individual" }
        )

        Spacer(modifier = Modifier.width(16.dp))

        PzRadioButton(
            text = "Kurumsal",
            selected = addressState.addressType == "corporate",
            onClick = { addressState.addressType = "corporate" }
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun LocationFields(
    addressState: AddressFormState,
    coroutineScope: CoroutineScope
) {
    // Create separate bring-into-view requesters for ALL fields in this composable
    val scrollState = remember { BringIntoViewRequester() }
    // Each field needs its own BringIntoViewRequester because a requester scrolls to the element
    // it is attached to.
    val cityScrollState = remember { BringIntoViewRequester() }
    val districtScrollState = remember { BringIntoViewRequester() }
    val neighborhoodScrollState = remember { BringIntoViewRequester() }

    // Reference to focus manager for handling focus
    val focusManager = LocalFocusManager.current

    // The four location fields are disabled. They only show the city, district, neighborhood and
    // street already held in the form state, and their onValueChange handlers cannot fire while
    // the fields are disabled. showErrors is false, so these fields never show a validation error.
    PzTextField(
        modifier = Modifier.fillMaxWidth().bringIntoViewOnFocus(scrollState, coroutineScope),
        label = "İl*",
        value = addressState.city,
        onValueChange = {
            addressState.city = it

        },
        enabled = false,
        showErrors = false,
        // Configure keyboard actions to move focus to next field
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
    )

    // The label is looked up by key through dynamicStringResource, with the bundled string
    // resource passed as the second argument.
    PzTextField(
        modifier = Modifier.fillMaxWidth().bringIntoViewOnFocus(cityScrollState, coroutineScope),
        label = dynamicStringResource(
            "MARKET_TEXT_ADDRESS_DISTRICT",
            R.string.pz_market_address_district
        ),
        value = addressState.district,
        onValueChange = {
            addressState.district = it

        },
        enabled = false,
        showErrors = false,
        // Configure keyboard actions to move focus to next field
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
    )

    // This field is disabled and displays the neighborhood value from the state.
    PzTextField(
        modifier = Modifier.fillMaxWidth().bringIntoViewOnFocus(districtScrollState, coroutineScope),
        label = dynamicStringResource(
            "MARKET_TEXT_ADDRESS_NEIGHBORHOOD",
            R.string.pz_market_address_neighborhood
        ),
        value = addressState.neighborhood,
        onValueChange = {
            addressState.neighborhood = it

        },
        enabled = false,
        showErrors = false,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
    )

    // This is the last location field. Its Next action moves focus down toward the building
    // fields.
    PzTextField(
        modifier = Modifier.fillMaxWidth().bringIntoViewOnFocus(neighborhoodScrollState, coroutineScope),
        label = dynamicStringResource(
            "MARKET_TEXT_ADDRESS_STREET",
            R.string.pz_market_address_street
        ),
        value = addressState.street,
        onValueChange = {
            addressState.street = it

        },
        enabled = false,
        showErrors = false,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
    )
}

// Composable for map preview
@Composable
private fun MapPreview(selectedLocation: PzCoordinates, mapUrl: String? = null) {
    // This is a fixed-height read-only map centred on the given coordinates with a marker icon.
    // orZero turns a null latitude or longitude into zero, so a location with no coordinates
    // centres the map at 0,0 instead of failing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
    ) {
        // ReadOnly mode, together with the fixed zoom of 13, makes this a preview only. The
        // location cannot be changed from this screen.
        MapLibreMapView(
            mode = MapMode.ReadOnly,
            initialLatitude = selectedLocation.latitude.orZero(),
            initialLongitude = selectedLocation.longitude.orZero(),
            zoom = 13,
            markerIcon = ResourcesR.drawable.pz_ic_market_address_location
        )
    }
}

// Composable for building detail fields
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BuildingDetailsFields(
    addressState: AddressFormState,
    coroutineScope: CoroutineScope
) {
    // This function lays out building number, floor and door number side by side in equal widths.
    // Explicit FocusRequesters make the keyboard's Next key step left to right through the row:
    // building to floor, then floor to door. The door field then moves focus down to the next
    // section. Each field is flagged when its value is blank, and forceError passes formSubmitted,
    // which becomes true on the first Save.
    val focusManager = LocalFocusManager.current

    // Create separate bring-into-view requesters for ALL fields in this composable
    val buildingNoScrollState = remember { BringIntoViewRequester() }
    val apartmentNoScrollState = remember { BringIntoViewRequester() }
    val floorScrollState = remember { BringIntoViewRequester() }

    // Define FocusRequesters for each field
    val buildingNoFocusRequester = remember { FocusRequester() }
    // The requesters are remembered so the same instance stays attached across recompositions. A
    // new instance on each recomposition would detach the focusRequester modifier.
    val floorFocusRequester = remember { FocusRequester() }
    val apartmentNoFocusRequester = remember { FocusRequester() }

    // The fields are weighted equally and spaced 12dp apart, so each one takes a third of the
    // width left after the spacing.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Building number field
        PzTextField(
            modifier = Modifier
                .weight(1f)
                .bringIntoViewOnFocus(buildingNoScrollState, coroutineScope)
                .focusRequester(buildingNoFocusRequester),
            label =
            dynamicStringResource(
                "MARKET_TEXT_ADDRESS_BUILDING_NO",
                R.string.pz_market_address_building_no
            ),
            value = addressState.buildingNo,
            onValueChange = {
                addressState.buildingNo = it
            },
            showErrors = addressState.buildingNo.isBlank(),
            forceError = addressState.formSubmitted,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { floorFocusRequester.requestFocus() }
            )
        )

        // Floor field
        PzTextField(
            modifier = Modifier
                .weight(1f)
                .bringIntoViewOnFocus(floorScrollState, coroutineScope)
                .focusRequester(floorFocusRequester),
            label =
            dynamicStringResource(
                "MARKET_TEXT_ADDRESS_FLOOR",
                R.string.pz_market_address_floor
            ),
            value = addressState.floor,
            onValueChange = {
                addressState.floor = it
            },
            showErrors = addressState.floor.isBlank(),
            forceError = addressState.formSubmitted,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { apartmentNoFocusRequester.requestFocus() }
            )
        )

        // Apartment number field
        PzTextField(
            modifier = Modifier
                .weight(1f)
                .bringIntoViewOnFocus(apartmentNoScrollState, coroutineScope)
                .focusRequester(apartmentNoFocusRequester),
            label =
            dynamicStringResource(
                "MARKET_TEXT_ADDRESS_DOOR_NO",
                R.string.pz_market_address_door_no
            ),
            value = addressState.apartmentNo,
            onValueChange = {
                addressState.apartmentNo = it
            },
            showErrors = addressState.apartmentNo.isBlank(),
            forceError = addressState.formSubmitted,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            })
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun AddressDetailsFields(
    addressState: AddressFormState,
    coroutineScope: CoroutineScope
) {
    // This function holds the free-text address description, limited to 150 characters, with a
    // live counter, and the required address name. Both fields use forceError from formSubmitted,
    // so the warnings on empty or too-long values appear after the first Save.
    val scrollState = remember { BringIntoViewRequester() }
    val phoneScrollState = remember { BringIntoViewRequester() }
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // heightIn(min = 80.dp), together with multiline, gives the description a taller box that
        // can still grow with its text.
        PzTextField(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp)
                .bringIntoViewOnFocus(scrollState, coroutineScope),
            label = "Adres Tarifi",
            value = addressState.addressDescription,
            multiline = true,
            width = 100.dp,
            showErrors = addressState.addressDescription.length >= 149,
            forceError = addressState.formSubmitted,
            onValueChange = {
                if (it.length <= 150) {
                    // Any change of more than 150 characters is rejected whole, not cut down, so the
                    // longest accepted text is 150 characters. Pasting 200 characters leaves the
                    // old text unchanged.
                    addressState.addressDescription = it
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        )
        // The row below the description holds the warning text on the left and the counter on the
        // right. When there is no warning, a weighted Spacer takes its place so the counter stays
        // right-aligned.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 4.dp, end = 4.dp)
        ) {
            // From 149 characters on, the warning and a red counter show. The cap
            // therefore always displays as an error state.
            if (addressState.addressDescription.length >= 149) {
                // This warning shows from 149 characters, which is one character before the cap.
                Text(
                    "Adres tarifi için en fazla 150 karakter girilebilir",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.weight(1f)
                )
            } else {
                Spacer(modifier = Modifier.weight(1f))
            }
            // The counter shows the current length against 150. For example, 120 characters shows
            // "120/150" in the neutral variant colour, while 149 or 150 characters shows it in the
            // error colour.
            Text(
                "${addressState.addressDescription.length}/150",
                style = MaterialTheme.typography.bodySmall,
                color = if (addressState.addressDescription.length >= 149) MaterialTheme.colorScheme.error
                else MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    // Address name is required. showErrors flags a blank value, and the Next action moves on to
    // the personal section.
    PzTextField(
        modifier = Modifier.fillMaxWidth().bringIntoViewOnFocus(phoneScrollState, coroutineScope),
        label = "Adres Adı*",
        value = addressState.addressName,
        onValueChange = {
            addressState.addressName = it
        },
        showErrors = addressState.addressName.isBlank(),
        forceError = addressState.formSubmitted,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        )
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PersonalDetailsFields(
    addressState: AddressFormState,
    coroutineScope: CoroutineScope
) {
    // This function holds first and last name, the phone number and, for individual addresses, the
    // TCKN. Each field's onValueChange checks the whole proposed text and either accepts it or
    // keeps the old value, except the phone field, which strips non-digits first.
    val focusManager = LocalFocusManager.current

    val firstNameScrollState = remember { BringIntoViewRequester() }
    val secondNameScrollState = remember { BringIntoViewRequester() }
    val phoneScrollState = remember { BringIntoViewRequester() }
    val taxNumberScrollState = remember { BringIntoViewRequester() }

    PzTextField(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewOnFocus(firstNameScrollState, coroutineScope),
        label = "Adınız*",
        value = addressState.firstName,
        onValueChange = {
            // Allow only letters and whitespace
            if (it.length <= 50 && it.all { char -> char.isLetter() || char.isWhitespace() }) {
                // A change is accepted only if the full text is at most 50 characters and made
                // only of letters and whitespace. Typing a digit after "Ali" leaves "Ali"
                // unchanged, and letters outside ASCII are allowed because isLetter is
                // Unicode-aware.
                addressState.firstName = it
            }
        },
        showErrors = addressState.firstName.isBlank(),
        forceError = addressState.formSubmitted,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
    )

    PzTextField(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewOnFocus(secondNameScrollState, coroutineScope),
        label = "Soyadınız*",
        value = addressState.secondName,
        onValueChange = {
            // Allow only letters and whitespace
            if (it.length <= 50 && it.all { char -> char.isLetter() || char.isWhitespace() }) {
                // The last name follows the same rule as the first name: at most 50 characters,
                // letters and whitespace only, otherwise the previous value stays.
                addressState.secondName = it
            }
        },
        showErrors = addressState.secondName.isBlank(),
        forceError = addressState.formSubmitted,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        })
    )

    // Phone field - limits input to digits only
    PzTextField(
        modifier = Modifier.fillMaxWidth().bringIntoViewOnFocus(phoneScrollState, coroutineScope),
        label = "Telefon Numarası*",
        value = addressState.phoneNumber,
        onValueChange = { newValue ->
            // Filter to keep only digits and limit to 10 digits
            val digitsOnly = newValue.filter { it.isDigit() }
            if (digitsOnly.length <= 10) {
                // Non-digits are removed before the length check. Pasting "(555) 123 45 67"
                // therefore stores the 10 digits "5551234567", while input that still has 11
                // digits after filtering is ignored. The state always holds bare digits, and
                // PhoneNumberVisualTransformation formats only what is displayed.
                addressState.phoneNumber = digitsOnly
            }
        },
        visualTransformation = PhoneNumberVisualTransformation(),
        showErrors =
            addressState.phoneNumber.isBlank() ||
                    addressState.phoneNumber.length != 10,
        forceError = addressState.formSubmitted,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }),
    )

    // The TCKN field appears only for the "individual" address type. It is the last field in the
    // form, so its ImeAction is Done, which clears focus instead of moving on.
    if (addressState.addressType == "individual") {
        PzTextField(
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewOnFocus(taxNumberScrollState, coroutineScope),
            label = "TCKN", // T.C. Kimlik No
            value = addressState.taxNumber,
            onValueChange = {
                // Allow only digits and limit to 11 characters
                if (it.length <= 11 && it.all { char -> char.isDigit() }) {
                    // A change is stored only if it is at most 11 characters and all digits. Any
                    // other character rejects the whole change.
                    addressState.taxNumber = it
                }
            },
            showErrors = false,
            forceError = addressState.formSubmitted,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            })
        )
    }
}

/**
 * This function shows the company fields for corporate addresses: company name, tax number, then
 * two dependent dropdowns. Choosing a tax-office city stores its id, which triggers loading that
 * city's tax offices and clears any previously chosen office. Both lists come from view model
 * flows collected here, and each dropdown opens only when its list is non-empty.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun CorporateInfoSection(
    addressState: AddressFormState,
    marketAddressViewModel: MarketAddressViewModel,
    coroutineScope: CoroutineScope
) {
    val focusManager = LocalFocusManager.current
    val cities by marketAddressViewModel.getCity.collectAsStateWithLifecycle()
    val taxOffices by marketAddressViewModel.getTaxOffices.collectAsStateWithLifecycle()

    // Create separate bring-into-view requesters for ALL fields in this composable
    val companyNameScrollState = remember { BringIntoViewRequester() }
    val taxNumberScrollState = remember { BringIntoViewRequester() }
    val cityScrollState = remember { BringIntoViewRequester() }
    val taxOfficeScrollState = remember { BringIntoViewRequester() }

    // Load cities when the address type is corporate
    LaunchedEffect(key1 = addressState.addressType) {
        // This effect is keyed on addressType and runs when the section first composes and
        // whenever the type changes. It asks the view model for the city list, whose result
        // arrives through the getCity flow collected above.
        if (addressState.addressType == "corporate") {
            marketAddressViewModel.getCityList()
        }
    }

    // Load tax offices when city changes
    LaunchedEffect(key1 = addressState.taxOfficeCityId) {
        if (addressState.taxOfficeCityId.isNotBlank()) {
            // This effect is keyed on the selected city id, so picking a different city requests a
            // new tax-office list. A blank id, meaning no city chosen yet, loads nothing.
            marketAddressViewModel.getTaxOfficesList(addressState.taxOfficeCityId)
        }
    }

    // This info banner uses the secondary container colour with rounded corners and an info icon
    // that has no content description.
    PzIconText(
        modifier = Modifier.fillMaxWidth(),
        text = "Ad/Soyad ve Firma Adı alanlarına, GİB'de(Gelir İdaresi Başkanlığı) yer alan bilgilerinizi giriniz.",
        icon = {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        },
        backgroundColor = pzLightSecondaryContainer,
        shape = RoundedCornerShape(6.dp),
        contentPadding = PaddingValues(8.dp)
    )

    Spacer(modifier = Modifier.height(8.dp))

    // This is the heading for the company block that follows.
    PzIconText(modifier = Modifier.fillMaxWidth(), text = "Firma Bilgileri")

    // Company name field
    PzTextField(
        modifier = Modifier.fillMaxWidth().bringIntoViewOnFocus(companyNameScrollState, coroutineScope),
        label = "Firma Adı*",
        value = addressState.companyName,
        onValueChange = { addressState.companyName = it },
        showErrors = addressState.addressType == "corporate" && addressState.companyName.isBlank(),
        forceError = addressState.formSubmitted,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
    )

    // Tax number field
    PzTextField(
        modifier = Modifier.fillMaxWidth().bringIntoViewOnFocus(taxNumberScrollState, coroutineScope),
        label = "Vergi Kimlik Numarası / TCKN*",
        value = addressState.taxNumber,
        onValueChange = {
            // Allow only digits and limit to 11 characters
            if (it.length <= 11 && it.all { char -> char.isDigit() }) {
                // Input is limited to at most 11 digits. An error shows only while the value is
                // non-empty and shorter than 10 digits: for example, 5 digits is flagged, while 10
                // or 11 digits, or an empty field, is not.
                addressState.taxNumber = it
            }
        },
        showErrors = addressState.addressType == "corporate" &&
                (addressState.taxNumber.isNotEmpty() && addressState.taxNumber.length < 10),
        forceError = addressState.formSubmitted,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
    )

    // City dropdown
    ExposedDropdownMenuBox(
        expanded = addressState.showCityDropdown,
        onExpandedChange = {
            if (cities?.isNotEmpty() == true) {
                // The menu toggles only when the city list is loaded and non-empty. A null or
                // empty list keeps the menu closed, so the field can be tapped with no effect.
                addressState.showCityDropdown = !addressState.showCityDropdown
            }
        },
        modifier = Modifier.fillMaxWidth()
    ) {
        // The field is readOnly and acts as the menu anchor through menuAnchor. Its empty
        // onValueChange means only a menu selection can change the city.
        PzTextField(
            modifier = Modifier
                .fillMaxWidth().menuAnchor()
                .bringIntoViewOnFocus(cityScrollState, coroutineScope),
            label = "Vergi Dairesi İli*",
            value = addressState.taxOfficeCity,
            onValueChange = { /* Cannot manually change - read only */ },
            readOnly = true,
            forceError = addressState.formSubmitted,
            onClick = {
                if (cities?.isNotEmpty() == true) {
                    // A tap on the field opens the menu under the same non-empty-list condition as
                    // the toggle.
                    addressState.showCityDropdown = true
                }
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = addressState.showCityDropdown)
            },
            showErrors = addressState.addressType == "corporate" && addressState.taxOfficeCity.isBlank(),
        )

        // Dismissing the menu by tapping outside it only closes it and leaves the current
        // selection as it is.
        ExposedDropdownMenu(
            expanded = addressState.showCityDropdown,
            onDismissRequest = { addressState.showCityDropdown = false },
            modifier = Modifier
                .exposedDropdownSize()
                .background(color = pzLightOnPrimary),
        ) {
            // Selecting a city writes its name and its id as a string, with a null id stored as
            // "0" and a null name as empty, and then closes the menu. For example, a city with id
            // 34 stores "34", which restarts the tax-office effect for that id. The previously
            // chosen tax office is cleared because it belongs to the old city's list.
            cities?.forEach { city ->
                DropdownMenuItem(
                    text = { Text(city.name ?: "") },
                    onClick = {
                        addressState.taxOfficeCity = city.name ?: ""
                        addressState.taxOfficeCityId = (city.id ?: 0).toString()
                        addressState.showCityDropdown = false
                        addressState.taxOffice = "" // Reset tax office when city changes
                    }
                )
            }
        }
    }

    // Tax Office dropdown
    ExposedDropdownMenuBox(
        expanded = addressState.showTaxOfficeDropdown,
        onExpandedChange = {
            if (addressState.taxOfficeCityId.isNotBlank()
                && taxOffices?.isNotEmpty() == true
            ) {
                // The tax-office menu can open only after a city id is set and the office list for
                // it is non-empty.
                addressState.showTaxOfficeDropdown =
                    !addressState.showTaxOfficeDropdown
            }
        },
        modifier = Modifier.fillMaxWidth()
    ) {
        // The field is disabled until a city has been chosen, since there is no office list to
        // pick from before then.
        PzTextField(
            modifier = Modifier
                .fillMaxWidth().menuAnchor()
                .bringIntoViewOnFocus(taxOfficeScrollState, coroutineScope),
            label = "Vergi Dairesi*",
            value = addressState.taxOffice,
            onValueChange = { /* Cannot manually change - read only */ },
            forceError = addressState.formSubmitted,
            readOnly = true,
            enabled =
                addressState.taxOfficeCityId.isNotBlank(), // Enabled once a city is selected
            onClick = {
                if (addressState.taxOfficeCityId.isNotBlank()
                    && taxOffices?.isNotEmpty() == true
                ) {
                    // A tap on the field opens the menu under the same two conditions as the
                    // toggle.
                    addressState.showTaxOfficeDropdown = true
                }
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = addressState.showTaxOfficeDropdown)
            },
            showErrors = addressState.addressType == "corporate" && addressState.taxOffice.isBlank(),
        )

        ExposedDropdownMenu(
            expanded = addressState.showTaxOfficeDropdown,
            onDismissRequest = { addressState.showTaxOfficeDropdown = false },
            modifier = Modifier
                .exposedDropdownSize()
                .background(color = pzLightOnPrimary),
        ) {
            // Only the office name is stored. No office id is kept in the form state.
            taxOffices?.forEach { taxOffice ->
                DropdownMenuItem(
                    text = { Text(taxOffice.name.orEmpty()) },
                    onClick = {
                        addressState.taxOffice = taxOffice.name.orEmpty()
                        addressState.showTaxOfficeDropdown = false
                    }
                )
            }
        }
    }
}


/**
 * This section shows the optional checkboxes and the Save button. The default-address checkbox
 * appears only in the full-screen layout. The online-shopping checkbox appears only when there is
 * no existing address id, meaning when adding an address.
 */
@Composable
private fun AddressOptionsAndSubmit(
    addressState: AddressFormState,
    params: AddressDetailParams?,
    marketAddressViewModel: MarketAddressViewModel,
    focusManager: FocusManager,
    showNextButton: Boolean = true,
) {
    // The background matches the screen so the button area looks continuous at the bottom of the
    // scroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = pzLightOnPrimary)
    ) {
        // This follows the showNextButton flag: false in the bare layout, so embedded forms never
        // offer the default-address option.
        if (showNextButton == true) {
            PzCheckbox(
                modifier = Modifier.fillMaxWidth(),
                text = "Varsayılan adres olarak belirle.",
                checked = addressState.isDefaultAddress,
                onCheckedChange = { addressState.isDefaultAddress = it }
            )
        }

        // isNullOrBlank treats both a null and an empty addressId as a new address, and only then
        // is the online-shopping option offered.
        if (params?.addressId.isNullOrBlank()) {
            PzCheckbox(
                modifier = Modifier.fillMaxWidth(),
                text = "Bu adres Pazarama Online alışverişlerim için de kaydedilsin.",
                checked = addressState.isSaveForOnlineShopping,
                onCheckedChange = { addressState.isSaveForOnlineShopping = it }
            )
        }

        // The button is always enabled, and validation happens inside handleFormSubmit. Focus is
        // cleared first so that the active field loses focus before the fields' error states are
        // recomputed.
        PzButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = "Kaydet",
            enabled = true,
            containerColor = pzLightPrimary,
            fontSize = 16.sp,
            contentPadding = PaddingValues(vertical = 14.dp),
            onClick = {
                focusManager.clearFocus()
                handleFormSubmit(
                    formState = addressState,
                    args = params,
                    viewModel = marketAddressViewModel
                )
            }
        )
    }
}

// Helper functions

// Extension for bringing into view on focus
@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.bringIntoViewOnFocus(
    bringIntoViewRequester: BringIntoViewRequester,
    coroutineScope: CoroutineScope,
): Modifier {
    // Attaches the requester to this element and asks it to scroll into view whenever the element
    // gains focus. Each focus gain launches a new coroutine in the shared scope, and losing focus
    // does nothing.
    return this
        .bringIntoViewRequester(bringIntoViewRequester)
        .onFocusEvent {
            if (it.isFocused) {
                coroutineScope.launch {
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }
}

/**
 * This marks the form as submitted and then, if it is valid, sends either an update or a create
 * request with an empty verifyCode. formSubmitted is set before the validity check, so a failed
 * check still turns on forceError for every field and shows what is missing. The OTP sheets later
 * resend the request with the real code.
 */
private fun handleFormSubmit(
    formState: AddressFormState,
    args: AddressDetailParams?,
    viewModel: MarketAddressViewModel,
) {
    formState.formSubmitted = true
    // An invalid form sends nothing. The user sees only the field errors that formSubmitted
    // switched on.
    if (formState.isFormValid) {
        // For update operation (existing address)
        if (args?.addressId != null && args.addressType?.onBoarding != true) {
            // An update is sent only when an addressId exists and the params' addressType is not
            // flagged onBoarding. An id with onBoarding set to true, or no id at all, goes to the
            // create branch instead.
            val request = createUpdateAddressRequest(
                formState = formState,
                args = args,
                verifyCode = "" // This will be handled in the OTP callback
            )
            viewModel.updateAddress(request)
        }
        // For create operation (new address)
        else {
            val request = createAddressRequest(
                formState = formState,
                args = args,
                verifyCode = "" // This will be handled in the OTP callback
            )
            // The create response is picked up by HandleAddressCreationResponse, which either
            // finishes or opens the create OTP sheet.
            viewModel.createAddress(request)
        }
    }
}




/**
 * This picks where to go after a successful save that has no caller callback. When the params'
 * addressType code is 1, it opens the address list with an AddressType of code 0. Any other code,
 * or missing params or type, navigates to the market home destination.
 */
private fun navigateToScreen(
    addressParams: AddressDetailParams?,
    marketAddressViewModel: MarketAddressViewModel,
    marketActivityViewModel: MarketActivityViewModel
) {
    when (addressParams?.addressType?.addressType) {
        1 -> {
            marketAddressViewModel.onAction(
                MarketAddressNavigation.NavigateToMarketAddressList(
                    addressType = AddressType(addressType = 0)
                )
            )
        }

        else -> {
            marketAddressViewModel.onAction(
                MarketAddressNavigation.OnNavigateHome(
                    destination = MarketDestinations.Home
                )
            )
        }
    }
}
