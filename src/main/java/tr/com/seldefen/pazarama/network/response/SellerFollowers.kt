/*
 * Holds one seller entry for a followers list, where every field is nullable with a null default,
 * so readers must handle missing values.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SellerFollowers(
    val count: Int? = null,
    val countText: String? = null,
    val name: String? = null,
    val seoName: String? = null,
    val logoUrl: String? = null,
    val isDisabled: Boolean? = null,
    val sellerId: String? = null
) : Parcelable
