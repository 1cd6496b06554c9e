/*
 * Runs an address-picking map screen. It gathers location permission, the device's last known
 * position, and the view model's lookup and search results, then passes them to
 * MarketAddAddressContent. Local remember flags record the permission status, whether the first
 * location request was made, and whether the permission sheet is showing. The effect composables
 * get setters for these flags, so state moves between them through recomposition. A pin move
 * stores the new centre in mapCenterLocation, whose effect asks the view model to resolve that
 * point; the answer comes back through UseLocationResponseEffect into addressState and mapState.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import org.koin.android.scope.AndroidScopeComponent
import org.koin.compose.viewmodel.koinViewModel
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.MarketAddAddressContent
import tr.com.seldefen.pazarama.market.ui.address.addAddress.effects.CreateLocationEffect
import tr.com.seldefen.pazarama.market.ui.address.addAddress.effects.InitialLocationEffect
import tr.com.seldefen.pazarama.market.ui.address.addAddress.effects.LocationPermissionEffect
import tr.com.seldefen.pazarama.market.ui.address.addAddress.effects.OnResumeAddressEffect
import tr.com.seldefen.pazarama.market.ui.address.addAddress.effects.SearchQueryEffect
import tr.com.seldefen.pazarama.market.ui.address.addAddress.effects.SearchResultsEffect
import tr.com.seldefen.pazarama.market.ui.address.addAddress.effects.UpdateFlowNoPermissionEffect
import tr.com.seldefen.pazarama.market.ui.address.addAddress.effects.UseLocationResponseEffect
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.MapState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.rememberAddressState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.rememberMapState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.utils.fetchLastLocation
import tr.com.seldefen.pazarama.market.ui.address.addAddress.utils.hasLocationPermission
import tr.com.seldefen.pazarama.market.ui.address.addAddress.utils.navigateToAppLocationSettings
import tr.com.seldefen.pazarama.market.ui.address.addAddress.utils.navigateToSystemLocationSettings
import tr.com.seldefen.pazarama.market.ui.address.addAddress.utils.updateMapAndFetchAddress
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressNavigation
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.InfoBottomSheetArg
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.PzInfoBottomSheet
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.TypeBottomSheetEnum
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Serves both creating and editing an address. A non-null updateAddressParams.addressId marks edit
 * mode, which changes the seed address and whether pin moves trigger lookups before the first
 * location request. A non-blank addressId also stops a permission grant from recentring the map.
 * isBaseScreen is only a request: the BaseScreen wrapper is used only when the current activity is
 * also an AndroidScopeComponent.
 */
