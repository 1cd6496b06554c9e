/*
 * Renders a bottom sheet that lists the user's delivery addresses and lets them pick one, edit
 * one, or start adding a new one. SelectAddressBottomSheetScreen loads the list through
 * MarketAddressViewModel, seeds the selection from the sheet state, and passes the view model's
 * address list and selection down through SelectAddressBottomSheetContent and AddressListView to
 * one AddressListItem per address. Taps travel back up as callbacks, and the screen turns them
 * into view model updates, navigation actions and hiding the sheet. The view model's flows are the
 * shared state, so a selection made here is reflected the next time the list recomposes.
 */
package tr.com.seldefen.pazarama.market.ui.home.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.PzInfoBadge
import tr.com.seldefen.pazarama.composables.PzInfoBadgeIconPlacement
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzRadioButton
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.ui.base.BaseScreen
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.lightBackground
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Draws one address card: a header row with a radio button and an edit button, a divider, then
 * name, phone and address lines, plus an info badge when the market does not serve the address.
 * Selection goes out through onAddressSelected, and the edit button goes out through
 * onUseLocation.
 */
@Composable
fun AddressListItem(
    item: AddressObj,
    isSelected: Boolean,
    onUseLocation: (UseLocationRequestAddress) -> Unit = {},
    onAddressSelected: (AddressObj) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .border(1.dp, pzLightOutline, RoundedCornerShape(8.dp))
    ) {
        // isMarketAvailable is nullable, and the checks differ by case: the white background needs
        // exactly true, while tapping is blocked and the badge is shown only for exactly false. So
        // a null value is drawn on lightBackground but can still be selected.
        Column(
            modifier = Modifier
                .background(
                    if (item.isMarketAvailable == true) Color.White else lightBackground,
                    RoundedCornerShape(8.dp)
                )
                .fillMaxWidth()
                .clickable {
                    // Addresses outside the delivery area can't be selected
                    if (item.isMarketAvailable == false) return@clickable
                    onAddressSelected(item)
                }
                .border(1.dp, pzLightOutline, RoundedCornerShape(8.dp))
        ) {
            // The address line is taken directly from the model's displayAddressText, with no
            // formatting done here.
            val displayAddressText = item.displayAddressText
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This click path applies the same availability check as the enclosing column.
                PzRadioButton(
                    selected = isSelected,
                    text = item.addressTitle,
                    onClick = { if (item.isMarketAvailable != false) onAddressSelected(item) }
                )
                // A weighted empty Box takes up the leftover width, which pushes the edit button
                // to the end of the row.
                Box(modifier = Modifier.weight(1f))
                // The edit button does not check availability, so it can be used on every address,
                // including ones outside the delivery area.
                PzButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 8.dp),
                    text = dynamicStringResource(
                        PzDataManager.pazaramaAppTextKeys.EDIT,
                        tr.com.seldefen.pazarama.resources.R.string.pz_btn_edit
                    ),
                    painterResource(R.drawable.pz_market_ic_edit),
                    iconSpacing = 16.dp,
                    cornerRadius = 8.dp,
                    containerColor = Color.White,
                    contentColor = MaterialTheme.colorScheme.primary,
                    onClick = {
                        onUseLocation(
                            UseLocationRequestAddress(
                                null,
                                item.latitude?.toDoubleOrNull(),
                                item.longitude?.toDoubleOrNull()
                            )
                        )
                    }
                )
            }

            // Separates the header row from the contact and address details.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                thickness = 1.dp,
                color = pzLightOutline
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each null part becomes an empty string and the single space always stays, so an
                // address with only a name shows that name followed by a trailing space.
                PzText(
                    text = (item.name ?: "") + " " + (item.surname ?: ""),
                    color = pzLightOnSurface,
                    style = pzTypography.bodyMedium
                )
                PzText(
                    text = item.phoneNumber.orEmpty(),
                    color = pzLightOnSurface,
                    style = pzTypography.bodyMedium
                )
                PzText(
                    text = displayAddressText.orEmpty(),
                    color = pzLightOnSurface,
                    style = pzTypography.bodyMedium
                )
            }
        }

        // The info badge is shown only when availability is exactly false, matching the case in
        // which the card ignores taps.
        if (item.isMarketAvailable == false) {
            Spacer(modifier = Modifier.size(8.dp))
            PzInfoBadge(
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                listOf(R.drawable.pz_market_ic_info),
                "Bu adres teslimat b\u00f6lgesi d\u0131\u015f\u0131nda.",
                PzInfoBadgeIconPlacement.START,
                TextDecoration.Underline,
                pzTypography.bodySmall,
                contentColor = pzLightOnSurfaceVariant
            )
        }
    }
}

/**
 * Shows the addresses in the order given, with 8dp between cards. Each card's edit action is
 * turned into an AddressDetailParams built from that card's own fields.
 */
