/*
 * Parcelable id and name pair: both nullable, yet the constructor requires each.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SellerRate(
    val id: String?,
    val name: String?,
) : Parcelable
