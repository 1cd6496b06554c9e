package tr.com.seldefen.pazarama.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.components.databinding.PzComponentQuantityviewBinding

/**
 * A quantity stepper: minus (a bin at one), the count, plus. A tap does not change the count by
 * itself: it is offered as a [StateChangeRequest] to the approval callback, and the view shows a
 * progress in place of the count (waitingForApproval) until the host sets the settled state with
 * [setState]. Without an approval callback a tap settles at once.
 */
class QuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * [quantity] is the count shown; [requestedQuantity] the count asked for while
     * [waitingForApproval] is true (equal to [quantity] once settled).
     */
    data class QuantityViewState(
        val quantity: Int,
        val requestedQuantity: Int,
        val waitingForApproval: Boolean
    )

    /** A change from [currentQuantity] to [requestedQuantity]; 0 removes the item. */
    data class StateChangeRequest(
        val currentQuantity: Int,
        val requestedQuantity: Int
    )

    private val binding = PzComponentQuantityviewBinding.inflate(LayoutInflater.from(context), this)

    var state: QuantityViewState = QuantityViewState(1, 1, false)
        private set

    private var stateChangeListener: ((QuantityView, QuantityViewState) -> Unit)? = null
    private var stateChangeRequestApproval: ((QuantityView, StateChangeRequest) -> Unit)? = null

    private var isQuantityChangeable = true
    private var canQuantityUpdate = true
    private var isPetItem = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        binding.buttonLeft.setOnClickListener { requestChange(state.quantity - 1) }
        binding.buttonRight.setOnClickListener { requestChange(state.quantity + 1) }
        render()
    }

    /** Sets the state the host settled on (or a bind-time state); listeners hear every change. */
    fun setState(newState: QuantityViewState) {
        state = newState
        render()
        stateChangeListener?.invoke(this, newState)
    }

    fun setStateChangeListener(listener: (QuantityView, QuantityViewState) -> Unit) {
        stateChangeListener = listener
    }

    fun setStateChangeRequestApproval(approval: (QuantityView, StateChangeRequest) -> Unit) {
        stateChangeRequestApproval = approval
    }

    /**
     * [isQuantityChangeable] is false for items whose count the user may not change (donations);
     * [canQuantityUpdate] is false while another change of the basket is still pending.
     */
    fun setButtonEnabled(isQuantityChangeable: Boolean, canQuantityUpdate: Boolean) {
        this.isQuantityChangeable = isQuantityChangeable
        this.canQuantityUpdate = canQuantityUpdate
        render()
    }

    /** A pet donation can only be removed: the plus goes and the minus is always the bin. */
    fun setForPetItem() {
        isPetItem = true
        render()
    }

    private fun requestChange(requestedQuantity: Int) {
        if (state.waitingForApproval || requestedQuantity < 0) return
        val approval = stateChangeRequestApproval
        if (approval == null) {
            setState(QuantityViewState(requestedQuantity, requestedQuantity, false))
            return
        }
        val request = StateChangeRequest(state.quantity, requestedQuantity)
        setState(state.copy(requestedQuantity = requestedQuantity, waitingForApproval = true))
        approval(this, request)
    }

    private fun render() = with(binding) {
        quantityText.text = state.quantity.toString()
        quantitySwitcher.displayedChild = if (state.waitingForApproval) 1 else 0
        buttonLeft.setIconResource(if (isPetItem || state.quantity <= 1) R.drawable.pz_trash else R.drawable.pz_minus)
        buttonRight.isVisible = !isPetItem
        plusIcon.isVisible = !isPetItem
        val enabled = canQuantityUpdate && !state.waitingForApproval
        // A pet donation keeps its bin even though its count is fixed.
        buttonLeft.isEnabled = enabled && (isQuantityChangeable || isPetItem)
        buttonRight.isEnabled = enabled && isQuantityChangeable
    }
}
