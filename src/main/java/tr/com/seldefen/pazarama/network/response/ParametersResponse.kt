/*
 * A nullable string key-value pair whose parts both default to null; it can be parceled.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ParametersResponse(
    val key: String? = null,
    val value: String? = null
) : Parcelable
