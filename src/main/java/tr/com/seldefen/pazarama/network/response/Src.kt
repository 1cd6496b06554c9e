/*
 * Wraps a single nullable source string that has no default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Src(
    val src: String?
) : Parcelable
