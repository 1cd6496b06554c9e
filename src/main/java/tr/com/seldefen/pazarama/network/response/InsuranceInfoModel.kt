/*
 * Holds a title, amount text and color string; each defaults to null, so InsuranceInfoModel()
 * builds an empty instance.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InsuranceInfoModel(
    val title: String? = null,
    val amountStr: String? = null,
    val color: String? = null
) : Parcelable
