/*
 * Builds the market delivery-address screen: a top bar and a list of the user's addresses, with
 * one address kept selected. On entry the view model fetches the addresses. Whenever the list or
 * the view model's selected address changes, an effect picks which address to select. It tries the
 * view model's selection first, then the stored last market address, then the current choice, then
 * a fallback. It writes the result back to the view model and to PzDataManager. The selected
 * address is drawn first in the list, and deleting it moves the selection on. The inAddress and
 * onBoarding flags of the passed type choose the title, the header texts and the footer buttons.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.data.request.DeleteAddressRequest
import tr.com.seldefen.pazarama.market.data.request.toAddressDetailParams
import tr.com.seldefen.pazarama.market.data.response.AddressModel
import tr.com.seldefen.pazarama.market.ui.address.addressBottomSheet.MarketRemoveAddressBottomSheet
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.market.ui.home.MarketHomeEvents
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressNavigation
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzWhite
import tr.com.seldefen.pazarama.util.dynamicStringResource
import tr.com.seldefen.pazarama.market.R as MarketR

/**
 * Top bar with a back arrow on the left, a centred title or logo, and an optional step indicator
 * on the right. A null type shows the logo and no indicator, because both null checks below
 * compare with true or false and so fail for null.
 */
@Composable
fun AddressTopBar(
    type: AddressType?,
    onBack: (() -> Unit)? = null,
) {
    // SpaceBetween together with the weighted middle box means the arrow and the indicator keep
    // their own width, and the box takes all the space left between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arrow does nothing when onBack is null, since the click only invokes it through a
        // safe call.
        AsyncImage(
            model = R.drawable.pz_ic_arrow_left,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable { onBack?.invoke() }
        )


        // weight(1f) lets this box fill the width the arrow and the indicator do not use, so its
        // content is centred in that remaining space.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The screen is in address-list mode, so a text title is shown instead of the logo.
            if (type?.inAddress == true) {

                // Shifted 16dp to the left, so the title sits to the left of the middle box's own
                // centre, towards the back arrow.
                PzIconText(
                    modifier = Modifier.offset(x = (-16).dp),
                    text = "Adreslerim",
                    contentColor = pzBlack,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight(700)
                )
            } else {
                // Shown both when inAddress is false and when type or inAddress is null.
                AsyncImage(
                    model = R.drawable.pz_market_logo_default,
                    contentDescription = null,
                    modifier = Modifier.height(38.dp)
                )
            }
        }
        // The indicator appears only when inAddress is exactly false. A null type or a null flag
        // hides it.
        if (type?.inAddress == false) {
           // Fixed progress text for the first step of the flow. No code here changes it.
           PzIconText(
               modifier = Modifier.wrapContentWidth(),
               text = "1/2",
               fontSize = 12.sp,
               contentColor = pzBlack
           )
        }
    }

}

/**
 * Market teslimat adresi seçim ekranı.
 */
