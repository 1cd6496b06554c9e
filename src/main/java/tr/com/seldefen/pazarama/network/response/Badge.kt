/*
 * Models a badge with a required type and image URL and optional text defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Badge(

    val type: String,
    val badgeUrl: String,
    val text: String? = null

) : Parcelable
