/*
 * One parcelable row of the current plan card; every field is nullable without default, so each
 * must be passed.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CurrentPlanCardInfo (
    val index: Int?,
    val text: String?,
    val value: String?,
    val isActiveBackgroundImage: Boolean?,
): Parcelable
