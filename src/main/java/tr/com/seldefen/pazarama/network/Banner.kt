/*
 * Groups an optional icon, text and link into one parcelable item, and any of them may be null.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Banner(
    val icon: Icon? = null,
    val text: String? = null,
    val link: Link? = null
) : Parcelable
