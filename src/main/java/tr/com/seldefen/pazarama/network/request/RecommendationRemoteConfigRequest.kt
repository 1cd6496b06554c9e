/*
 * Describes a recommendation service call: URL, method, parameters, auth flag and channels, parsed
 * from JSON by Gson.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Capitalised JSON keys map through SerializedName; absent keys stay null.
 */
@Parcelize
@Keep
data class RecommendationRemoteConfigRequest(
	@SerializedName("ServiceUrl") val serviceUrl: String? = null,
	@SerializedName("Method") val method: String? = null,
	@SerializedName("Parameters") val parameters: Parameters? = null,
	@SerializedName("AuthRequired") val authRequired: Boolean? = null,
	@SerializedName("Channels") val channels: List<Int>? = null
) : Parcelable
