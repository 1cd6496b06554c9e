/*
 * Pairs each notification kind with the color resource ID used as its background, in a
 * Serializable enum.
 */
package tr.com.seldefen.pazarama.util

import androidx.annotation.ColorRes
import tr.com.seldefen.pazarama.resources.R
import java.io.Serializable

enum class NotificationTypeCompose(@ColorRes val backgroundColor: Int) : Serializable {
    SUCCESS(R.color.pzColorSuccess),
    ERROR(R.color.pzColorError),
    WARNING(R.color.pzColorThird),
    INFO(R.color.pzColorInfo),
    BLUE(R.color.pzBlue500),
    BASKET(R.color.pz_white)
}
