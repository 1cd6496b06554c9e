/*
 * Parcelable pair of campaign and seller IDs, both required and non-null, with no defaults.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FollowToWinRequest(

    /*Kampanya ID*/
    val campaignId: String,

    /*Satıcı ID*/
    val sellerId: String
) : Parcelable
