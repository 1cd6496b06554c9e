/*
 * Parcelable response model pairing an optional title with an optional list of campaign title
 * strings.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MissingCampaignsForGuest(
    val title: String?,
    val campaignTitles: List<String>?
) : Parcelable
