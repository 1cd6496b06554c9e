/*
 * Carries a reassignable, nullable list of category id strings as a Parcelable; the list starts
 * out null.
 */
package tr.com.seldefen.pazarama.network.response.gtm

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PZGTMCategoryHierachyRequest(
    var categoryIds: ArrayList<String>? = null
): Parcelable
