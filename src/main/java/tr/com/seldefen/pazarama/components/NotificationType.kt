/*
 * Lists the kinds of notification, each tied to a background colour resource; the enum is
 * Serializable, so it can travel in serialized state.
 */
package tr.com.seldefen.pazarama.components

import androidx.annotation.ColorRes
import java.io.Serializable
import tr.com.seldefen.pazarama.resources.R

enum class NotificationType(@ColorRes val backgroundColor: Int) : Serializable {
    SUCCESS(R.color.pzColorSuccess),
    ERROR(R.color.pzColorError),
    WARNING(R.color.pzColorThird),
    INFO(R.color.pzColorInfo),
    BASKET(R.color.pz_white)
}
