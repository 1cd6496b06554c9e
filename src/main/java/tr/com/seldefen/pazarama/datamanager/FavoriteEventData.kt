package tr.com.seldefen.pazarama.datamanager

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Holds current favorite status of a product
 */
@Keep
@Parcelize
data class FavoriteEventData(
    val productId: String,
    val newFavoriteStatus: Boolean
) : Parcelable
