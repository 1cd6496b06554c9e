/*
 * Paging position that defaults to pageIndex 1 and pageSize 10 when constructed without arguments.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaginationInfo(
    val pageIndex: Int = 1,
    val pageSize: Int = 10
) : Parcelable
