/*
 * Three named cases carrying integer values 0, 1 and 2, held in a nullable Int.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
enum class Requared(val value: Int?)
{
    NONE(0),
    DISCOUNTCODE(1),
    BASKET(2)

}
