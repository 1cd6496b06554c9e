/*
 * Gives each banner type a fixed Int code from 1 through 3.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
enum class PlusBannerType(val value: Int) {
    TYPE_ONE(1), TYPE_TWO(2), TYPE_THREE(3)
}
