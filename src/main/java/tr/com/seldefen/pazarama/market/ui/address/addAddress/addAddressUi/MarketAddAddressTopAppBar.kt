package tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.composables.appbars.PzCenterAlignedTopAppBar
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams

/**
 * App bar of the map step of adding an address. The title says edit when the params carry an
 * address id (as on the address detail screen), else new address; back runs onNavigateBack.
 */
@Composable
fun MarketAddAddressTopAppBar(
    onNavigateBack: () -> Unit,
    params: AddressDetailParams?,
) {
    PzCenterAlignedTopAppBar(
        onNavigationClick = onNavigateBack,
        title = if (params?.addressId != null) "Adresi Düzenle" else "Yeni Adres Ekle",
    )
}
