/*
 * Lets the user pay with miles: a switch reveals an info area, a mile input is filled and capped
 * from the model's maximum, and a list shows point entries. setPoint stores the point list, whose
 * setter submits it to the adapter at once, and stores the model that bindPoints reads later. The
 * host wires callbacks through setToggleListener and pointValueCallback, and can reset the switch
 * and input or show a styled message.
 */
package tr.com.seldefen.pazarama.components.expandableMileView

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.components.expandablePointView.IToggleCheckListener
import tr.com.seldefen.pazarama.components.databinding.PzComponentExpandableMileViewBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.PayWithMileUIModel
import tr.com.seldefen.pazarama.network.response.PointListItem
import tr.com.seldefen.pazarama.network.response.SpannableText
import tr.com.seldefen.pazarama.resources.R

class ExpandableMileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Called on every switch change, before the info area's visibility is updated.
     */
    var checkListener: IToggleCheckListener? = null
    private val binding: PzComponentExpandableMileViewBinding = PzComponentExpandableMileViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val mileListAdapter by lazy(LazyThreadSafetyMode.NONE) { MileListAdapter() }
    private var pointModel: PayWithMileUIModel? = null

    init {
        // bindPoints runs next while pointModel is still null, so the maximum is set to zero too.
        binding.mileInputView.setValue(BigDecimal.ZERO)
        bindClick()
        bindPoints()
        setFirebaseStrings()
    }

    /**
     * Declared after init, so its null initializer runs after the init block; the initializer
     * writes the field directly and only later assignments go through the setter.
     */
    private var mileList: List<PointListItem>? = null
        set(value) {
            field = value
            // Each assignment rebinds the adapter and submits the new list; null clears the rows.
            bindAdapter()
        }

    private fun bindAdapter() {
        binding.mileListRecyclerView.adapter = mileListAdapter
        mileListAdapter.submitList(mileList)
    }

    private fun bindClick() {
        binding.togglePayWithPoint.setOnCheckedChangeListener { _, isChecked ->
            checkListener?.check(isChecked)
            // Checking shows the info area and unchecking hides it.
            binding.containerInfo.isVisible = isChecked
        }
    }

    private fun setFirebaseStrings() = with(binding) {
        PzDataManager.pazaramaAppTextKeys
        puanIleDe.text = getLocaleText("PAY_WITH_MILES", str(R.string.pz_pay_with_mile))
    }

    fun bindPoints() {
        pointModel?.mileMaxValue?.let {
            // Building from the double's string keeps its short decimal form, so 0.1 stays 0.1
            // instead of the long exact binary value BigDecimal(double) would hold.
            val mileMax = BigDecimal(it.toDouble().toString())
            binding.mileInputView.setValue(mileMax)
            binding.mileInputView.setMaxValue(mileMax)
            // The input is filled with the maximum and capped at it, and returning skips the zero
            // reset below.
            return
        }
        // Reached when there is no model or no maximum: both value and cap become zero.
        binding.mileInputView.setValue(BigDecimal.ZERO)
        binding.mileInputView.setMaxValue(BigDecimal.ZERO)
    }

    fun clearToggleButton() {
        binding.togglePayWithPoint.isChecked = false
    }

    fun clearPointView() {
        // Only the value is reset; setMaxValue is not called, so the cap from bindPoints is left
        // to the input.
        binding.mileInputView.setValue(BigDecimal.ZERO)
    }

    fun openMileToggle() {
        // This turns the switch on; calling it while the switch is on leaves it on.
        binding.togglePayWithPoint.isChecked = true
    }

    fun pointValueCallback(callBack: (String?) -> Unit) {
        binding.mileInputView.pointValueCallback = {
            try {
                // Commas become dots, so 12,50 is passed on as 12.50; if the conversion or the
                // callback throws, the callback is called again with 0.00.
                callBack.invoke(it.toString().replace(",", "."))
            } catch (e: Exception) {
                callBack.invoke("0.00")
            }
        }
    }

    fun setMdmMessage(message: SpannableText?) {
        with(binding) {
            // A null message changes nothing, so an earlier message stays on screen; otherwise the
            // layout is shown and the styled text is set, or the text view hides when the message
            // has no text.
            message?.let {
                layoutInfoMessageForMdm.visibility = View.VISIBLE
                with(mdmInfoMessageForMdm) {
                    val spannableMdmMessage = message.text?.let { text -> SpannableString.valueOf(text) }
                    spannableMdmMessage?.setStyle(context = this@ExpandableMileView.context, styles = it.styles)
                    showTextOrGone(spannableMdmMessage)
                }
            }
        }
    }

    fun setPoint(value: PayWithMileUIModel?, pointList: List<PointListItem>?) {
        // Assigning the list submits it to the adapter at once; the model is only stored and takes
        // effect on the next bindPoints call.
        mileList = pointList
        pointModel = value
    }

    fun setToggleListener(listener: IToggleCheckListener) {
        checkListener = listener
    }

}