@Composable
fun MarketAddAddressScreen(
    selectedAddressData: UseLocationRequestAddress? = null,
    updateAddressParams: AddressDetailParams? = null,
    viewModel: MarketAddressViewModel = koinViewModel(),
    isBaseScreen: Boolean = true,
    onNavigateToAddressDetail: ((AddressDetailParams) -> Unit)? = null
) {
    val context = LocalContext.current
    // May be null; every later use goes through an is-check or a safe call, so a missing activity
    // disables BaseScreen and the back-press fallback.
    val activity = LocalActivity.current as Activity?
    val addressState = rememberAddressState()
    // remember keeps one fused location client for the life of this composition instead of
    // creating one on each recomposition.
    val fusedLocationClient = remember { LocationServices.getFusedLocationProviderClient(context) }
    val keyboardController = LocalSoftwareKeyboardController.current

    var hasLocationPermission by remember { mutableStateOf(false) }
    // Separates "not yet known" from "denied": the default-position fallback further down runs
    // only once this is true and permission is false.
    var permissionChecked by remember { mutableStateOf(false) }
    var requestLocationPermissionDialog by remember { mutableStateOf(false) }
    var shouldShowPermissionSheet by remember { mutableStateOf(false) }
    var hasCreatedLocation by remember { mutableStateOf(false) }
    var hasRequestedInitialLocation by remember { mutableStateOf(false) }
    var mapCenterLocation by remember { mutableStateOf<PzCoordinates?>(null) }
    // A counter passed to LocationPermissionEffect. It is bumped on a grant with location on and
    // from the resume callback, so the effect receives a new value each time.
    var locationRefreshKey by remember { mutableStateOf(0) }
    // Set when the permission sheet is closed without permission. It is handed to
    // UpdateFlowNoPermissionEffect and cleared again by the resume callback.
    var shouldRetryLocationAfterResume by remember { mutableStateOf(false) }

    val getUseLocationAddress by viewModel.useLocationAddress.collectAsStateWithLifecycle()
    val addressResult by viewModel.searchAddress.collectAsStateWithLifecycle()
    val serviceAreas by viewModel.serviceAreas.collectAsStateWithLifecycle()
    val markers by viewModel.markers.collectAsStateWithLifecycle()

    // In edit mode the seed address is built from updateAddressParams; otherwise
    // selectedAddressData is used as given. It is recomputed only when either argument changes.
    val effectiveSelectedAddressData = remember(updateAddressParams, selectedAddressData) {
        if (updateAddressParams?.addressId != null) {
            // If either stored coordinate is missing, the saved display text is used. Otherwise
            // the parts are joined: city "A", district "B", neighbourhood "C" and description "D"
            // give "A, B, C, D".
            val addrText = if (updateAddressParams.selectedLatitude.isNull() || updateAddressParams.selectedLongitude.isNull())
                updateAddressParams.displayAddressText
            else listOf(
                updateAddressParams.prefilledCity,
                updateAddressParams.prefilledDistrict,
                updateAddressParams.prefilledNeighborhood,
                updateAddressParams.addressDescription
            ).joinToString(", ")

            // lat and lon can be null here, but only when the display-text branch above was taken.
            UseLocationRequestAddress(
                words = addrText,
                lon = updateAddressParams.selectedLongitude,
                lat = updateAddressParams.selectedLatitude
            )
        } else {
            selectedAddressData
        }
    }

    // The map starts from the seed address and edit params, with 41.0, 28.9 and zoom 8 as
    // fallback. The denied-permission effect below writes the same three values again.
    val mapState = rememberMapState(
        effectiveSelectedAddressData,
        updateAddressParams,
        41.0,
        28.9,
        8
    )

    // Runs when the system permission dialog returns. Two cases show the permission sheet: a
    // denial, and a grant while system location is off. Which sheet text appears is decided
    // further down from hasLocationPermission and the system location state.
    val getLocationPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        hasLocationPermission = isGranted
        permissionChecked = true
        // Only a grant with location services on recentres the map. When addressId is non-blank,
        // goToUserLocation is false, so goToMyLocation stores the user position but leaves the map
        // and address alone.
        if (isGranted && isSystemLocationEnabled(context)) {
            locationRefreshKey += 1
            shouldShowPermissionSheet = false
            hasLocationPermission = true
            goToMyLocation(
                context = context,
                fusedClient = fusedLocationClient,
                addressState = addressState,
                mapState = mapState,
                setShouldShowPermissionSheet = { shouldShowPermissionSheet = it },
                goToUserLocation = updateAddressParams?.addressId.isNullOrBlank()
            )
        } else if (!isGranted) {
            shouldShowPermissionSheet = true
        } else {
            shouldShowPermissionSheet = true
        }
    }

    // Gets setters for the permission and request flags, plus a retry callback. That last lambda
    // clears the resume-retry flag and bumps locationRefreshKey, which changes the key seen by
    // LocationPermissionEffect.
    OnResumeAddressEffect(
        viewModel,
        { hasLocationPermission = it },
        { permissionChecked = it },
        { requestLocationPermissionDialog = it },
        { shouldShowPermissionSheet = it },
        { hasCreatedLocation = it },
        { hasRequestedInitialLocation = it },
        {
            shouldRetryLocationAfterResume = false
            locationRefreshKey++
        }
    )

    // Without location permission the map falls back to its default position.
    LaunchedEffect(hasLocationPermission, permissionChecked) {
        if (permissionChecked && !hasLocationPermission) {
            mapState.initialLat = 41.0
            mapState.initialLng = 28.9
            mapState.initialZoom = 8
        }
    }

    // Gets the dialog-request flag and its setter, and setters for the permission flags and the
    // sheet. It also gets a lambda that opens the system permission dialog through the launcher, a
    // live system-location check, and the refresh key.
    LocationPermissionEffect(
        requestLocationPermissionDialog,
        { requestLocationPermissionDialog = it },
        { hasLocationPermission = it },
        { permissionChecked = it },
        { shouldShowPermissionSheet = it },
        {
            getLocationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        },
        { isSystemLocationEnabled(context) },
        locationRefreshKey,
    )


    InitialLocationEffect(
        permissionChecked = permissionChecked,
        hasLocationPermission = hasLocationPermission,
        addressParams = updateAddressParams,
        effectiveUseLocationRequestAddress = effectiveSelectedAddressData,
        isInitialLocationRequested = hasRequestedInitialLocation,
        viewModel = viewModel
    )

    // Takes the same inputs as InitialLocationEffect, plus shouldRetryLocationAfterResume, so it
    // can tell when the permission sheet was closed without a grant.
    UpdateFlowNoPermissionEffect(
        permissionChecked = permissionChecked,
        hasLocationPermission = hasLocationPermission,
        addressParams = updateAddressParams,
        effectiveUseLocationRequestAddress = effectiveSelectedAddressData,
        isInitialLocationRequested = hasRequestedInitialLocation,
        permissionSheetDismissed = shouldRetryLocationAfterResume,
        viewModel = viewModel
    )

    // Its callback receives a latitude and longitude, asks the view model to resolve them, then
    // runs goToMyLocation. No showPermissionDialog is passed, so a missing permission there just
    // returns without opening a dialog.
    CreateLocationEffect(
        hasLocationPermission,
        permissionChecked,
        updateAddressParams,
        hasCreatedLocation,
        { hasCreatedLocation = it },
        fusedLocationClient,
        { lat, lng ->
            requestUseLocation(viewModel, lat, lng)
            goToMyLocation(
                context = context,
                fusedClient = fusedLocationClient,
                addressState = addressState,
                mapState = mapState,
                setShouldShowPermissionSheet = { shouldShowPermissionSheet = it }
            )
        }
    )

    // Keyed on the pin centre, so each new value from onPinMoved restarts this effect. A null
    // centre or coordinate ends it early. In edit mode, pin moves send no lookup until
    // hasRequestedInitialLocation is true.
    LaunchedEffect(mapCenterLocation) {
        val lat = mapCenterLocation?.latitude ?: return@LaunchedEffect
        val lng = mapCenterLocation?.longitude ?: return@LaunchedEffect
        val isUpdateFlow = updateAddressParams?.addressId != null
        if (!isUpdateFlow || hasRequestedInitialLocation) {
            requestUseLocation(viewModel, lat, lng)
        }
    }

    // Answers to every useLocationAddress call arrive through getUseLocationAddress. The effect
    // also receives the setter for hasRequestedInitialLocation, which gates the edit-mode pin
    // lookups above.
    UseLocationResponseEffect(
        result = getUseLocationAddress,
        addressState = addressState,
        mapState = mapState,
        setInitialLocationRequested = { hasRequestedInitialLocation = it }
    )

    SearchResultsEffect(
        response = addressResult,
        addressState = addressState
    )

    // The query, selection flag and user location are read from addressState at composition, so a
    // change to any of them recomposes this call with new arguments.
    SearchQueryEffect(
        searchQuery = addressState.searchQuery,
        isAddressSelected = addressState.isAddressSelected,
        userLocation = addressState.userLocation,
        viewModel = viewModel,
        addressState = addressState
    )

    // Shadows the parameter. The same value also decides showSelectedAddress inside the content.
    val isBaseScreen = isBaseScreen && activity is AndroidScopeComponent
    // A caller-supplied callback takes precedence. Only when onNavigateToAddressDetail is null
    // does its invoke yield null, so navigation falls through to the view model action.
    val navigateToAddAddressDetail: (AddressDetailParams) -> Unit = { params ->
        onNavigateToAddressDetail?.invoke(params)
            ?: viewModel.onAction(MarketAddressNavigation.NavigateToMarketAddressDetail(params))
    }

    // The back action is a parameter, so each host below can supply its own.
    val content: @Composable (onCancel: () -> Unit) -> Unit = { onCancel ->
        MarketAddAddressContent(
            addressState = addressState,
            mapState = mapState,
            params = updateAddressParams,
            onNavigateBack = onCancel,
            navigateToAddressDetail = navigateToAddAddressDetail,
            showSelectedAddress = isBaseScreen,
            onPinMoved = { pzCoordinates ->
                keyboardController?.hide()
                if (!addressState.mapUpdateTriggered) {
                    // A pin move the user made clears the search text. A move the code triggered
                    // itself (mapUpdateTriggered set) keeps the text and only resets the flag for
                    // the next move.
                    addressState.searchQuery = ""
                } else addressState.mapUpdateTriggered = false

                addressState.selectedLocation = PzCoordinates(
                    latitude = pzCoordinates.latitude,
                    longitude = pzCoordinates.longitude
                )
                addressState.isLocationInitialized = true
                mapCenterLocation = PzCoordinates(
                    latitude = pzCoordinates.latitude,
                    longitude = pzCoordinates.longitude
                )
            },
            serviceAreas = serviceAreas,
            pins = markers,
            onAddressSelected = { result ->
                val coordinate = result.pzCoordinates
                val lat = coordinate.latitude
                val lng = coordinate.longitude
                if (lat != null && lng != null) {
                    // A search result without both coordinates is ignored. Otherwise the result's
                    // title (empty if null) and position go to the view model, and the answer
                    // returns through UseLocationResponseEffect.
                    keyboardController?.hide()
                    viewModel.useLocationAddress(
                        UseLocationRequestAddress(
                            words = result.title ?: "",
                            lon = lng,
                            lat = lat
                        )
                    )
                }
            },
            goToMyLocation = {
                goToMyLocation(
                    context = context,
                    fusedClient = fusedLocationClient,
                    addressState = addressState,
                    mapState = mapState,
                    setShouldShowPermissionSheet = { shouldShowPermissionSheet = it },
                    showPermissionDialog = { getLocationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION) }
                )
            }
        )
    }

    if (isBaseScreen) {
        BaseScreen(
            screenName = "market_address_location",
        ) { _, _ ->
            content { viewModel.onAction(MarketAddressNavigation.OnNavigateBack) }
        }
    } else {
        // Without BaseScreen, cancelling uses the activity's back dispatcher. If the activity is
        // missing or not a ComponentActivity, cancelling does nothing.
        content { (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() }
    }

    // Both sheet argument sets are built on every composition. Each text is looked up by a key
    // together with a bundled string resource.
    val locationSettingDialogArgs = InfoBottomSheetArg(
        title = dynamicStringResource(
            "MARKET_TEXT_LOCATION_SETTINGS_QUESTION",
            R.string.pz_market_location_settings_question,
        ),
        description = dynamicStringResource(
            "MARKET_TEXT_LOCATION_SETTINGS_DESCRIPTION",
            R.string.pz_market_location_settings_description,
        ),
        typeBottomSheet = TypeBottomSheetEnum.HORIZONTAL_TWO_BUTTON,
        cancelText = dynamicStringResource(
            "CANCEL",
            tr.com.seldefen.pazarama.resources.R.string.pz_cancel,
        ),
        applyText = dynamicStringResource(
            "GO_TO_SETTINGS",
            tr.com.seldefen.pazarama.resources.R.string.pz_go_to_settings,
        ),
    )
    // Differs from the settings sheet only in its title and description keys.
    val locationPermissionDialogArgs = InfoBottomSheetArg(
        title = dynamicStringResource(
            "MARKET_LOCATION_PERMISSION_QUESTION",
            R.string.pz_market_location_permission_question,
        ),
        description = dynamicStringResource(
            "MARKET_LOCATION_PERMISSION_DESCRIPTION",
            R.string.pz_market_location_permission_description,
        ),
        typeBottomSheet = TypeBottomSheetEnum.HORIZONTAL_TWO_BUTTON,
        cancelText = dynamicStringResource(
            "CANCEL",
            tr.com.seldefen.pazarama.resources.R.string.pz_cancel,
        ),
        applyText = dynamicStringResource(
            "GO_TO_SETTINGS",
            tr.com.seldefen.pazarama.resources.R.string.pz_go_to_settings,
        ),
    )

    if (shouldShowPermissionSheet) {
        // Permission granted but location turned off: point to the system location settings.
        val permissionDialogArgs = if (
            hasLocationPermission &&
            !isSystemLocationEnabled(context)
        ) {
            locationSettingDialogArgs
        } else {
            locationPermissionDialogArgs
        }

        // The first and third callbacks do the same thing: close the sheet and, without
        // permission, set the resume-retry flag. The middle one flags the view model to refresh on
        // resume before opening settings.
        PzInfoBottomSheet(
            permissionDialogArgs,
            {
                shouldShowPermissionSheet = false
                if (!hasLocationPermission) {
                    shouldRetryLocationAfterResume = true
                }
            },
            {
                viewModel.shouldRefreshOnResumeAfterSettings = true
                shouldShowPermissionSheet = false
                // An identity comparison works because permissionDialogArgs is always one of the
                // two vals above. With permission granted but location off, the system location
                // page opens; otherwise the app's own settings page opens.
                if (
                    permissionDialogArgs ===
                    locationSettingDialogArgs
                ) {
                    context.navigateToSystemLocationSettings()
                } else {
                    context.navigateToAppLocationSettings()
                }
            },
            {
                shouldShowPermissionSheet = false
                if (!hasLocationPermission) {
                    shouldRetryLocationAfterResume = true
                }
            },
        )
    }
}


