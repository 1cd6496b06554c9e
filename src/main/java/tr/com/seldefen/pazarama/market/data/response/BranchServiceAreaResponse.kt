/*
 * Parcelable wrapper for the nullable list of branch service areas returned together.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BranchServiceAreaResponse(
    val branchServiceAreaList: List<BranchServiceArea>? = null,
) : Parcelable
