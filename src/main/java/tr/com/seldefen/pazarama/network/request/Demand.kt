/*
 * Describes one demand record in which every field is nullable and defaults to null, so an
 * instance can be built or filled from any subset of values. @Parcelize generates the Parcelable
 * code, so a Demand can be put in a Bundle or Intent. Its state field uses DemandType, whose
 * serialized values are digit strings.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Demand(
    val requestFormId: String? = null,
    val requestFormType: String? = null,
    val requestNo: String? = null,
    val orderNo: String? = null,
    val productImageUrl: String? = null,
    val requestDescription: String? = null,
    val requestDateDescription: String? = null,
    val state: DemandType? = null,
    val stateDescription: String? = null,
    val stateDescriptionBadge: StateDescriptionBadge? = null,
    val requestSubject: String? = null,
    val sellerId: String? = null,
    val sellerName: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val responseDescription: String? = null,
    val responseDateDescription: String? = null
) : Parcelable
