/*
 * Bundles a seller review for one order: the comment, whether the name is shown, the question
 * answers and an optional status.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Only isVisibleName and status have defaults, and status alone is nullable.
 */
@Keep
@Parcelize
data class RateReviewSellerRequest(

    val orderNumber: Long,

    val sellerId: String,

    val comment: String,

    val isVisibleName: Boolean = false,

    val answers: ArrayList<Answers>,

    val status: Int? = 0

) : Parcelable
