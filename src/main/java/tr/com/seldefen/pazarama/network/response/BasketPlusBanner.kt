/*
 * Holds a list of banners with an optional title and description, and is Parcelable so it can be
 * passed between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketPlusBanner(val banners: List<Banners>,
                            val descriptionTitle: String?,
                            val description: String?): Parcelable
