/*
 * Holds one content record as immutable fields, every one of them nullable, plus nested property
 * and data lists, and can be passed between Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CmsModel(
    val localeGroupId: String?,
    val parentId: String?,
    val channelCode: Int?,
    val status: Int?,
    val sequence: Int?,
    val startDate: String?,
    val endDate: String?,
    val contentType: String?,
    val contentName: String?,
    val useLayout: String?,
    val langCode: String?,
    val metaTitle: String?,
    val metaDesc: String?,
    val metaKeywords: String?,
    val slug: String?,
    val pageH1: String?,
    val seoTitle: String?,
    val seoShortContent: String?,
    val seoContent: String?,
    val jsonContentRaw: String?,
    val properties: List<CmsProperties>?,
    val id: String?,
    val createdDate: String?,
    val modifiedDate: String?,
    val isActive: Boolean?,
    val list: List<CmsPetData>?
) : Parcelable
