/*
 * Groups an optional default vehicle, transactions, user name text, brands and gas stations with a
 * required list of campaign banners into one Parcelable value.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.payinvehicle.data.common.TextInfo

/**
 * Only campaigns has no default, so every caller must pass it, even if the list is empty.
 */
@Keep
@Parcelize
data class PzPIVHomeResponse(
        val defaultVehicle: PzPIVVehicle? = null,
        val lastTransactions: List<PzPIVTransaction>? = null,
        val usernameInfo: TextInfo? = null,
        val brands: List<PzPIVCompany>? = null,
        val campaigns: ArrayList<PzBanner>,
        val gasStations: List<PzPIVGasStation>? = null
) : Parcelable
