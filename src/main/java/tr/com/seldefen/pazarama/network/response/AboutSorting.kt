/*
 * Holds a sorting option's id, title and changeable seoName, all nullable and Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AboutSorting(
    val id: String? = null,
    val title: String? = null,
    var seoName: String? = null,
) : Parcelable
