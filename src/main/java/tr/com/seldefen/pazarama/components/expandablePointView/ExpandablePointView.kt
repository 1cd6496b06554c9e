/*
 * Builds the pay-with-points section of a payment screen: a toggle that shows or hides an info
 * container, a money input capped at the model's maximum point value, two point balance texts, a
 * list of point items, and a container of optional checkbox rows. Callers store data with setPoint
 * and then call bindPoints to push the model into the input and texts. Listeners are plain fields
 * set through the setter methods and are read only when an event fires. Checkbox rows are inflated
 * on demand, found again by their tag, and removed when their model is missing or not usable.
 */
package tr.com.seldefen.pazarama.components.expandablePointView

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.valranix.appconnect.sdk.AppConnectInternal
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import kotlin.math.min
import tr.com.seldefen.pazarama.components.MoneyInputView
import tr.com.seldefen.pazarama.components.databinding.PzComponentPaymentExpandablePointViewBinding
import tr.com.seldefen.pazarama.components.databinding.PzPaymentCheckboxAndInfoItemBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.models.PayWithPointUIModel
import tr.com.seldefen.pazarama.network.response.PegasusPointDetail
import tr.com.seldefen.pazarama.network.response.PointDiscountCampaign
import tr.com.seldefen.pazarama.network.response.PointListItem
import tr.com.seldefen.pazarama.network.response.SpannableText
import tr.com.seldefen.pazarama.resources.R

class ExpandablePointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * These tags mark the inflated checkbox rows inside llCheckBoxes, so each setter can find its
     * own row again and never adds a second one.
     */
    private val POINT_DISCOUNT_TAG = "point_discount"
    private val PEGASUS_TAG = "pegasus_point"

    /**
     * Inflated and attached during construction, before the init block runs, so init can already
     * use every bound view.
     */
    private val binding = PzComponentPaymentExpandablePointViewBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * Runs before pointList and pointModel are initialised, so bindPoints here sees a null model.
     * It sets the input and its maximum to zero and both balance texts to ZERO_POINT.
     */
    init {
        binding.maxipuanInputView.setValue(BigDecimal.ZERO)
        bindClick()
        bindPoints()
        binding.puanIleDe.setText(
            PzDataManager.pazaramaAppTextKeys.PAY_WITH_POINTS,
            str(R.string.pz_pay_with_points)
        )
    }

    private var pointList: List<PointListItem>? = null

    private var pointModel: PayWithPointUIModel? = null

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access should come from a single
     * thread, as view code on the main thread does.
     */
    private val pointListAdapter by lazy(LazyThreadSafetyMode.NONE) { PzPointListAdapter() }

    /**
     * Listener responsible for expanding and closing the point area
     */
    var checkListener: IToggleCheckListener? = null

    /**
     * Listener responsible for checking and unchecking the point discount checkbox
     */
    var checkBoxListener: ICheckBoxCheckListener? = null

    /**
     * Listener responsible for checking and unchecking checkbox for Pegasus points
     */
    private var pegasusCheckboxClickListener: (isChecked: Boolean) -> Unit =
        { }

    /**
     * Reattaches the adapter on every call and submits the stored list; a null list empties the
     * RecyclerView.
     */
    private fun bindAdapter() {
        binding.pointListRecyclerView.adapter = pointListAdapter
        pointListAdapter.submitList(pointList)
    }

    private fun bindClick() {
        // Fires only when the checked state actually changes. The listener is told first, then the
        // info container is shown when checked and set to GONE when unchecked.
        binding.togglePayWithPoint.setOnCheckedChangeListener { buttonView, isChecked ->
            checkListener?.check(isChecked)
            binding.containerInfo.visibility =
                if (isChecked) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * Stores the list and refreshes the RecyclerView at once, unlike pointModel, which waits for
     * bindPoints.
     */
    private fun setPointList(pointList : List<PointListItem>?) {
        this.pointList = pointList
        bindAdapter()
    }

    fun bindPoints() {
        if (pointModel?.pointMaxValue == null) {
            binding.maxipuanInputView.setValue(BigDecimal.ZERO)
            binding.maxipuanInputView.setMaxValue(BigDecimal.ZERO)
        } else {
            binding.maxipuanInputView.setValue(BigDecimal("${pointModel?.pointMaxValue?.toDouble()}"))
            binding.maxipuanInputView.setMaxValue(
                BigDecimal("${pointModel?.pointMaxValue?.toDouble()}")
            )
        }

        // Missing balances fall back to ZERO_POINT ("0,00").
        binding.layoutPayWithMaxipuan.textMaxiPoint.text = pointModel?.maxipuanValue ?: ZERO_POINT
        binding.layoutPayWithMaxipuan.textPazaramaPoint.text = pointModel?.pazaramaPointValue ?: ZERO_POINT

        // Label texts come from getStringFromLocale, with a local resource name as fallback, and
        // each gets a trailing colon.
        binding.layoutPayWithMaxipuan.materialTextView.text =
            "${getStringFromLocale(PzDataManager.pazaramaAppTextKeys.MAXIPOINTS, localTextFieldName = "pz_maxipoints")}:"
        binding.layoutPayWithMaxipuan.pazaramaMaxiPoint.text =
            "${getStringFromLocale(PzDataManager.pazaramaAppTextKeys.PAZARAMA_POINTS, localTextFieldName = "pz_pazarama_points")}:"
    }

    /**
     * Stops any running animation, hides the section, unchecks the toggle and zeroes the input.
     */
    fun clearAndHide() {
        clearAnimation()
        hide(0)
        clearToggleButton()
        clearPointView()
    }

    fun clearPointView(){
        binding.maxipuanInputView.setValue(BigDecimal.ZERO)
    }

    /**
     * Hides the message from setPointMessage and unchecks the toggle. Unchecking calls
     * checkListener with false and hides containerInfo only when the toggle was checked.
     */
    fun clearToggleButton(){
        binding.layoutInfoMessageForPoint.visibility = View.GONE
        binding.togglePayWithPoint.isChecked = false
    }

    fun getMoneyInputView(): MoneyInputView {
        return binding.maxipuanInputView
    }

    /**
     * Hides both the inner point view and the root; showPointView reverses both.
     */
    fun hidePointView() {
        binding.pointView.hide()
        binding.root.hide()
    }

    /**
     * Always ends checked. When it is already checked, it toggles off and on, so checkListener
     * receives false then true and the container is shown again; otherwise a single toggle opens
     * it.
     */
    fun openPointToggle() {
        if (binding.togglePayWithPoint.isChecked) {
            binding.togglePayWithPoint.toggle()
            binding.togglePayWithPoint.toggle()
        } else
            binding.togglePayWithPoint.toggle()
    }

    /**
     * Replaces the input's callback on each call. Commas become dots, so "12,50" is passed as
     * "12.50". Any exception, including one thrown by callBack itself, leads to a second call with
     * "0.00".
     */
    fun pointValueCallback(callBack: (String) -> Unit) {
        binding.maxipuanInputView.pointValueCallback = {
            try {
                callBack.invoke(it.toString().replace(",", "."))
            } catch (ex: Exception) {
                callBack.invoke("0.00")
            }
        }
    }

    fun setCheckListenerForPegasus(listener: (isChecked: Boolean) -> Unit) {
        this.pegasusCheckboxClickListener = listener
    }

    fun setCheckListenerForPointCampaignDiscount(listener: ICheckBoxCheckListener) {
        this.checkBoxListener = listener
    }

    /**
     * Sets the checkbox of the PEGASUS_TAG row if it exists, and does nothing before
     * setPegasusCheckBoxVisibility has added that row. A click on the row never changes this
     * checkbox, so this method is what updates it.
     */
    fun setPegasusCheckBox(check: Boolean) {
        val checkBoxView: View? = AppConnectInternal.findViewWithTag(binding.llCheckBoxes, PEGASUS_TAG)
        checkBoxView?.let {
            val checkBoxCheckboxAndInfoItemBinding = PzPaymentCheckboxAndInfoItemBinding.bind(it)
            checkBoxCheckboxAndInfoItemBinding.cbCheckbox.isChecked = check
        }
    }

    /**
     * Adds the row only once, so an existing row keeps its old texts. A usable detail also shows
     * the root view, while anything else, null included, removes the row if present.
     */
    fun setPegasusCheckBoxVisibility(pegasusPointDetail: PegasusPointDetail?) {
        val checkBoxView: View? = AppConnectInternal.findViewWithTag(binding.llCheckBoxes, PEGASUS_TAG)
        if (pegasusPointDetail?.pointUsable == true) {
            if (checkBoxView.isNull()) {
                val checkBoxCheckboxAndInfoBinding = PzPaymentCheckboxAndInfoItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.llCheckBoxes, false
                )

                checkBoxCheckboxAndInfoBinding.root.tag = PEGASUS_TAG
                checkBoxCheckboxAndInfoBinding.cbCheckbox.isChecked = false
                checkBoxCheckboxAndInfoBinding.tvCheckBoxText.text = pegasusPointDetail.text
                checkBoxCheckboxAndInfoBinding.tvInfo.text = pegasusPointDetail.info
                // Unlike the discount row, a click does not flip the checkbox; it reports the
                // current checked state unchanged.
                checkBoxCheckboxAndInfoBinding.rlCheckBox.setOnClickListener {
                    pegasusCheckboxClickListener(checkBoxCheckboxAndInfoBinding.cbCheckbox.isChecked)
                }

                // The position comes from sequenceNumber counted from 1 and is clamped to the end.
                // For example, sequenceNumber 1 goes to index 0, and 5 with two rows present
                // becomes index 2, which appends.
                binding.llCheckBoxes.addView(
                    checkBoxCheckboxAndInfoBinding.root,
                    min(pegasusPointDetail.sequenceNumber - 1, binding.llCheckBoxes.childCount)
                )
            }
            binding.root.show()
        } else {
            binding.llCheckBoxes.removeView(checkBoxView)
        }
    }

    /**
     * Function for managing point type products
     *
     * @param value This parameter does the necessary setting for view.
     *
     * @param pointList This parameter is responsible for bringing the product prices in point
     */
    fun setPoint(value: PayWithPointUIModel?, pointList: List<PointListItem>?) {
        // Only stores data. The list reaches the RecyclerView now, but the model affects the input
        // and texts only after the next bindPoints call.
        setPointList(pointList)
        pointModel = value
    }

    /**
     * Register custom checkbox and info gets campaign model.
     * [pointDiscountCampaign] given pointDiscountCampaign object.
     */
    fun setPointDiscountInfo(pointDiscountCampaign: PointDiscountCampaign?) {
        // Follows the same pattern as the Pegasus row, but under POINT_DISCOUNT_TAG. A null or
        // inactive campaign removes the row, and root visibility is left unchanged.
        val checkBoxView: View? = AppConnectInternal.findViewWithTag(binding.llCheckBoxes, POINT_DISCOUNT_TAG)
        if (pointDiscountCampaign != null && pointDiscountCampaign.isActive) {
            if (checkBoxView.isNull()) {
                val checkBoxCheckboxAndInfoBinding = PzPaymentCheckboxAndInfoItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.llCheckBoxes, false
                )

                checkBoxCheckboxAndInfoBinding.root.tag = POINT_DISCOUNT_TAG
                checkBoxCheckboxAndInfoBinding.cbCheckbox.isChecked = false
                checkBoxCheckboxAndInfoBinding.tvCheckBoxText.text =
                    pointDiscountCampaign.checkboxLabel
                checkBoxCheckboxAndInfoBinding.tvInfo.text = pointDiscountCampaign.infoMessage
                checkBoxCheckboxAndInfoBinding.rlCheckBox.setOnClickListener {
                    // The click flips the checkbox itself, then passes the new state to
                    // checkBoxListener.
                    checkBoxCheckboxAndInfoBinding.cbCheckbox.isChecked = !checkBoxCheckboxAndInfoBinding.cbCheckbox.isChecked
                    checkBoxListener?.check(checkBoxCheckboxAndInfoBinding.cbCheckbox.isChecked)
                }

                // Uses the same 1-based clamped insertion as the Pegasus row, so the two rows are
                // ordered by their sequence numbers.
                binding.llCheckBoxes.addView(
                    checkBoxCheckboxAndInfoBinding.root,
                    min(pointDiscountCampaign.sequenceNumber - 1, binding.llCheckBoxes.childCount)
                )
            }
        } else {
            binding.llCheckBoxes.removeView(checkBoxView)
        }
    }

    fun setPointMessage(message: SpannableText?) {
        // A null message changes nothing and leaves any earlier message visible; clearToggleButton
        // is what hides it. Styles are applied to a SpannableString copy of the text, and a null
        // text reaches showTextOrGone as null.
        if (message != null) {
            binding.layoutInfoMessageForPoint.visibility = View.VISIBLE
            binding.pointInfoMessageForPoint.showTextOrGone(
                message.text?.let { SpannableString.valueOf(it) }?.apply { setStyle(context, message.styles) }
            )
        }
    }

    fun setToggleListener(listener: IToggleCheckListener) {
        this.checkListener = listener
    }

    fun showPointView() {
        binding.pointView.show()
        binding.root.show()
    }
}
