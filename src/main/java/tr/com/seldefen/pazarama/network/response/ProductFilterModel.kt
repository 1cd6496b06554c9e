/*
 * A mutable, parcelable filter entry: a titled filter of one ProductFilterType, with its list of
 * option values and a checked flag.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductFilterModel(
    var parentName: String? = null,
    var title: String? = null,
    var type: ProductFilterType? = null,
    var value: MutableList<PzProductFilterValueModel>? = null,
    var isChecked: Boolean = false,
    var isSearchField: Boolean? = null,
    var parentSeoName: String? = null
):Parcelable
