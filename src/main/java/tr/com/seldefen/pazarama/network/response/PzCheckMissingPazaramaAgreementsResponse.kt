/*
 * Response carrying a list of PzAgreement items on top of PzMMBaseResponse.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson accepts the key data or Data; data has no default, so direct construction must pass it.
 */
@Keep
@Parcelize
data class PzCheckMissingPazaramaAgreementsResponse(
	@SerializedName(value = "data", alternate = ["Data"])
	val data: List<PzAgreement>?,
) : PzMMBaseResponse(), Parcelable
