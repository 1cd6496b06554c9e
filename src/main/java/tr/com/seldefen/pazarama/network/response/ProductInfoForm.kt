/*
 * Pairs a nullable title with a nullable form URL, made Parcelable by Parcelize.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductInfoForm(
    val title: String?,
    val formUrl: String?,
) : Parcelable
