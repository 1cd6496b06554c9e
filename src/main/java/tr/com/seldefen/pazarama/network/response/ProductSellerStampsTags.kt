/*
 * Links one product and seller to a single tag.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * All three fields are nullable and have no defaults.
 */
@Parcelize
@Keep
data class ProductSellerStampsTags(
    val productId: String?,
    val sellerId: String?,
    val tag: Tag?
) : Parcelable
