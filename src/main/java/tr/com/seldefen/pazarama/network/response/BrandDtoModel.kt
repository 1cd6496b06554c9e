/*
 * Carries a brand's nullable id, name, logo URL and website; Parcelize generates the Parcelable
 * implementation.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BrandDtoModel(
    val id: String? = null,
    val name: String? = null,
    val logoUrl: String? = null,
    val website: String? = null

) : Parcelable
