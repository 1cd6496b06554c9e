/*
 * Walkthrough payload holding a numeric type, a list of entries and one styled text; every nested
 * type is Parcelable too.
 */
package tr.com.seldefen.pazarama.network.response.worktrough

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WalkthroughResponse(
    val type: Int? = null,
    val walkThroughInfo: List<WalkThroughListItem>? = null,
    val styledText: StyledText? = null
) : Parcelable
