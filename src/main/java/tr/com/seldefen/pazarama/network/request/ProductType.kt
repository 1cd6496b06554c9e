/*
 * Parcelable enum giving each product kind an integer code one higher than its ordinal.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class ProductType(val value: Int) : Parcelable {
    Product(1),

    Insurance(2),

    BundleProduct(3)
}
