/*
 * Models one selectable product filter value with its SEO naming, type and optional banner
 * location; the mutable flags let selection state change in place.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parameters isChecked and isPopular get JVM transient fields and default to false, but as
 * constructor parameters they still count in equals and hashCode.
 */
@Parcelize
@Keep
data class PzProductFilterValueModel(
    val id: String? = null,
    val value: String? = null,
    val valueDetail: String? = null,
    val filterField: String? = null,
    val type: String? = null,
    val seoUrl: String? = null,
    var isSelectedFilter: Boolean? = null,
    val bannerLocationType: BannerLocationTypeModel? = null,
    var parentSeoName: String? = null,
    var seoValue: String? = null,

    @Transient
    var isChecked: Boolean = false,

    @Transient
    var isPopular: Boolean = false,
    val filterGroupCode: String? = null
): Parcelable