@Composable
fun MarketAddressSelectionScreen(type: AddressType?, model: MarketAddressViewModel = koinViewModel()) {

    // Read here only to pass to the analytics screen-tracking call in the start-up effect.
    val context = LocalActivity.current
    // Remembered without a key, so it holds the first type passed in, and later changes to the
    // type parameter do not reach it. The delegate itself is handed to the item content, which can
    // read or change it.
    val argsTypeDelegate = remember { mutableStateOf(type) }
    var argsType by argsTypeDelegate
    // The State object is kept as well as the unwrapped value, so the item content can read the
    // current list by itself.
    val addressObjListDelegate = model.addressList.collectAsState()
    val addressObjList by addressObjListDelegate
    // Seeded once from the stored last market address. Afterwards only this screen and the item
    // content, through the passed delegate, change it.
    val selectedAddressIdDelegate = remember { mutableStateOf(PzDataManager.lastSelectedMarketAddress?.id) }
    var selectedAddressId by selectedAddressIdDelegate

    // Used by the back action, which finishes the screen only when this context is an Activity.
    val context_local = LocalContext.current
    // Rebuilt on every recomposition from argsType. A missing type falls back to addressType 1
    // with onBoarding false, and that value is what fetchAddresses and deleteAddress receive.
    val addressType = AddressType(
        addressType = argsType?.addressType ?: 1,
        onBoarding = argsType?.onBoarding ?: false,
    )

    // The view model's shared selection. It is a key of the selection effect below, so any change
    // to it runs that effect again.
    val selectedAddress by model.selectedAddress.collectAsState()

    // Runs once for as long as the screen stays composed and collects every navigation event. The
    // two named events get empty branches here, and every other event is handed to
    // MarketHomeEventCollector.
    LaunchedEffect(Unit) {
        model.navigationEvents.collect { event ->
            when (event) {
                is MarketAddressNavigation.OnNavigateBack -> {
                }

                is MarketAddressNavigation.NavigateToMarketAddAddress -> {
                }

                // the branch's slots for the chosen address: the delivery choice, or home
                else -> MarketHomeEventCollector(model).emit(event)
            }
        }
    }

    // Runs once on entry. Screen tracking happens only in onboarding, and the fetch fills
    // model.addressList, which starts the selection effect below.
    LaunchedEffect(Unit) {
        if(argsType?.onBoarding == true)
            TelnenixAnalyticsManager.getInstance().trackScreen(context, "marketOnboarding")
        model.fetchAddresses(addressType.addressType)
    }


    // Picks the selected address every time the list or the shared selection changes. An empty
    // list is ignored, so the current choice is kept until real data arrives.
    LaunchedEffect(addressObjList, selectedAddress) {
        if (addressObjList.isEmpty()) return@LaunchedEffect

        // Önce paylaşılan seçili adres listede aranır.
        val desiredFromSelectedFlow = selectedAddress?.id?.trim()
        // The ids are trimmed on both sides for matching, but the untrimmed list id is what gets
        // stored.
        if (desiredFromSelectedFlow != null) {
            val found = addressObjList.find { it.id?.trim() == desiredFromSelectedFlow }
            if (found != null) {
                // Checking first avoids writing the same value back into state, which would only
                // cause extra recomposition.
                if (selectedAddressId != found.id) selectedAddressId = found.id

                // The stored preference is written only when onBoarding is exactly false, so a
                // null type leaves it as it was.
                if (argsType?.onBoarding == false) {
                    PzDataManager.lastSelectedMarketAddress = found
                }
                model.setSelectedAddress(found, false)
                // After every successful selection, this signal is posted so that other screens
                // observing it can refresh.
                PzDataManager.refreshHomeEvent.postValue(true)
                return@LaunchedEffect
            }
        }

        // Ardından son seçilen market adresi aranır.
        val desiredFromPreference = PzDataManager.lastSelectedMarketAddress?.id?.trim()
        // Unlike the first step, this step always writes the match back to the stored preference,
        // whatever the onboarding mode.
        if (desiredFromPreference != null) {
            val found = addressObjList.find { it.id?.trim() == desiredFromPreference }
            if (found != null) {
                if (selectedAddressId != found.id) selectedAddressId = found.id
                PzDataManager.lastSelectedMarketAddress = found
                model.setSelectedAddress(found, false)
                PzDataManager.refreshHomeEvent.postValue(true)
                return@LaunchedEffect
            }
        }

        // Seçili adres hâlâ listedeyse hiçbir şey yapma.
        if (selectedAddressId != null && addressObjList.any { it.id == selectedAddressId }) return@LaunchedEffect


        // Seçili, yoksa varsayılan, o da yoksa ilk adres aday olur.
        var bestAddress = addressObjList.firstOrNull { it.isSelected == true }

        // Fallback order: the server's selected flag, then the default address, then the first
        // entry. Because the list is not empty, this always yields some address.
        if (bestAddress == null) {

            bestAddress = addressObjList.firstOrNull {
                it.isDefaultAddress == true
            } ?: addressObjList.firstOrNull()
        }

        // Aday markette hizmet almıyorsa eksik bilgili ilk adrese geçilir.
        if (!bestAddress?.isMarketAvailable.orFalse()) {

            // This replaces the candidate with the first address flagged as missing, or with null
            // if there is none. The replacement still has to pass the availability check that
            // follows.
            bestAddress = addressObjList.firstOrNull {
                it.isMissingAddress.orFalse()
            }
        }


        // Aday markette hizmet alıyorsa seçilir, değilse seçim temizlenir.
        if (bestAddress != null && bestAddress.isMarketAvailable.orFalse()) {

            // Example: for list A (isSelected, not available) and B (missing, available), A is
            // replaced by B. B passes the check here and becomes the selection.
            selectedAddressId = bestAddress.id
            if(argsType?.onBoarding == false)
                PzDataManager.lastSelectedMarketAddress = bestAddress
            model.setSelectedAddress(bestAddress, false)
            PzDataManager.refreshHomeEvent.postValue(true)

        } else {

            // Reached when no candidate is market-available. Both the selection and the stored
            // preference are cleared, even in onboarding mode.
            selectedAddressId = null
            PzDataManager.lastSelectedMarketAddress = null
        }
    }

    // Seçili adres listenin başına alınır.
    val addressModels = remember(addressObjList, selectedAddressId) {
        // Converts the raw entries into UI models. Null text fields become "", a missing surname
        // leaves a trailing space in name, and isDefault is always false.
        val models = addressObjList.map {
            AddressModel(
                id = it.id ?: "",
                title = it.addressTitle?:"",
                name = (it.name ?: "") + " " + (it.surname ?: ""),
                nameUI = it.name ?: "",
                surnameUI = it.surname ?: "",
                address = it.displayAddressText,
                addressText= it.addressText,
                district = it.districtName?:"",
                neighbourhood = it.neighborhoodName ?:"",
                street = it.streetName ?: "",
                city = it.cityName?:"",
                phoneNumber = it.phoneNumber ?: "",
                doorNumber = it.doorNumber,
                floorNumber = it.floor,
                isSelected = it.isSelected.orFalse(),
                isDefault = false,
                latitude = it.latitude?.toDoubleOrNull(),
                longitude = it.longitude?.toDoubleOrNull(),
                isMarketAvailable = it.isMarketAvailable.orFalse(),
                isMissingAddress = it.isMissingAddress.orFalse(),
                fromGeo = it.fromGeoMap.orFalse(),
                buildingNumber = it.buildingNumber
            )
        }
        // With ids a, b, c and b selected, the result is b, a, c. When nothing matches, including
        // a null selection (model ids are never null), the original order is kept.
        val selectedModel = models.find { it.id == selectedAddressId }
        // This filter keeps entries with an empty id as long as the selection is not also empty.
        val otherModels = models.filter { it.id != selectedAddressId }
        if (selectedModel != null) listOf(selectedModel) + otherModels else models
    }

    // Everything below draws inside BaseScreen's content slot. The two arguments the slot passes
    // are not used.
    BaseScreen(
        screenName = "market_delivery_address",
        content = { _, _ ->
            val state = model.removeAddressBottomSheetState

            if (state.isVisible) {
                // Read once for this composition, so the confirm callback works on the data of the
                // sheet that is shown.
                val bottomSheetData = state.bottomSheetData
                // The callback given here runs when the removal is confirmed. It asks the view
                // model to delete the address, and then, if the deleted address was the selected
                // one, moves the selection on.
                MarketRemoveAddressBottomSheet(state, {
                    model.deleteAddress(
                        addressType.addressType,
                        DeleteAddressRequest(bottomSheetData?.addressId!!)
                    )
                    // Only the deletion of the current selection changes the selection.
                    if (selectedAddressId == bottomSheetData.addressId) {
                        // addressModels lists the selected entry first, so this picks the next
                        // address in the displayed order. It gives null when the deleted address
                        // was the only one.
                        val nextAddressId = addressModels.find { it.id != bottomSheetData.addressId }?.id
                        selectedAddressId = nextAddressId
                        if (nextAddressId != null) {
                            // The full entry is looked up in addressObjList, which at this point
                            // can still hold the list from before the deletion.
                            val foundById = addressObjList.find { it.id == nextAddressId }
                            if (foundById != null) {
                                PzDataManager.lastSelectedMarketAddress = foundById
                                model.setSelectedAddress(
                                    foundById,
                                    false
                                )
                                // The new choice gets the same follow-up as a selection made by
                                // the effect above: it is stored, sent to the view model, and the
                                // refresh signal is posted.
                                PzDataManager.refreshHomeEvent.postValue(true)
                            }
                        }
                    }
                })
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(pzWhite)
            ) {

                // Top bar first, then a list that takes the remaining height, then the footer,
                // which is drawn only when inAddress is false.
                Column(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // The back action returns through the view model only when a market
                        // address is stored and the screen is not in onboarding. Otherwise it
                        // marks the market inactive and closes the host activity.
                        AddressTopBar(argsType, {
                                if (PzDataManager.lastSelectedMarketAddress != null && argsType?.onBoarding != true) {
                                    model.onAction(MarketAddressNavigation.OnNavigateBack)
                                } else {
                                    PzDataManager.setMarketActive(false)
                                    context_local.let {
                                        if(it is Activity){
                                            it.finish()
                                        }
                                    }
                                }
                            }
                        )
                        // Gap between the top bar and the content under it.
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                    // Resolved once per composition, outside the list, so it can be passed into
                    // the item content.
                    val deleteAddressLimitMessage = dynamicStringResource(
                        remoteStr = PzDataManager.pazaramaAppTextKeys.ADDRESS_DELETE_LIMIT_MESSAGE,
                        id = MarketR.string.pz_market_address_delete_limit_message
                    )
                    // Header text for the step view, shown when inAddress is false.
                    val addressSelectionOrEditMessage = dynamicStringResource(
                        remoteStr = PzDataManager.pazaramaAppTextKeys.ADDRESS_ADD_OR_SELECT,
                        id = MarketR.string.pz_market_select_or_edit_address
                    )
                    // Extra header text shown in onboarding. It can appear together with the step
                    // header.
                    val onboardingAddressInfoMessage = dynamicStringResource(
                        remoteStr = PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_ONBOARDING_MESSAGE,
                        id = MarketR.string.pz_market_onboarding_address_info
                    )
                    // Address-list mode puts the add-address button above the list. The step view
                    // puts it in the footer.
                    if (argsType?.inAddress == true) {
                        PzButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(16.dp),
                            text = dynamicStringResource(
                                remoteStr = PzDataManager.pazaramaAppTextKeys.MARKET_ADD_ADDRESS,
                                id = MarketR.string.pz_market_add_new_address
                            ),
                            enabled = true,
                            fontSize = 16.sp,
                            contentPadding = PaddingValues(vertical = 14.dp),
                            onClick = { model.onAction(MarketAddressNavigation.NavigateToMarketAddAddress(addressType.toAddressDetailParams())) }
                        )
                    }

                    // weight(1f) makes the list take whatever height the top bar and the footer
                    // leave, so the footer stays at the bottom.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // As in the top bar, the header appears only when inAddress is exactly
                        // false.
                        if (argsType?.inAddress == false) {
                            item {
                                PzIconText(text = addressSelectionOrEditMessage)
                            }
                        }
                        // Checked separately from the header above, so both headers can appear at
                        // once.
                        if (argsType?.onBoarding == true) {
                            item {
                                PzIconText(text = onboardingAddressInfoMessage)
                            }
                        }
                        // Selecting an item changes selectedAddressId, which re-runs the reordering
                        // above, so the selected item moves to the top.
                        items(addressModels.size) { index ->
                            with(MarketAddressSelectionItemsContent(addressModels, addressObjListDelegate, model, addressType,
                                addressModels, deleteAddressLimitMessage, selectedAddressIdDelegate, argsTypeDelegate)) { invoke(index) }
                        }
                    }
                    // onboarding
                    if (argsType?.inAddress == false) {
                        // Footer of the step view. It offers a new address and continues with the
                        // current selection.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(pzLightOnPrimary)
                        ) {
                            // Opens the add-address flow with parameters built from the current
                            // address type, the same action as the top button in list mode.
                            PzButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                text = dynamicStringResource(
                                    remoteStr = PzDataManager.pazaramaAppTextKeys.MARKET_ADD_ADDRESS,
                                    id = MarketR.string.pz_market_add_new_address
                                ),
                                icon = R.drawable.pz_ic_plus_white,
                                iconSpacing = 8.dp,
                                containerColor = pzLightOnPrimary,
                                contentColor = pzLightPrimary,
                                fontSize = 16.sp,
                                contentPadding = PaddingValues(vertical = 12.dp),
                                onClick = { model.onAction(MarketAddressNavigation.NavigateToMarketAddAddress(addressType.toAddressDetailParams())) }
                            )
                            // Continue is enabled only when the selected id is in the current list
                            // and that entry is market-available.
                            PzButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(16.dp),
                                text = "Devam Et",
                                enabled = selectedAddressId != null && addressObjList.find { it.id == selectedAddressId }?.isMarketAvailable == true,
                                fontSize = 16.sp,
                                contentPadding = PaddingValues(vertical = 14.dp),
                                onClick = {
                                    val currentAddressId = selectedAddressId ?: return@PzButton
                                    // Seçili adres eksikse adres ekleme ekranına yönlendirilir, değilse seçilir.
                                    val obj = addressObjList.find { it.id == currentAddressId }
                                            ?: return@PzButton
                                    if (obj.isMissingAddress == true) {
                                        // A missing address opens the add-address flow prefilled
                                        // with its stored data and its id, so the existing entry
                                        // can be completed. Null fields are passed as "" or false,
                                        // while the floor, door, building and text fields keep
                                        // their own values.
                                        val argsData = AddressDetailParams(
                                            prefilledCity = obj.cityName,
                                            prefilledDistrict = obj.districtName,
                                            prefilledNeighborhood = obj.neighborhoodName,
                                            prefilledStreet = obj.streetName,
                                            selectedLatitude = obj.latitude?.toDoubleOrNull(),
                                            selectedLongitude = obj.longitude?.toDoubleOrNull(),
                                            cityId = obj.cityId ?: "",
                                            districtId = obj.districtId ?: "",
                                            neighborhoodId = obj.neighborhoodId ?: "",
                                            addressId = obj.id ?: "",
                                            addressName = obj.addressTitle ?: "",
                                            firstName = obj.name ?: "",
                                            lastName = obj.surname ?: "",
                                            phoneNumber = obj.phoneNumber ?: "",
                                            buildingNo = obj.buildingNumber ?: "",
                                            floor = obj.floor ?: "",
                                            doorNo = obj.doorNumber ?: "",
                                            addressDescription = obj.addressText ?: "",
                                            isDefaultAddress = obj.isDefaultAddress.orFalse(),
                                            addressType = addressType,
                                            displayAddressText = obj.displayAddressText ?: "",
                                        )
                                        // Uses the same navigation action as the add buttons, but
                                        // with the prefilled parameters.
                                        model.onAction(
                                            MarketAddressNavigation.NavigateToMarketAddAddress(
                                                argsData
                                            )
                                        )
                                    } else {
                                        // An address that is not missing is handed to the view
                                        // model with the default for the second parameter, unlike
                                        // the automatic selections above, which pass false.
                                        model.setSelectedAddress(obj)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}
