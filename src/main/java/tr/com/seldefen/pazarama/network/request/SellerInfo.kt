/*
 * Parcelable seller summary whose name, rating and VIP flag are nullable with no defaults, so each
 * must be passed.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SellerInfo(
    val sellerName: String?,
    val rating: Double?,
    val isVip: Boolean?
) : Parcelable
