/*
 * Carries a product's origin, commercial, safety, batch and document details as one Parcelable
 * value, and @Keep stops code shrinking from removing or renaming it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so an empty instance is valid.
 */
@Parcelize
@Keep
data class ProductCommercialDetails(
    val countryCode: String? = null,
    val originTypeName: String? = null,
    val securityDescriptionUrl: String? = null,
    val commercialInfoList: List<CommercialInfoList>? = null,
    val securityDescriptionList: List<SecurityDescription>? = null,
    val productBatchInfo: ProductBatchInfo? = null,
    val productDocuments: List<ProductDocumentInfo>? = null
) : Parcelable
