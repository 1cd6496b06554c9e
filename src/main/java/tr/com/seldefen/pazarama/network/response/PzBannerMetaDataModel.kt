/*
 * Holds banner display settings that Gson reads from JSON and that pass between Android components
 * as a Parcelable. Every value arrives as a nullable string, including colors, sizes and flags, so
 * callers must convert and null-check them. Keys prefixed with "RelevantKeys:" fill separate
 * properties from their unprefixed counterparts, so both forms can be present at once.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzBannerMetaDataModel(
    val titleColor: String? = null,
    val backGroundImageUrl: String? = null,
    val RelevantLocationId: String? = null,
    val titleBackgroundEndColor: String? = null,
    val backgroundEndColor: String? = null,
    val titleBackgroundStartColor: String? = null,
    val backgroundStartColor: String? = null,
    val cornerBorder: String? = null,
    val textStyle: String? = null,
    val textSize: String? = null,
    val showButton: String? = null,
    val backgroundColor: String? = null,
    val counter: String? = null,
    val showAllButton: String? = null,
    val showAllDeepLink: String? = null,
    val cornerPosition: String? = null,
    @SerializedName("PurchasedAdsId")
    val purchasedAdsId: String? = null,
    @SerializedName("RelevantKeys:showAllDeepLink")
    val showAllDeepLink2: String? = null,
    @SerializedName("RelevantKeys:title")
    val relevantTitle: String? = null,
    @SerializedName("RelevantKeys:visibleTitle")
    val relevantVisibleTitle: String? = null,
    @SerializedName("RelevantKeys:titleColor")
    val titleColor2: String? = null,
    @SerializedName("RelevantKeys:backgroundStartColor")
    val backgroundStartColor2: String? = null,
    @SerializedName("RelevantKeys:backgroundEndColor")
    val backgroundEndColor2: String? = null,
    @SerializedName("RelevantKeys:cornerPosition")
    val cornerPosition2: String? = null,
    @SerializedName("RelevantKeys:cornerBorder")
    val cornerBorder2: String? = null
) : Parcelable
