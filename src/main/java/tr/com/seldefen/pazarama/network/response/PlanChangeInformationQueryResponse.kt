/*
 * Bundles a title with the current and available plan cards as parcelable data.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only title has no default, so callers must pass it, possibly as null.
 */
@Keep
@Parcelize
data class PlanChangeInformationQueryResponse(
    val title: String?,
    val currentPlanCard: CurrentPlanCard? = null,
    val availablePlanCard: List<AvailablePlanCard>? = null,
) : Parcelable
