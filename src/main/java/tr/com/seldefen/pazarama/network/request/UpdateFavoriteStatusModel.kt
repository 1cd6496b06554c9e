/*
 * Groups optional product, status and list values, each null by default, as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UpdateFavoriteStatusModel(
    val productId: String? = null,
    @SerializedName("tranType")
    val favoriteStatus: Int? = null,
    val listId: String? = null,
) : Parcelable
