/*
 * Carries optional styled info text plus icon and image URLs as one Parcelable value.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.PzSpannableText

/**
 * Every field defaults to null, so it can be built with no arguments.
 */
@Keep
@Parcelize
data class PzPIVRegisterVehicleInfo(
        val info: PzSpannableText? = null,
        val iconUrl: String? = null,
        val imageUrl: String? = null
) : Parcelable
