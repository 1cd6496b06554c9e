/*
 * Wraps one nullable string so CmsModel's list can be parcelled.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CmsPetData(
    val data: String?
) : Parcelable
