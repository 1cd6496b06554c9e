/*
 * Parcelable wrapper for one image URL, which has no default and must be given at construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Image(
    val imageUrl: String,
) : Parcelable
