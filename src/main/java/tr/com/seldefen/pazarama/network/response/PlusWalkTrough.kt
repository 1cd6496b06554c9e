package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One page of the Plus walkthrough, read from the JSON of the walkthrough's CMS content. mobileImg
 * is a path under the CDN address.
 */
@Keep
@Parcelize
data class PlusWalkTrough(
    val title: String? = null,
    val desc: String? = null,
    val mobileImg: String? = null
) : Parcelable
