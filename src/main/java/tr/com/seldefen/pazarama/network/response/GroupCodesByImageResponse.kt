/*
 * Wraps an optional list of group code strings as a parcelable value that defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class GroupCodesByImageResponse(val groupCodes: List<String>? = null) : Parcelable
