/*
 * Numbers message kinds from 1 to 4, one above each constant's ordinal.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
enum class MessageType(val type: Int) {
    SHEET(1),
    ERROR(2),
    NOT(3),
    REMAIN_MESSAGE(4)
}
