package tr.com.seldefen.pazarama.account.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import tr.com.seldefen.pazarama.account.databinding.PzAccountCardBinding

/**
 * The account screen's shortcut card: orders, points and favourites, plus the Plus management
 * button, which only a logged-in Plus member sees.
 */
class PazaramaAccountCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PzAccountCardBinding.inflate(LayoutInflater.from(context), this, true)

    val buttonManagePlus: MaterialButton
        get() = binding.buttonManagePlus
    val cardOrders: MaterialCardView
        get() = binding.cardOrders
    val cardPoints: MaterialCardView
        get() = binding.cardPoints
    val cardFavorites: MaterialCardView
        get() = binding.cardFavorites

    fun initAccountCard(isPlusUser: Boolean, shouldHidePlusComponents: Boolean) {
        binding.buttonManagePlus.isVisible = isPlusUser && !shouldHidePlusComponents
    }
}
