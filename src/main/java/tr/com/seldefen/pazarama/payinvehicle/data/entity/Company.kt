/*
 * Parcelable company record in which every field is nullable and defaults to null; isChecked, info
 * and provisionAmount are var, so they can change after construction.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Company(
    val id: Int? = null,
    val item: String? = null,
    var isChecked: Boolean? = null,
    var info: CompanyInfo? = null,
    var provisionAmount: Double? = null
) : Parcelable
