package tr.com.seldefen.pazarama.content.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One page of a content list: its title and its entries.
 */
@Keep
@Parcelize
data class ContentPageListResponse(
    val title: String? = null,
    val pageResponse: List<ContentPageObject>? = null,
) : Parcelable
