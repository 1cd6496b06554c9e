/*
 * Parcelable value with two ids and a nullable canAskSeller flag; every field defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SellerQuestionAnswerResponse(
    val id: String? = null,
    val sellerId: String? = null,
    val canAskSeller: Boolean? = null,
) : Parcelable
