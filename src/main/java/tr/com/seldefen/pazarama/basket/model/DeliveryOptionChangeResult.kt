/*
 * Carries whether a delivery option was updated, converting to and from a Bundle under the key
 * "updated".
 */
package tr.com.seldefen.pazarama.basket.model

import android.os.Bundle
import androidx.core.os.bundleOf

data class DeliveryOptionChangeResult(
    val updated: Boolean
) {
    fun asBundle(): Bundle = bundleOf("updated" to updated)

    companion object {
        // A bundle without the key yields false, Bundle.getBoolean's default.
        fun fromBundle(bundle: Bundle): DeliveryOptionChangeResult = DeliveryOptionChangeResult(
            updated = bundle.getBoolean("updated")
        )
    }
}
