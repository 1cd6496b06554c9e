/*
 * Immutable Parcelable value for one content page; only id is non-null, so every other field may
 * be absent.
 */
package tr.com.seldefen.pazarama.content.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContentPageObject(
    val id: String,
    val bannerLocationId: String?,
    val title: String?,
    val description: String?,
    val seoName: String?,
    val publishDate: String?,
    val imageUrl: String?
) : Parcelable
