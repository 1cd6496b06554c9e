/*
 * Holds one category node, deserialized by Gson and writable to a Parcel. subCategories and
 * suggestedCategories nest the same type, so a whole category tree parcels recursively.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel

@Keep
@Parcelize
data class PzCategoryResponse(
    val id: String? = null,
    @SerializedName("parentID") val parentId: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    var leaf: Boolean? = null,
    var filter: PzProductListRequestModel? = null,
    val productDetail: PzBannerProductDetail? = null,
    var mmActionId: Int? = null,
    var subCategories: List<PzCategoryResponse>? = null,
    var seoUrl: String? = null,
    val suggestedCategories: List<PzCategoryResponse>? = null,
) : Parcelable
