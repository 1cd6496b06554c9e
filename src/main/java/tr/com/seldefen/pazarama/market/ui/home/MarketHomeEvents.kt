package tr.com.seldefen.pazarama.market.ui.home

import tr.com.seldefen.pazarama.models.market.BranchDeliverySlots
import tr.com.seldefen.pazarama.models.market.CompanyInfo
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.network.request.MarketBasketArg
import tr.com.seldefen.pazarama.network.response.AddressObj

/**
 * Events raised by the market home screen. Basket changes and delivery-type selections carry their
 * request or slot data, and selectedSlot may be null.
 */
sealed interface MarketHomeEvents {

    /**
     * Sepete ürün eklemek veya çıkarmak için kullanılır
     */
    data class UpdateBasket(val request: MarketBasketArg) : MarketHomeEvents

    /**
     * Sepetteki ürünleri silmek için kullanılır
     */
    data object ClearBasket : MarketHomeEvents

    /**
     * Teslimat tipi seçimi yapmak için kullanılır
     */
    data class ShowDeliveryTypeSelection(
        val slots: BranchDeliverySlots,
        val selectedSlot: DeliverySlot?
    ) : MarketHomeEvents

    /**
     * Verilen adres için teslimat tipi seçimini gösterir
     */
    data class ShowDeliveryTypeSelectionAddress(
        val slots: BranchDeliverySlots,
        val selectedSlot: DeliverySlot?,
        val address: AddressObj
    ) : MarketHomeEvents

    /**
     * Şirket bilgisini gösteren bottom sheet'i açar
     */
    data class ShowCompanyInfoBottomSheet(val info: CompanyInfo) : MarketHomeEvents

    /**
     * Ana sayfaya yönlendirir
     */
    object NavigateToHome : MarketHomeEvents
}
