/*
 * Parcelable button kind that builds its own MaterialButton from a generated view binding, so
 * callers need not pick the layout themselves.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet

import android.os.Parcelable
import android.view.LayoutInflater
import com.google.android.material.button.MaterialButton
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedAlertButtonFirstBinding
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedAlertButtonSecondBinding

@Parcelize
enum class PzAlertButtonType : Parcelable {
    DEFAULT,
    OUTLINED;

    /**
     * Inflates with no parent, so the returned button is detached and the caller must add it to a
     * container.
     */
    fun inflate(layoutInflater: LayoutInflater): MaterialButton {
        return when (this) {
            DEFAULT -> {
                // DEFAULT uses the Second binding and OUTLINED the First.
                PzSharedAlertButtonSecondBinding.inflate(layoutInflater).root
            }

            OUTLINED -> {
                PzSharedAlertButtonFirstBinding.inflate(layoutInflater).root
            }
        }
    }
}
