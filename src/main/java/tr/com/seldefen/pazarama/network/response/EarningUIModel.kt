/*
 * Holds an optional discount list, null by default, and is not Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

data class EarningUIModel(
    val discounts: List<CampainDiscount>? = null
)
