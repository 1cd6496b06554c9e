/*
 * Holds one market order's details as a single Parcelable value that can be written to and read
 * from a Parcel.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so the class can be built with no arguments and any unset
 * section stays null.
 */
@Keep
@Parcelize
public data class MarketOrderDetailDTO(
    val orderInformation: MarketOrderBasicInfo? = null,
    val orderOperation: MarketOrderOperation? = null,
    val productGroup: List<ProductGroup>? = null,
    val sellerInfo: MarketOrderSeller? = null,
    val addressDetail: MarketAddressDetail? = null,
    val orderNote: String? = null,
    val payment: MarketPaymentInfo? = null,
    val bankProvisionInfo: BankProvisionInfo? = null,
    val contracts: List<MarketOrderKeyValue>? = null,
    val plusBanners: List<MarketPlusBanner>? = null,
    val priceDetail: MarketOrderPriceDetail? = null,
    val orderStatus: MarketOrderStatus? = null,
    val invoiceParameter: MarketInvoiceParameter? = null
) : Parcelable {

    /**
     * Returning zero marks the parcel as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
