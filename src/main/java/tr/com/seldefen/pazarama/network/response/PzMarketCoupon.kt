/*
 * Describes one market coupon as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only isChecked is mutable and defaults to false, and data class equality includes it, so
 * toggling it changes equals and hashCode.
 */
@Keep
@Parcelize
data class PzMarketCoupon(val id:String? = null,
                          val description:String? = null,
                          val couponCode:String? = null,
                          var isChecked:Boolean = false) : Parcelable
