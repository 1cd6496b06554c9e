/*
 * Lets the user choose to pay with points or with miles: each toggle reveals its own money input,
 * and toggle changes and input values go out through lambdas the host registers. The host hands
 * over data with setPoint and setMile, then calls bindPoints and bindMiles, which read the stored
 * models to prefill and cap the inputs. The show, hide, open and clear methods drive visibility
 * from outside. A collapsible point list, Pegasus and point-discount checkbox rows and two info
 * messages complete the layout.
 */
package tr.com.seldefen.pazarama.components.pointandmileview

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.components.databinding.PzComponentPaymentPointAndMileViewBinding
import tr.com.seldefen.pazarama.components.expandablePointView.PzPointListAdapter
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.PayWithMileUIModel
import tr.com.seldefen.pazarama.models.PayWithPointUIModel
import tr.com.seldefen.pazarama.network.response.PegasusPointDetail
import tr.com.seldefen.pazarama.network.response.PointDiscountCampaign
import tr.com.seldefen.pazarama.network.response.PointListItem
import tr.com.seldefen.pazarama.network.response.SpannableText
import tr.com.seldefen.pazarama.resources.R

private const val EXPAND_ICON_DURATION = 300L
private const val EXPAND_ICON_ROTATION_UP = 180f

class PointAndMileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Shared by the dropdown title handler, which flips it on each tap, and openPointList, which
     * sets it, so the arrow direction and list visibility stay paired.
     */
    private var isPointViewExpanded = false
    private val pointListAdapter: PzPointListAdapter by lazy(LazyThreadSafetyMode.NONE) { PzPointListAdapter() }
    private var pointList: List<PointListItem>? = null
    /**
     * Stored by setPoint and read later by bindPoints; the mile model below pairs with setMile and
     * bindMiles the same way.
     */
    private var pointModel: PayWithPointUIModel? = null
    private var mileModel: PayWithMileUIModel? = null
    /**
     * Inflated with attach set to true, so the layout's views become children of this view; public
     * so the host can reach inner views.
     */
    val binding: PzComponentPaymentPointAndMileViewBinding =
        PzComponentPaymentPointAndMileViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * Receives the new point toggle state on every change, whether from a tap or from
     * clearPointToggleButton and openPointToggle.
     */
    var pointCheckListener: ((Boolean) -> Unit)? = null
    var mileCheckListener: ((Boolean) -> Unit)? = null
    var checkBoxListener: ((Boolean) -> Unit)? = null
    /**
     * Starts as a no-op so a Pegasus row tap before setCheckListenerForPegasus does nothing.
     */
    private var pegasusCheckboxClickListener: (Boolean) -> Unit = {}

    init {
        binding.pointInputView.setValue(BigDecimal.ZERO)
        binding.pointInputView.setMoneyInputForPoint()
        binding.tvPayWithPoint.setText(PzDataManager.pazaramaAppTextKeys.PAY_WITH_POINTS, str(R.string.pz_pay_with_points))
        binding.mileInputView.setValue(BigDecimal.ZERO)
        binding.mileInputView.setMoneyInputForPoint()
        binding.tvPayWithMile.setText(getLocaleText(PzDataManager.pazaramaAppTextKeys.PAY_WITH_MILES, str(R.string.pz_pay_with_mile)))
        binding.tvPointSaveCardInfo.setText(getLocaleText(PzDataManager.pazaramaAppTextKeys.PAYMENT_TEXT_BANK_POINT_SAVE_CARD_INFO, str(R.string.pz_payment_bank_save_card_info)))
        bindClick()
    }

    /**
     * Each toggle reports to its listener before showing or collapsing its container, so the
     * listener runs while the old visibility is still in place; unchecking points also hides the
     * save-card hint.
     */
    private fun bindClick() {
        binding.also {
            it.togglePayWithPoint.setOnCheckedChangeListener { _, isChecked ->
                pointCheckListener?.invoke(isChecked)
                it.containerPoint.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                if (!isChecked) {
                    it.llPointSaveCardInfoContainer.hide()
                }

            }
            it.togglePayWithMile.setOnCheckedChangeListener { _, isChecked ->
                mileCheckListener?.invoke(isChecked)

                it.containerMile.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Fires the toggle's change listener only if it was checked, which collapses the mile
     * container and reports false.
     */
    fun clearMileToggleButton() {
        binding.togglePayWithMile.isChecked = false
    }

    fun clearPointToggleButton() {
        binding.layoutInfoMessageForPoint.visibility = GONE
        binding.togglePayWithPoint.isChecked = false
    }

    fun clearPointView() {
        binding.pointInputView.setValue(BigDecimal.ZERO)
    }

    fun clearMileView() {
        binding.mileInputView.setValue(BigDecimal.ZERO)
    }

    fun hideMileView() {
        binding.mileSwitchLayout.hide()
        // The whole view hides only when the point section is hidden too, so one remaining section
        // keeps it on screen.
        if (binding.pointSwitchLayout.visibility != View.VISIBLE) {
            binding.root.hide()
        }
    }

    fun setMileToggleListener(listener: (Boolean) -> Unit) {
        mileCheckListener = listener
    }

    fun setPointToggleListener(listener: (Boolean) -> Unit) {
        pointCheckListener = listener
    }

    /**
     * When already on, toggling off and back on fires the listener twice, false then true, so
     * observers run their opening path again; otherwise a single toggle opens it.
     */
    fun openPointToggle() {
        if (binding.togglePayWithPoint.isChecked) {
            binding.togglePayWithPoint.toggle()
            binding.togglePayWithPoint.toggle()
        } else {
            binding.togglePayWithPoint.toggle()
        }
    }

    fun openMileToggle() {
        // Unlike openPointToggle, this reports to the listener only when the toggle was off.
        binding.togglePayWithMile.isChecked = true
    }

    fun hidePointView() {
        binding.pointSwitchLayout.hide()
        if (binding.mileSwitchLayout.visibility != View.VISIBLE) {
            binding.root.hide()
        }
    }

    fun showMileView() {
        binding.mileSwitchLayout.show()
        binding.root.show()
    }

    fun showPointView() {
        binding.pointSwitchLayout.show()
        binding.root.show()
    }

    fun isPointToggleOpen(): Boolean {
        return binding.togglePayWithPoint.isChecked
    }

    fun isAnyToggleOpen(): Boolean {
        return binding.togglePayWithPoint.isChecked || binding.togglePayWithMile.isChecked

    }

    fun pointValueCallback(callBack: (String) -> Unit) {
        // Replaces the input's callback; the value's text gets commas swapped for dots, e.g. 12,50
        // becomes 12.50. An exception from that conversion or from callBack itself leads to a call
        // with 0.00.
        binding.pointInputView.pointValueCallback = {
            try {
                callBack(it.toString().replace(",", "."))
            } catch (i: Exception) {
                callBack("0.00")
            }
        }
    }

    fun mileValueCallback(callBack: (String) -> Unit) {
        binding.mileInputView.pointValueCallback = {
            try {
                callBack(it.toString().replace(",", "."))
            } catch (i: Exception) {
                callBack("0.00")
            }
        }
    }

    fun openPointList() {
        // Acts only while collapsed, so the arrow turns half a turn once and the shared flag stays
        // in step with the title handler.
        if (!isPointViewExpanded) {
            binding.also {
                it.ivDropDown.animate().rotationBy(180f).setDuration(300).start()
                it.pointListRecyclerView.show()
                isPointViewExpanded = true
            }
        }
    }

    private fun setDropDownView(pointList: List<PointListItem>?) {
        binding.also {
            // Any non-null list, even an empty one, shows the arrow and makes the title a toggle;
            // null hides the arrow.
            pointList?.let { _ ->
                it.ivDropDown.show()
                it.llDropDownTitleContainer.setOnSingleClickListener {
                    // rotationBy is relative, so successive taps alternate the arrow between its
                    // two orientations rather than setting a fixed angle.
                    binding.ivDropDown.animate().rotationBy(180f).setDuration(300).start()

                    if (isPointViewExpanded) {
                        binding.pointListRecyclerView.hide()
                    } else {
                        binding.pointListRecyclerView.show()
                    }
                    isPointViewExpanded = !isPointViewExpanded
                }
            } ?: it.ivDropDown.hide()
        }
    }

    private fun setPointList(pointList: List<PointListItem>?) {
        this.pointList = pointList
        bindPointAdapter()
    }

    /**
     * Only stores the model; the inputs change later when bindPoints reads it, so bindPoints must
     * follow setPoint.
     */
    fun setPoint(value: PayWithPointUIModel?, pointList: List<PointListItem>?) {
        setDropDownView(pointList)
        setPointList(pointList)
        pointModel = value
    }

    fun bindPoints() {
        binding.also {
            // With a max value the input is prefilled with it and capped there; without a model or
            // max, both become zero.
            val pointMaxValue = pointModel?.pointMaxValue
            if (pointMaxValue != null) {
                it.pointInputView.setValue(
                    BigDecimal(pointMaxValue.toDouble().toString())
                )
                it.pointInputView.setMaxValue(
                    BigDecimal(pointMaxValue.toDouble().toString())
                )
            } else {
                it.pointInputView.setValue(
                    BigDecimal.ZERO
                )
                it.pointInputView.setMaxValue(
                    BigDecimal.ZERO
                )
            }
            // Missing model values fall back to 0,00, written with a comma decimal separator.
            it.layoutPayWithMaxipuan.textMaxiPoint.text =
                pointModel?.maxipuanValue ?: "0,00"
            binding.layoutPayWithMaxipuan.textPazaramaPoint.text =
                pointModel?.pazaramaPointValue ?: "0,00"
            binding.layoutPayWithMaxipuan.materialTextView.text =
                "${getStringFromLocale(PzDataManager.pazaramaAppTextKeys.MAXIPOINTS, localTextFieldName = "pz_maxipoints")}:"
            binding.layoutPayWithMaxipuan.pazaramaMaxiPoint.text =
                "${getStringFromLocale(PzDataManager.pazaramaAppTextKeys.PAZARAMA_POINTS, localTextFieldName = "pz_pazarama_points")}:"
        }
    }

    private fun bindPointAdapter() {
        binding.pointListRecyclerView.adapter = pointListAdapter
        pointListAdapter.submitList(pointList)

    }

    fun setMile(value: PayWithMileUIModel?) {
        mileModel = value
    }

    fun bindMiles() {
        binding.also {
            val mileMaxValue = mileModel?.mileMaxValue
            if (mileMaxValue != null) {
                it.mileInputView.setValue(
                    BigDecimal(mileMaxValue.toDouble().toString())
                )
                it.mileInputView.setMaxValue(
                    BigDecimal(mileMaxValue.toDouble().toString())
                )
            } else {
                it.mileInputView.setValue(
                    BigDecimal.ZERO
                )
                it.mileInputView.setMaxValue(
                    BigDecimal.ZERO
                )
            }
        }
    }

    fun setPointMessage(message: SpannableText?) {
        // A null message leaves the block untouched; otherwise the block is shown and the text is
        // styled from the message's styles, with null passed on when the message has no text.
        message?.also {
            binding.layoutInfoMessageForPoint.visibility = VISIBLE
            binding.pointInfoMessageForPoint.showTextOrGone(
                it.text?.let { text ->
                    SpannableString.valueOf(text)?.apply {
                        setStyle(
                            context,
                            it.styles
                        )
                    }
                }
            )
        }
    }

    fun setPegasusCheckBox(check: Boolean) {
        binding.pegasusInfo.cbCheckbox.isChecked = check
    }

    fun setPegasusCheckBoxVisibility(pegasusPointDetail: PegasusPointDetail?): Any =
        binding.run {
            // Shown only when pointUsable is exactly true, with the box reset to unchecked; a tap
            // on the row does not flip the box, it reports the state last set through
            // setPegasusCheckBox.
            if (pegasusPointDetail?.pointUsable == true) {
                pegasusInfo.apply {
                    cbCheckbox.isChecked = false
                    tvCheckBoxText.text = pegasusPointDetail.text
                    tvInfo.text = pegasusPointDetail.info
                    // The listener is read at tap time, so one set later through
                    // setCheckListenerForPegasus still takes effect.
                    rlCheckBox.setOnClickListener { pegasusCheckboxClickListener.invoke(cbCheckbox.isChecked) }
                    root.show()
                }
            } else {
                pegasusInfo.root.hide()
            }
        }

    fun setCheckListenerForPegasus(listener: (Boolean) -> Unit) {
        pegasusCheckboxClickListener = listener
    }

    fun setMdmMessage(message: SpannableText?) {
        message?.also {
            binding.layoutInfoMessageForMdm.visibility = VISIBLE
            binding.mdmInfoMessageForMdm.showTextOrGone(
                it.text?.let { text ->
                    SpannableString.valueOf(text)?.apply {
                        setStyle(
                            context,
                            it.styles
                        )
                    }
                }
            )
        }
    }

    fun setPointDiscountInfo(pointDiscountCampaign: PointDiscountCampaign?): Any = binding.run {
        // Shown only for a non-null active campaign, with the box reset to unchecked.
        if (pointDiscountCampaign != null && pointDiscountCampaign.isActive) {
            pointDiscount.apply {
                cbCheckbox.isChecked = false
                tvCheckBoxText.text = pointDiscountCampaign.checkboxLabel
                tvInfo.text = pointDiscountCampaign.infoMessage
                rlCheckBox.setOnClickListener {
                    // The tap flips the box first and then reports the new state: unchecked, then
                    // a tap, gives the listener true.
                    cbCheckbox.isChecked = !cbCheckbox.isChecked
                    checkBoxListener?.invoke(cbCheckbox.isChecked)
                }
                root.show()
            }
        } else {
            pointDiscount.root.hide()
        }
    }

    fun setCheckListenerForPointCampaignDiscount(listener: (Boolean) -> Unit) {
        checkBoxListener = listener
    }
}
