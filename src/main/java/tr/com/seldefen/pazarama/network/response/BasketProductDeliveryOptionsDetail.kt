/*
 * Holds one delivery option for a basket product as an immutable Parcelable record: its city and
 * district, the company serving it, weekday and weekend hours, closed days and shipment prices.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops the code shrinker from renaming or removing the fields, and Parcelize generates the
 * Parcel code. Only companyId is non-null, and cargoFirm defaults to an empty string in
 * constructor calls.
 */
@Keep
@Parcelize
data class BasketProductDeliveryOptionsDetail(
    val cityId: String?,
    val cityName: String?,
    val districtId: String?,
    val districtName: String?,
    val companyId: String,
    val companyName: String?,
    val companyDetail: String?,
    val companyImageUrl: String?,
    val fullAddress: String?,
    val description: String?,
    val weekdayStartTime: String?,
    val weekdayEndTime: String?,
    val weekendStartTime: String?,
    val weekendEndTime: String?,
    val storeDeliveryDetailTexts: List<StoreDeliveryDetailTexts>?,
    val sellerStoreAddressClosedDays: List<Int>?,
    val shipmentPrice: PzPrice?,
    val discountedShipmentPrice: PzPrice?,
    val shipmentTimeInfo: SpanStyledText?,
    val showFreeBadge: Boolean,
    val showDetailed: Boolean,
    val contracted: Boolean,
    val deliveryAdditionalInfos: ArrayList<DeliveryAdditionalInfos>?,
    val cargoFirm: String? = "",
) : Parcelable
