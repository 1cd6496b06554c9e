/*
 * Wraps current plan card rows and a subdescription; subdescription has no default and must be
 * passed.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CurrentPlanCard (
    val currentPlanCardInfo: List<CurrentPlanCardInfo>? = null,
    val subdescription: String?,
): Parcelable
