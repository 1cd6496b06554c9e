/*
 * Holds optional product, category, A/B group and device identifiers as a parcelable request, each
 * defaulting to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecommendationRequest(
    val productId: String? = null,
    val categoryId: String? = null,
    val abGroupCode: String? = null,
    val deviceId: String? = null
) : Parcelable
