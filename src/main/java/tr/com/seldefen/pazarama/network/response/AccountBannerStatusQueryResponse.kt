/*
 * Immutable, Parcelable holder for an account banner status result: subscription type and status
 * with their descriptions, membership text and coupon details.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, but only lines has a default, so all other arguments must be passed
 * explicitly.
 */
@Keep
@Parcelize
data class AccountBannerStatusQueryResponse (
	val subscriptionType: SubscriptionType?,
	val subscriptionTypeDescription: String?,
	val subscriptionStatus: SubscriptionStatus?,
	val subscriptionStatusDescription: String?,
	val membershipInformation: String?,
	val couponInformationIcon: String?,
	val couponInformationTitle: String?,
	val couponInformationDescription: String?,
	val couponCode: String?,
	val couponSubscriptionType : SubscriptionType?,
    val lines: List<Lines>? = null
) : Parcelable