/**
 * Checks run in a fixed order. With system location off, only the permission sheet is shown, even
 * if permission is also missing. With location on but no permission, the optional
 * showPermissionDialog runs. Only after both checks pass is the last location fetched.
 */
fun goToMyLocation(
    context: Context,
    fusedClient: FusedLocationProviderClient,
    addressState: AddressState,
    mapState: MapState,
    setShouldShowPermissionSheet: (Boolean) -> Unit,
    goToUserLocation: Boolean = true,
    showPermissionDialog: (() -> Unit)? = null
) {
    if (!isSystemLocationEnabled(context)) {
        setShouldShowPermissionSheet(true)
        return
    }
    if (!hasLocationPermission(context)) {
        showPermissionDialog?.invoke()
        return
    }

    fetchLastLocation(context, fusedClient) { lat, lng ->
        if (goToUserLocation) {
            updateMapAndFetchAddress(lat, lng, addressState)
            mapState.initialLat = lat
            mapState.initialLng = lng
            // mapView is null until the map exists; then the camera stays put, although initialLat
            // and initialLng were already updated. Otherwise the camera animates over 500
            // milliseconds.
            val mapView = mapState.mapView
            mapView?.animateCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(lat, lng),
                ),
                500
            )
        }
        // Set whether or not goToUserLocation is true, so the user position is recorded in edit
        // mode too and reaches SearchQueryEffect.
        addressState.userLocation = PzCoordinates(lat, lng)
    }
}

/**
 * Location counts as on if either the GPS or the network provider is enabled. A missing
 * LocationManager gives false.
 */
fun isSystemLocationEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true ||
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
}

/**
 * Sends only coordinates, with empty words. The result reaches UseLocationResponseEffect through
 * the view model's useLocationAddress state.
 */
private fun requestUseLocation(viewModel: MarketAddressViewModel, latitude: Double, longitude: Double) {
    viewModel.useLocationAddress(
        UseLocationRequestAddress(
            words = "",
            lat = latitude,
            lon = longitude
        )
    )
}
