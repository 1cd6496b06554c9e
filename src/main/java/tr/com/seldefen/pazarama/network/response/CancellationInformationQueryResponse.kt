/*
 * Carries nullable cancellation details as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only reasons and the two plan change fields default to null; icon, title and pageInfo must
 * always be passed, even as null.
 */
@Keep
@Parcelize
data class CancellationInformationQueryResponse(
    val reasons: List<ReasonItems>? = null,
    val icon: String?,
    val title: String?,
    val pageInfo: PageInfo?,
    val hasPlanChangeRequest: Boolean? = null,
    val planChangeRequestText: PlanChangeRequestText? = null
) : Parcelable
