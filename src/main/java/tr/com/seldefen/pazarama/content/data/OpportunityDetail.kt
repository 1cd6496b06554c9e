/*
 * Parcelable value describing one opportunity; dates and daysLeft stay raw strings, counter is a
 * nullable Boolean, and buttonInfo nests another value.
 */
package tr.com.seldefen.pazarama.content.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OpportunityDetail(
    val buttonInfo: ButtonInfo?,
    val categoryName: String?,
    val daysLeft: String?,
    val description: String?,
    val counter: Boolean?,
    val endDate: String?,
    val startDate: String?,
    val title: String?,
    val imageCdnUrl: String?
) : Parcelable
