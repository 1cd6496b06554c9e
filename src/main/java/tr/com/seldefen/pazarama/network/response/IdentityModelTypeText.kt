/*
 * Parcelable title with three texts, all nullable and null by default, so it can be built empty.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class IdentityModelTypeText(
    val title: String? = null,
    val text1: String? = null,
    val text2: String? = null,
    val text3: String? = null,
) : Parcelable
