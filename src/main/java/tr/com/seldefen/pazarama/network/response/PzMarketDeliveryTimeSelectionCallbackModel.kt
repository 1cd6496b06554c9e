/*
 * Carries a chosen delivery time, hour slot and service fee together as one Parcelable value, and
 * each of the three may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketDeliveryTimeSelectionCallbackModel (val marketDeliveryTimeObj: PzMarketDeliveryTimeResponse?, val marketDeliveryTimeHourObj: PzMarketDeliveryTimeHourResponse?, val serviceFee : Float?) : Parcelable
