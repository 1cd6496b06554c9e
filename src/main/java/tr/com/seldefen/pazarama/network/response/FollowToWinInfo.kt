/*
 * A Parcelable data class holding one campaign's details: an existence flag, id, texts, a PzPrice
 * discount beside its string form, counter settings and mobile and browser tooltips, every field
 * nullable and defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Suppress("MemberVisibilityCanBePrivate")
data class FollowToWinInfo(
    val isFollowToWinCampaignExist: Boolean? = null,
    val campaignId: String? = null,
    val title: String? = null,
    val text: String? = null,
    val description: String? = null,
    val discountAmount: PzPrice? = null,
    val badge: String? = null,
    val discountAmountStr: String? = null,
    val requirementInfoText: String? = null,
    val requirementAmount: String? = null,
    val formattedMaxEndDate: String? = null,
    val showCounter: Boolean? = null,
    val counterText: String? = null,
    val channelInfoText: String? = null,
    val mobileChannelTooltip: String? = null,
    val browserChannelTooltip: String? = null) : Parcelable
