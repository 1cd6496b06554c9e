/*
 * Holds a nullable category id, URL and name, made Parcelable by Parcelize-generated code.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BreadcrumbResponseModel(
    val categoryId: String? = null,
    val url: String? = null,
    val name: String? = null
):Parcelable
