/*
 * Carries a membership promo's active flag, title and styled plan description as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MemberShipPromo(
    val isActive: Boolean?,
    val title: String?,
    val planDescription: SpanStyledText
) :
    Parcelable {}
