/*
 * Describes one walkthrough entry: a title, a short description, an image URL and an optional
 * styled detail text.
 */
package tr.com.seldefen.pazarama.network.response.worktrough

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WalkThroughListItem(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val descriptionDetail: StyledText? = null
) : Parcelable
