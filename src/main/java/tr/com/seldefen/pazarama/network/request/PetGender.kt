/*
 * Pairs each gender constant with the integer code held in its type property.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
enum class PetGender(val type: Int) {
    WOMAN(0),
    MAN(1);
}
