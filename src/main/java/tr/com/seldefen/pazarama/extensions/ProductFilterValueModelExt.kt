/*
 * Builds a display label for a custom price filter from its comma-separated id, starting from a
 * copy with value cleared and always ending with type set to "Custom Price"; when no case matches,
 * the label stays empty.
 */
package tr.com.seldefen.pazarama.extensions

import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel

fun PzProductFilterValueModel.generateCustomPriceFilterValueFiled() = copy(
    value = "",
).run {
    val product = id?.split(",")
    if (product.isNullOrEmpty().not()) {
        val min = product?.get(0).orEmpty()
        val max = product?.getOrNull(1)?.trim().orEmpty()

        // Only max is trimmed, and the words "min" and "max" count as missing bounds: "100, max"
        // gives "100 TL ve üzeri", while "100, 500" gives "100 TL - 500 TL".
        when {
            min.isEmpty().not() && (max.isEmpty() || max == "max") -> copy(value = "$min TL ve üzeri")
            max.isEmpty().not() && (min.isEmpty() || min == "min") -> copy(value = "$max TL ve altı")
            max.isEmpty().not() && min.isEmpty().not() -> {
                copy(value = "$min TL - $max TL")
            }
            else -> this
        }
    } else {
        return@run this
    }
}.copy(type = "Custom Price")
