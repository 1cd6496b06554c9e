/*
 * Parcelable tax office record where every field is nullable and only isSelected is mutable,
 * defaulting to false.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so two instances with equal fields still compare unequal.
 */
@Keep
@Parcelize
class TaxOfficeResponse(
    val id: String?,
    val name: String?,
    val muhBirCode: Int?,
    val cityId: String?,
    var isSelected: Boolean? = false
) : Parcelable
