/*
 * Badge type, image URL and text; each is nullable and defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StateDescriptionBadge(
    val type: String? = null,
    val badgeUrl: String? = null,
    val text: String? = null
) : Parcelable
