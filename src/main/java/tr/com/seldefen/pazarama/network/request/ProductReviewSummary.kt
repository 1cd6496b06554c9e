package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * The AI summary of a product's reviews; shown only when isActive and summary is not blank.
 */
@Keep
@Parcelize
data class ProductReviewSummary(

    val isActive: Boolean? = null,

    val summary: String? = null

) : Parcelable
