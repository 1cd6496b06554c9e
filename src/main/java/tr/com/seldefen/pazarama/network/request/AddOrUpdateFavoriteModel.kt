/*
 * Parcelable value holder where only isActive must be passed; id and productId have defaults.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddOrUpdateFavoriteModel(
    val id: String? = null,
    val productId: String? = "",
    val isActive: Boolean,
) : Parcelable
