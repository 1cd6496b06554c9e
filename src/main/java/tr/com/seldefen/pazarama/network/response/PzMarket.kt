/*
 * Describes a market by its shop identifiers, name, image and optional detail; every field
 * defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only id is mutable after construction.
 */
@Keep
@Parcelize
data class PzMarket(
		var id: String? = null,
		val shopId: String? = null,
		val shopKey: String? = null,
		val name: String? = null,
		val companyName: String? = null,
		val imageUrl: String? = null,
		val marketDetail: PzMarketDetailModel? = null) : Parcelable
