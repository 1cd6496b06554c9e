/*
 * Carries a question's product, seller, topic, text, privacy flag and order number, every field
 * nullable and defaulting to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuestionRequest(
    val productId: String? = null,
    val sellerId: String? = null,
    val topicId: String? = null,
    val text: String? = null,
    val isPrivate: Boolean? = null,
    val orderNumber: Long? = null,
) : Parcelable
