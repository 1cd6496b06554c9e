/*
 * Two selection targets, each mapped to a fixed integer code.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
enum class SelectType(val type: Int) {

    PRODUCT(0), SELLER(1)
}
