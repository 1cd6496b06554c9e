/*
 * Shows the address form's full-width confirm button, which turns the current AddressState into
 * AddressDetailParams and hands them to the caller's navigation callback. Nothing happens on click
 * while the button is disabled.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.copyFromAddressState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState
import tr.com.seldefen.pazarama.market.ui.address.addAddress.utils.createAddressDetailParams
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * params may be null; enabled both greys out the PzButton and is checked again inside onClick.
 */
@Composable
fun ConfirmButton(
    addressState: AddressState,
    params: AddressDetailParams?,
    enabled: Boolean,
    navigateToAddressDetail: (AddressDetailParams) -> Unit
) {
    // The Box only adds 16dp side and 12dp vertical spacing around the stretched button.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The label is looked up under a PzDataManager text key, with
        // R.string.pz_market_use_this_location passed alongside it.
        PzButton(
            modifier = Modifier.fillMaxWidth(),
            text = dynamicStringResource(PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_USE_THIS_LOCATION, R.string.pz_market_use_this_location),
            enabled = enabled,
            fontSize = 16.sp,
            cornerRadius = 6.dp,
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
            onClick = {
                if (enabled) {
                    // An existing address keeps its id and takes the edited fields; otherwise new params are built
                    val updated = params?.takeIf { it.addressId != null }?.copyFromAddressState(addressState) ?: createAddressDetailParams(addressState, params)
                    // If params is null or its addressId is null, createAddressDetailParams
                    // receives the state and that same params value, which may itself be null.
                    navigateToAddressDetail(updated)
                }
            }
        )
    }
}
