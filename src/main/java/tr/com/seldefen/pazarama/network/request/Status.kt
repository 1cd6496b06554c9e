/*
 * Gives three statuses the integer codes 0, 2 and 6, so SHOW and SOLD have values that differ from
 * their ordinals.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
enum class Status(val value: Int?) {
    HIDE(0),
    SHOW(2),
    SOLD(6)
}
