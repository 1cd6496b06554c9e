/*
 * Pairs a title with a numeric tab type; callers must pass both, though either may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EarningTabList(
    val title: String?,
    val tabType: Int?
) : Parcelable
