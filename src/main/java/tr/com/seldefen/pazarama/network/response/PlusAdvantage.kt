/*
 * Pairs an optional id with an optional title, both null by default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusAdvantage(
    val id: String? = null,
    val title: String? = null
) : Parcelable
