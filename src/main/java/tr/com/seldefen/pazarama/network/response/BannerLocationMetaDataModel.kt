/*
 * Holds optional banner styling, a header background color and text color as strings, defaulting
 * to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerLocationMetaDataModel(
    val headerBackgroundColor: String? = null,
    val textColor: String? = null
) : Parcelable
