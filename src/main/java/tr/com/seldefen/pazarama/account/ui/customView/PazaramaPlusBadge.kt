package tr.com.seldefen.pazarama.account.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountPlusBadgeBinding
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str

/**
 * The Plus badge on the account screen: a member sees their membership, anyone else an invitation
 * to join.
 */
class PazaramaPlusBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PzAccountPlusBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBadgeStatus(isPlusMember: Boolean) {
        binding.badgeText.text = if (isPlusMember) {
            "MY_PLUS_MEMBERSHIP".getLocaleText(str(R.string.pz_account_plus_badge_member))
        } else {
            "BE_PLUS_NOW".getLocaleText(str(R.string.pz_account_plus_badge_join))
        }
    }
}