@Composable
fun AddressListView(
    addressList: List<AddressObj>,
    selectedAddress: AddressObj?,
    onAddressSelected: (AddressObj) -> Unit,
    editClick: (AddressDetailParams) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The selection is matched by id rather than by object equality, so a reloaded copy of the
        // selected address still shows as selected. When selectedAddress is null, an item whose id
        // is also null compares equal and shows as selected.
        items(addressList) { item ->
            val isSelected = item.id == selectedAddress?.id
            AddressListItem(
                item = item,
                isSelected = isSelected,
                onUseLocation = {

                    editClick(AddressDetailParams(
                        prefilledCity = item.cityName,
                        prefilledDistrict = item.districtName,
                        prefilledNeighborhood = item.neighborhoodName,
                        prefilledStreet = item.streetName,
                        selectedLatitude = item.latitude?.toDoubleOrNull(),
                        selectedLongitude = item.longitude?.toDoubleOrNull(),
                        "",
                        "",
                        "",
                        addressId = item.id,
                        addressName = item.addressTitle,
                        firstName = item.name,
                        lastName = item.surname,
                        phoneNumber = item.phoneNumber,
                        buildingNo = item.buildingNumber,
                        floor = item.floor ?: "",
                        doorNo = item.doorNumber ?: "",
                        addressDescription = item.addressText,
                        isDefaultAddress = item.isDefaultAddress
                    ))
                },
                onAddressSelected = onAddressSelected
            )
        }
    }
}

/**
 * Places the address list above a fixed "new address" button. The selected address is moved to the
 * top of the list before it is handed to AddressListView.
 */
@Composable
fun SelectAddressBottomSheetContent(
    addressList: List<AddressObj>,
    selectedAddress: AddressObj?,
    onAddressSelected: (AddressObj) -> Unit,
    onNewAddressSelected: () -> Unit,
    editClick: (AddressDetailParams) -> Unit
) {
    // The selected address is listed first
    val orderedAddresses =
        if (selectedAddress != null && addressList.contains(selectedAddress)) {
            // Example: with list [A, B, C] and B selected, the result is [B, A, C]. The filter
            // relies on equality, so any duplicates equal to B are dropped as well. If the
            // selection is not in the list, the original order is kept.
            listOf(selectedAddress) + addressList.filter { it != selectedAddress }
        } else addressList

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The weight lets the list use only the height left over after the divider and button, so
        // the button stays visible below a long list.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            AddressListView(
                addressList = orderedAddresses,
                selectedAddress = selectedAddress,
                onAddressSelected = onAddressSelected,
                editClick = editClick,
            )
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = pzLightOutline
        )

        // The new-address button only forwards the tap. Navigation and hiding the sheet are
        // handled by the caller.
        PzButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .height(48.dp),
            text = "Yeni Adres Ekle",
            painterResource(tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_plus),
            iconSpacing = 16.dp,
            cornerRadius = 8.dp,
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.primary,
            textStyle = pzTypography.labelLarge,
            iconTint = MaterialTheme.colorScheme.primary,
            borderWidth = 2.dp,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            onClick = { onNewAddressSelected() }
        )

    }
}

/**
 * Connects the view model to the sheet. The addresses and the selection both come from the view
 * model's flows, and the sheet state supplies the initial selection.
 */
@Composable
fun SelectAddressBottomSheetScreen(
    state: PzBottomSheetState<AddressObj>,
    onAddressSelected: (AddressObj?) -> Unit,
    onNewAddressSelected: () -> Unit,
    viewModel: MarketAddressViewModel = koinViewModel()
) {
    // Keyed on Unit, this fetch runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchAddresses(1)
    }

    val bottomSheetData = state.bottomSheetData
    // Runs again whenever the sheet state's data changes, so the view model's selection follows
    // what the sheet was opened with.
    LaunchedEffect(bottomSheetData){
        viewModel.setSelectedAddress(state.bottomSheetData)
    }

    // Both flows are collected as Compose state, so a new list or selection from the view model
    // recomposes the content.
    val addressList by viewModel.addressList.collectAsState()
    val selectedAddress by viewModel.selectedAddress.collectAsState()

    // The two parameters that BaseScreen passes to its content lambda are not used here.
    BaseScreen(
        screenName = "market_delivery_address"
    ) {_,_ ->
        PzBottomSheet(
            title = "Teslimat Adresini Se\u00e7",
            state = state,
            onDismiss = {
                state.hide()
                onAddressSelected(null)
            }
        ) {
            // After a selection, the sheet is hidden and the view model is updated before the
            // caller is told. Dismissing the sheet reports null instead. Adding a new address
            // sends a navigation action with no arguments, while editing sends one carrying the
            // prefilled params. The edit path calls neither onAddressSelected nor
            // onNewAddressSelected.
            SelectAddressBottomSheetContent(
                addressList = addressList,
                selectedAddress = selectedAddress,
                onAddressSelected = {
                    state.hide()
                    viewModel.setSelectedAddress(it, false)
                    onAddressSelected.invoke(it)
                },
                onNewAddressSelected = {
                    viewModel.onAction(MarketAddressNavigation.NavigateToMarketAddAddress())
                    onNewAddressSelected()
                    state.hide()
                },
                editClick = {
                    viewModel.onAction(MarketAddressNavigation.NavigateToMarketAddAddress(it))
                    state.hide()
                }
            )
        }
    }
}
