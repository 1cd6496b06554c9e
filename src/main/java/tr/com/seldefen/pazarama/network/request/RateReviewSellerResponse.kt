/*
 * Wraps a single optional success message in a parcelable form.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class RateReviewSellerResponse(

    val successMessage: String? = ""

) : Parcelable
