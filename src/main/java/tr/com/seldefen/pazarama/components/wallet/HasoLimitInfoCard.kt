/*
 * Shows a limit summary card that switches between a success layout and an error layout, both
 * inflated into this view. Assigning uiModel calls updateUI. updateUI refreshes the localized
 * labels, then shows one of the two layouts based on isSuccess and hides the other. In the success
 * layout, isLimitKnown decides whether the progress bar and used/remaining values appear or the
 * learn-limit button does.
 */
package tr.com.seldefen.pazarama.components.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.jvm.JvmOverloads
import tr.com.seldefen.pazarama.components.databinding.PzWalletLimitInfoCardBinding
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.LimitInfoCardUIModel
import tr.com.seldefen.pazarama.resources.R

class HasoLimitInfoCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer skips the setter, so updateUI does not run during construction. The setter
     * can only run after construction, so binding being declared later is fine.
     */
    var uiModel = LimitInfoCardUIModel()
        set(value) {
            field = value
            updateUI()
        }

    private val binding = PzWalletLimitInfoCardBinding.inflate(LayoutInflater.from(context), this)

    fun updateUI() {
        // apply on the current model lets the click lambdas below capture this model instance.
        this.uiModel.apply {
            // These labels are written on every update, whichever layout ends up visible.
            binding.cardInfoSuccess.learnLimitButton.text =
                getLocaleText("LEARN_YOUR_LIMIT", R.string.pz_learn_limit_text.str())
            binding.cardInfoSuccess.tvUsed.text = getLocaleText("USED", R.string.pz_used.str())
            binding.cardInfoSuccess.tvRemaining.text =
                getLocaleText("REMAINING", R.string.pz_remaining.str())

            if (isSuccess) {
                binding.cardInfoSuccess.apply {
                    this.cardLayout.isVisible = true
                    binding.cardInfoError.cardLayout.isGone = true
                    learnLimitButton.isVisible = !isLimitKnown
                    progressBar.isVisible = isLimitKnown
                    usedAndRemainingValuesView.isVisible = isLimitKnown
                    // With an unknown limit, this shows the localized zero text instead of
                    // limitValue. The used and remaining texts are still written but stay hidden.
                    limitValueText.text = if (isLimitKnown) limitValue else getLocaleText("ZERO_TL_2", R.string.pz_zero_tl_2.str())
                    usedValueText.text = usedLimit
                    remainingValueText.text = remainingLimit
                    progressBar.progress = usedProgress.or(0)
                    // Listeners are replaced on each update, so only the latest model's callbacks
                    // fire.
                    learnLimitButton.setOnSingleClickListener { learnLimitButtonClick?.invoke() }
                    tvLimitText.text = getLocaleText("LIMIT", R.string.pz_limit_text.str())
                }
            } else {
                binding.cardInfoError.apply {
                    // GONE removes the success layout from the layout, so it takes no space while
                    // the error layout shows.
                    binding.cardInfoSuccess.cardLayout.isGone = true
                    tryAgainButton.text =
                        getLocaleText("TRY_AGAIN", R.string.pz_try_again.str())
                    cardLayout.isVisible = true
                    tryAgainButton.setOnSingleClickListener { tryAgainButtonClick?.invoke() }
                }
            }
        }
    }
}
