/*
 * Parcelable branch reference with an optional id and title, each defaulting to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Branch(
    val id: String? = null,
    val title: String? = null,
) : Parcelable
